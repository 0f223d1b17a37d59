/*
 * Tests of the settings screen and the site manager, AppsActivity, and of how their stored flags
 * reach the home grid and the site page. All the classes share one preference file, so store sees
 * whatever the screens write. Each open runs a full create, start and resume, and next reads and
 * removes the most recently started intent.
 */
package com.Downloader.facedownloader.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Downloader.facedownloader.activity.*;
import com.alljobssitesinoneapp.favoritesites.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import app.favorites.SiteAdapter;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final PreferenceStore.Store store = new PreferenceStore(RuntimeEnvironment.getApplication()).store;

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The site manager's switches, in the order of its rows. */
    private static CompoundButton[] switches(AppsActivity manager) {
        // Relies on the layout: flContent's first child holds one row per site, and each row's
        // first child is that row's switch.
        ViewGroup rows = (ViewGroup) ((ViewGroup) manager.findViewById(R.id.flContent)).getChildAt(0);
        CompoundButton[] switches = new CompoundButton[rows.getChildCount()];
        for (int i = 0; i < switches.length; i++) {
            switches[i] = (CompoundButton) ((ViewGroup) rows.getChildAt(i)).getChildAt(0);
        }
        return switches;
    }

    @Test
    public void settingsStoreTextSizeAndLocationAndOpenTheSiteManager() {
        SettingActivity settings = open(SettingActivity.class);
        // No size key is stored yet, so reguler reads true first and rbRegular is checked.
        assertEquals(R.id.rbRegular, ((RadioGroup) settings.findViewById(R.id.rgTextSize)).getCheckedRadioButtonId());
        settings.findViewById(R.id.rbBig).performClick();
        settings.findViewById(R.id.locationSwitch).performClick();
        // The click on rbBig rewrote all five size keys, and the location click turned its
        // default-true switch off.
        assertTrue(store.getValue("big"));
        for (String key : new String[]{"exsmall", "small", "reguler", "exlarge", "LOCATION"}) {
            assertFalse(key, store.getValue(key));
        }

        // A fresh screen rebuilds its state from storage alone.
        settings = open(SettingActivity.class);
        assertEquals(R.id.rbBig, ((RadioGroup) settings.findViewById(R.id.rgTextSize)).getCheckedRadioButtonId());
        assertFalse(((CompoundButton) settings.findViewById(R.id.locationSwitch)).isChecked());
        WebviewActivityTest.open("Facebook");
        // The site page maps big to LARGER.
        assertEquals(WebSettings.TextSize.LARGER, WebviewActivity.mainWebView.getSettings().getTextSize());

        settings.findViewById(R.id.tvManageSites).performClick();
        assertEquals(AppsActivity.class.getName(), next(settings));
        settings.findViewById(R.id.imghome).performClick();
        assertEquals(HomeActivity.class.getName(), next(settings));
    }

    @Test
    public void siteManagerSwitchesStartOnAndStoreTheirKeysAtOnce() {
        AppsActivity manager = open(AppsActivity.class);
        for (CompoundButton site : switches(manager)) {
            // The switches start on because keys that were never written read true.
            assertTrue(site.isChecked());
        }
        manager.findViewById(R.id.bloggerSwitch).performClick();
        manager.findViewById(R.id.dribbleSwitch).performClick();
        // The stored keys are spelt bloger and dribble, unlike the switch ids.
        assertFalse(store.getValue("bloger") || store.getValue("dribble"));
        assertFalse(((CompoundButton) open(AppsActivity.class).findViewById(R.id.bloggerSwitch)).isChecked());

        manager.findViewById(R.id.imgsetting).performClick();
        assertEquals(SettingActivity.class.getName(), next(manager));
        manager.findViewById(R.id.imghome).performClick();
        // The home button both starts HomeActivity and finishes the manager.
        assertTrue(manager.isFinishing());
        assertEquals(HomeActivity.class.getName(), next(manager));
    }

    @Test
    public void everyRowTapFlipsItsSwitchAndAnEmptyGridSaysSo() {
        // The row container is the parent of a switch's row.
        ViewGroup rows = (ViewGroup) switches(open(AppsActivity.class))[0].getParent().getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Tapping a row, not its switch, flips that row's switch and stores the new value.
            rows.getChildAt(i).performClick();
        }
        for (CompoundButton site : switches(open(AppsActivity.class))) {
            assertFalse(site.getText().toString(), site.isChecked());
        }
        // With every site off, the grid is empty and the home screen shows the All apps hide
        // toast.
        assertEquals(0, HomeActivityTest.startHome().getAdapter().getItemCount());
        assertEquals("All apps hide", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeGridFollowsTheSwitchesOnOpeningAndAfterASwipe() throws Exception {
        RecyclerView grid = HomeActivityTest.startHome();
        // The SwipeRefreshLayout sits two levels above the grid.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) grid.getParent().getParent();
        AppsActivity manager = open(AppsActivity.class);
        manager.findViewById(R.id.lin_fb).performClick();
        manager.findViewById(R.id.lin_twit).performClick();
        // The pull rereads the flags, so the open grid drops Facebook and Twitter without a
        // restart.
        HomeActivityTest.pull(swipe);
        assertFalse(swipe.isRefreshing());
        for (RecyclerView shown : new RecyclerView[]{grid, HomeActivityTest.startHome()}) {
            SiteAdapter sites = (SiteAdapter) shown.getAdapter();
            // 43 sites minus the two switched off gives 41; with Facebook and Twitter gone,
            // Pinterest leads, Skype follows and Medium ends at index 40.
            assertEquals(41, sites.getItemCount());
            assertEquals("Pinterest Skype Medium", sites.getTitle(0) + " " + sites.getTitle(1) + " " + sites.getTitle(40));
        }
    }
}
