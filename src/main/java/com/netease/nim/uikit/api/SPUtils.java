/*
 * Stores and reads key/value settings in Android SharedPreferences. Nearly everything uses the
 * private file named by cache; only the config boolean pair uses cache_config. The generic put and
 * get pick a typed editor call or getter from the runtime type of the value or default they are
 * given. Some accessors take a Context, others use the Context returned by UIUtils.getContext().
 * Writes go through apply, which is asynchronous, or commit, which is synchronous, depending on
 * the method.
 */
package com.netease.nim.uikit.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.chatroom.LiveUserInfoHelper;
import com.netease.nim.uikit.chatroom.UIUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtils {

    /**
     * Main preferences file, read and written by every method except saveConfigBoolean and
     * getConfigBoolean.
     */
    public static final String cache = "share_data";
    public static final String cache_config = "share_data_config";

    /**
     * The value's runtime type picks the typed editor call, and get must later be given a default
     * of the same type to read it back. A null object falls to the last branch, where toString
     * throws NullPointerException.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(cache, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its text, for example a Double 1.5 becomes the String
            // "1.5", so it can only be read back with a String default.
            editor.putString(key, object.toString());
        }

        // Writes through the compat helper, which prefers asynchronous apply over commit.
        SharedPreferencesCompat.apply(editor);
    }


    public static String getToken() {
        // Appending "" turns the Object from get into a String. An unset token gives "".
        return get(UIUtils.getContext(), "token", "") + "";
    }

    public static String getToken(Context context) {
        return get(context, "token", "") + "";
    }

    public static void setToken(Context context, String token) {
        put(context, "token", token);
    }

    public static boolean getReportStatus() {
        // The Boolean default selects the getBoolean branch of get, so the cast unboxes a Boolean.
        // A non-boolean value stored under this key makes SharedPreferences throw
        // ClassCastException.
        return  (boolean) get(UIUtils.getContext(),"ReportStatus",false);
    }

    public static String getPhone() {
        return (String) get(UIUtils.getContext(), "user_phone", "");
    }

    public static String getNimFileStoragePath(Context context) {
        return get(context, "nim_files_storage_path", "") + "";
    }

    public static void setNimFileStoragePath(Context context, String value) {
        put(context, "nim_files_storage_path", value);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(SPUtils.cache, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void setBoolean(Context context, String key, boolean isTrue) {
        // commit writes to disk synchronously before returning, unlike put and saveString, which
        // use apply.
        context.getSharedPreferences(SPUtils.cache, Context.MODE_PRIVATE).edit().putBoolean(key, isTrue).commit();
    }


    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences(SPUtils.cache, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(SPUtils.cache, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(SPUtils.cache, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void setYaoKeTeachersId(String value) {
        saveString("yaoke_teachers_with_courseid", value);
    }

    public static boolean getFirstMaiSet() {
        return (boolean) get(UIUtils.getContext(), "first_mai_set", false);
    }

    public static String getIcon() {
        return (String) get(UIUtils.getContext(), "icon", "");
    }

    /**
     * Comes from LiveUserInfoHelper, not from the preferences file.
     */
    public static String getAccount() {
        return  LiveUserInfoHelper.INSTANCE.getImAccount();
    }

    public static String getNick() {
        return (String) get(UIUtils.getContext(), "nick", "");
    }

    /**
     * Returns "" when the key is absent.
     */
    public static String getString(String key) {
        SharedPreferences sp = UIUtils.getContext().getSharedPreferences(cache, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    public static boolean getIsLogin() {
        return getBoolean(UIUtils.getContext(), "is_login", false);
    }

    public static void saveString(String key, String value) {
        SharedPreferences sp = UIUtils.getContext().getSharedPreferences(cache, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Writes to the separate cache_config file, so these keys are not seen by get, contains or
     * getAll.
     */
    public static void saveConfigBoolean(String key, boolean value){
        SharedPreferences sp = UIUtils.getContext().getSharedPreferences(cache_config,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key,value);
        editor.apply();
    }

    public static boolean getConfigBoolean(String key,boolean defValue){
        SharedPreferences sp = UIUtils.getContext().getSharedPreferences(cache_config,Context.MODE_PRIVATE);
        return sp.getBoolean(key,defValue);
    }

    /**
     * The default's runtime type chooses the getter: get(ctx, "token", "") calls getString and
     * get(ctx, "k", 0L) calls getLong. A null default or any other type, such as a Double, returns
     * null rather than the default.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(cache, Context.MODE_PRIVATE);

        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }

    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(cache, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }


    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(cache, Context.MODE_PRIVATE);
        return sp.contains(key);
    }


    /**
     * Holds only entries from the main file, not from cache_config.
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(cache, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * Looks up Editor.apply by reflection once, when the class is loaded, and shares the result
     * across all calls.
     */
    private static class SharedPreferencesCompat {
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
            }
            // Null means apply was not found, so every write falls back to commit.
            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException unused) {

            }
            // Reached when the lookup failed or the reflective call threw; commit then writes
            // synchronously.
            editor.commit();
        }
    }
}
