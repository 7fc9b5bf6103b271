/*
 * Wraps one private SharedPreferences file in a single shared object: getInstance builds it from
 * the first non-null context and every later call returns that same object. Its getters fall back
 * to null or 0L, and its setters write through apply, which saves the value in the background.
 */
package sdk.verify.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences.
 */
public class PrefsStore {
    private static PrefsStore instance;
    private final SharedPreferences prefs;

    private PrefsStore(Context context) {
        prefs = context.getSharedPreferences("yjyz_store", Context.MODE_PRIVATE);
    }

    /**
     * Null while the SDK has no context.
     */
    public static synchronized PrefsStore getInstance(Context context) {
        // Once the instance exists it is never replaced, so any context passed to a later call is
        // ignored.
        if (instance == null && context != null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
