/*
 * Home-screen tests, plus helpers that the other test classes share. startHome returns the tile
 * grid once the activity is resumed and the main looper is idle, and pull fires a swipe refresh
 * the way a gesture would.
 */
package com.Downloader.facedownloader.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.*;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alljobssitesinoneapp.favoritesites.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.lang.reflect.Field;

import app.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    public static RecyclerView startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs work posted to the main looper, such as the fragment commit, so the grid exists
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return home.findViewById(R.id.rvMessages);
    }

    /** Runs the refresh that a pull gesture starts. */
    public static void pull(SwipeRefreshLayout swipe) throws Exception {
        swipe.setRefreshing(true);
        // setRefreshing(true) does not call the listener, so the private mListener field is read
        // by reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    static String title(View tile) {
        return ((TextView) tile.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void launcherShowsEveryStoredSiteThreeARow() {
        RecyclerView grid = startHome();
        // With no flag stored, all 43 sites read as enabled.
        assertEquals(43, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Twitter", title(grid.getChildAt(2)));
        // Children 0 and 2 share a top, which puts Twitter in the first row of three; child 3
        // starting at child 0's bottom shows that the next row follows with no gap.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertEquals(grid.getChildAt(0).getBottom(), grid.getChildAt(3).getTop());
    }

    @Test
    public void resourceIdNamesTheRootViewOfATile() {
        ViewGroup tile = (ViewGroup) startHome().getChildAt(0);
        assertSame(tile.getChildAt(0), tile.findViewById(ResourceIds.resourceId));
    }
}
