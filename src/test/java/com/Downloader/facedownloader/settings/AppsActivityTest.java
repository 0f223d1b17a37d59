package com.Downloader.facedownloader.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Downloader.facedownloader.activity.HomeActivity;
import com.Downloader.facedownloader.activity.HomeActivityTest;
import com.alljobssitesinoneapp.favoritesites.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.favorites.SiteAdapter;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AppsActivityTest {

    private static AppsActivity open() {
        return Robolectric.buildActivity(AppsActivity.class).setup().get();
    }

    private static CompoundButton switchOf(AppsActivity manager, int id) {
        return manager.findViewById(id);
    }

    private static ViewGroup rows(AppsActivity manager) {
        return (ViewGroup) ((ScrollView) manager.findViewById(R.id.flContent)).getChildAt(0);
    }

    @Test
    public void switchesStartOnAndStoreTheirKeysAtOnce() {
        AppsActivity manager = open();
        ViewGroup rows = rows(manager);
        assertEquals(43, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertTrue(((CompoundButton) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).isChecked());
        }

        switchOf(manager, R.id.bloggerSwitch).performClick();
        switchOf(manager, R.id.dribbleSwitch).performClick();
        PreferenceStore.Store store = new PreferenceStore(manager).store;
        assertFalse(store.getValue("bloger"));
        assertFalse(store.getValue("dribble"));
        assertTrue(store.getValue("facebook"));

        manager = open();
        assertFalse(switchOf(manager, R.id.bloggerSwitch).isChecked());
        assertFalse(switchOf(manager, R.id.dribbleSwitch).isChecked());
        assertTrue(switchOf(manager, R.id.fbSwitch).isChecked());
    }

    @Test
    public void everyRowTapFlipsItsSwitchAndAnEmptyGridSaysSo() {
        AppsActivity manager = open();
        ViewGroup rows = rows(manager);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            assertTrue(row.performClick());
            assertFalse(((CompoundButton) row.getChildAt(0)).isChecked());
        }

        rows = rows(open());
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertFalse(((CompoundButton) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).isChecked());
        }
        assertEquals(0, HomeActivityTest.startHome().getAdapter().getItemCount());
        assertEquals("All apps hide", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeGridFollowsTheSwitchesOnOpeningAndAfterASwipe() throws Exception {
        RecyclerView grid = HomeActivityTest.startHome();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) grid.getParent().getParent();
        AppsActivity manager = open();
        manager.findViewById(R.id.lin_fb).performClick();
        manager.findViewById(R.id.lin_twit).performClick();

        HomeActivityTest.pull(swipe);
        assertFalse(swipe.isRefreshing());
        for (RecyclerView shown : new RecyclerView[]{grid, HomeActivityTest.startHome()}) {
            SiteAdapter sites = (SiteAdapter) shown.getAdapter();
            assertEquals(41, sites.getItemCount());
            assertEquals("Pinterest", sites.getTitle(0));
            assertEquals("Skype", sites.getTitle(1));
            assertEquals("Medium", sites.getTitle(40));
        }
    }

    @Test
    public void headerButtonsLeaveForHomeOrSettings() {
        AppsActivity manager = open();
        manager.findViewById(R.id.imgsetting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
        assertFalse(manager.isFinishing());

        manager.findViewById(R.id.imghome).performClick();
        assertTrue(manager.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
    }
}
