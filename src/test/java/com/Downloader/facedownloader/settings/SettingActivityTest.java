package com.Downloader.facedownloader.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.Downloader.facedownloader.activity.HomeActivity;
import com.Downloader.facedownloader.activity.WebviewActivity;
import com.alljobssitesinoneapp.favoritesites.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void textSizeAndLocationAreStoredShownAgainAndReachThePage() {
        SettingActivity settings = open();
        assertEquals(R.id.rbRegular, ((RadioGroup) settings.findViewById(R.id.rgTextSize)).getCheckedRadioButtonId());
        assertTrue(((CompoundButton) settings.findViewById(R.id.locationSwitch)).isChecked());

        settings.findViewById(R.id.rbBig).performClick();
        settings.findViewById(R.id.locationSwitch).performClick();
        PreferenceStore.Store store = new PreferenceStore(settings).store;
        assertTrue(store.getValue("big"));
        for (String key : new String[]{"exsmall", "small", "reguler", "exlarge", "LOCATION"}) {
            assertFalse(key, store.getValue(key));
        }

        settings = open();
        assertEquals(R.id.rbBig, ((RadioGroup) settings.findViewById(R.id.rgTextSize)).getCheckedRadioButtonId());
        assertFalse(((CompoundButton) settings.findViewById(R.id.locationSwitch)).isChecked());

        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class).putExtra("comeFrom", "Facebook");
        Robolectric.buildActivity(WebviewActivity.class, page).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WebSettings.TextSize.LARGER, WebviewActivity.mainWebView.getSettings().getTextSize());
    }

    @Test
    public void rowOpensTheSiteManagerAndHomeButtonOpensHome() {
        SettingActivity settings = open();

        settings.findViewById(R.id.tvManageSites).performClick();
        assertEquals(AppsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.imghome).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
