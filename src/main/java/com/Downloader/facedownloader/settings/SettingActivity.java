/*
 * Settings screen that mirrors stored flags into a radio group of five text sizes and a location
 * switch, and writes every change straight back through PreferenceStore. The header icons lead to
 * HomeActivity and AppsActivity.
 */
package com.Downloader.facedownloader.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.Downloader.facedownloader.activity.HomeActivity;
import com.alljobssitesinoneapp.favoritesites.R;

import prefs.PreferenceStore;

/**
 * Text size and location for the site page, and the way to the site manager. The size keys are
 * WebviewActivity's, in the order it tests them, so the first true one is the size shown.
 */
public class SettingActivity extends AppCompatActivity {
    /**
     * Parallel arrays: the key at index i belongs to the button at index i, so both must keep the
     * same length and order.
     */
    private static final String[] TEXT_SIZE_KEYS = {"reguler", "small", "big", "exlarge", "exsmall"};
    private static final int[] TEXT_SIZE_BUTTONS = {R.id.rbRegular, R.id.rbSmall, R.id.rbBig, R.id.rbExLarge, R.id.rbExSmall};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        PreferenceStore settingsManager = new PreferenceStore(this);
        findViewById(R.id.imghome).setOnClickListener(view -> startActivity(new Intent(this, HomeActivity.class)));
        findViewById(R.id.tvManageSites).setOnClickListener(view -> startActivity(new Intent(this, AppsActivity.class)));

        RadioGroup textSizeGroup = findViewById(R.id.rgTextSize);
        // Checks the button of the first key that reads true. Keys never written read true, so on
        // first start this picks reguler and therefore rbRegular.
        for (int i = 0; i < TEXT_SIZE_KEYS.length; i++) {
            if (settingsManager.store.getValue(TEXT_SIZE_KEYS[i])) {
                textSizeGroup.check(TEXT_SIZE_BUTTONS[i]);
                break;
            }
        }
        textSizeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Every key is rewritten, true only for the checked button, so exactly one size stays
            // true; choosing rbBig stores big true and the other four false.
            for (int i = 0; i < TEXT_SIZE_KEYS.length; i++) {
                settingsManager.store.setValue(TEXT_SIZE_KEYS[i], TEXT_SIZE_BUTTONS[i] == checkedId);
            }
        });
        CompoundButton locationSwitch = findViewById(R.id.locationSwitch);
        locationSwitch.setChecked(settingsManager.store.getValue("LOCATION"));
        locationSwitch.setOnCheckedChangeListener((button, isChecked) -> settingsManager.store.setValue("LOCATION", isChecked));
    }
}
