/*
 * Launcher screen that inflates activity_home, sends the settings icon to SettingActivity and puts
 * a FavoriteSitesFragment in flContent. The static navigationState is shared by every screen in
 * the process; the site page sets returnedFromWebview when back closes it.
 */
package com.Downloader.facedownloader.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Downloader.facedownloader.settings.SettingActivity;
import com.alljobssitesinoneapp.favoritesites.R;

import app.favorites.FavoriteSitesFragment;

/** The launcher: the header over the grid of favourite sites. */
public class HomeActivity extends AppCompatActivity {
    public static final NavigationState navigationState = new NavigationState();

    public static class NavigationState {
        public boolean returnedFromWebview;

        public void setReturnedFromWebview(boolean returnedFromWebview) {
            this.returnedFromWebview = returnedFromWebview;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.imgsetting).setOnClickListener(view -> startActivity(new Intent(this, SettingActivity.class)));
        // After a recreation the fragment manager restores the fragment by itself; replacing it
        // again would throw the restored one away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.flContent, new FavoriteSitesFragment()).commit();
        }
    }
}
