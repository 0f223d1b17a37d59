package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one store of boolean settings: site flags, text size and location. Callers read and
 * write through store.
 */
public class PreferenceStore {
    private static final String FILE_NAME = "favorite_sites";

    public final Store store;

    public PreferenceStore(Context context) {
        this.store = new Store(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
    }

    public static class Store {
        private final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /**
         * A key never written reads true, so every site shows on first start and no caller unboxes
         * a null.
         */
        public Boolean getValue(String key) {
            return preferences.getBoolean(key, true);
        }

        public void setValue(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
