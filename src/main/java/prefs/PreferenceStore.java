/*
 * Every boolean setting lives in one private SharedPreferences file, favorite_sites. Separate
 * PreferenceStore instances open the same file, so a value written through one is read by all of
 * them.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's boolean settings: site flags, text size and location. */
public class PreferenceStore {
    public final Store store;

    public PreferenceStore(Context context) {
        store = new Store(context.getSharedPreferences("favorite_sites", Context.MODE_PRIVATE));
    }

    public static class Store {
        private final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /** A key never written reads true, so every site shows on first start. */
        public Boolean getValue(String key) {
            return preferences.getBoolean(key, true);
        }

        public void setValue(String key, boolean value) {
            // apply updates memory at once and writes to disk in the background, so a read made
            // straight afterwards sees the new value.
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
