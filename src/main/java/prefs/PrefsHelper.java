/*
 * Wraps the default SharedPreferences with a boolean read and a committing write; the constructor
 * opens one editor that every putBoolean call on this helper reuses.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default SharedPreferences, the store that every settings screen shares. A new helper
 * is made on each call, so it always reads the given context's store.
 */
public class PrefsHelper {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PrefsHelper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }

    public static PrefsHelper get(Context context) {
        return new PrefsHelper(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * Stores the value at once, with a synchronous commit.
     */
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit writes on the calling thread before returning, so a read just after, even through
        // a new helper, sees the value.
        editor.commit();
    }
}
