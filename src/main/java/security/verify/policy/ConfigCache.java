/*
 * Persists the server configuration map as JSON text, plus a few scalar flags, in one private
 * preferences file reached through the holder's current context. Every accessor reopens the file
 * through prefs(), so with no context reads give null or false and writes are dropped without
 * notice. save and load form a round trip through ConfigClient's map-to-JSON and JSON-to-map
 * conversions.
 */
package security.verify.policy;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.HashMap;

import base.AppContextHolder;
import sdk.verify.core.net.ConfigClient;

/**
 * The server configuration and a few flags kept across restarts in the SDK's preferences.
 */
public class ConfigCache {
    private static final String NAME = "yjyz_config";

    /**
     * The file is looked up again on each call, so a context that becomes available later is
     * picked up at once.
     */
    private static SharedPreferences prefs() {
        Context context = AppContextHolder.getContext();
        return context == null ? null : context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(key, null);
    }

    private static void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    /**
     * Stores the configuration; null removes the stored one.
     */
    public static void save(HashMap config) {
        // ConfigClient.toJson decides the stored text, and load must read it back with the
        // matching ConfigClient.toMap.
        putString("config", config == null ? null : ConfigClient.toJson(config).toString());
    }

    /**
     * The stored configuration, or null when there is none or it cannot be read.
     */
    public static HashMap load() {
        String text = getString("config");
        if (text == null) {
            return null;
        }
        try {
            return ConfigClient.toMap(new JSONObject(text));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The value is stored as an int under allowNoUi; with no context it is lost.
     */
    public static void setAllowNoUi(int allowNoUi) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putInt("allowNoUi", allowNoUi).apply();
        }
    }

    public static String getCachedSim() {
        return getString("sim");
    }

    public static void setCachedSim(String sim) {
        putString("sim", sim);
    }

    public static String getPolicyVersion() {
        return getString("policyVersion");
    }

    public static void setPolicyVersion(String version) {
        putString("policyVersion", version);
    }

    public static boolean isAccepted() {
        SharedPreferences prefs = prefs();
        return prefs != null && prefs.getBoolean("accepted", false);
    }

    public static void setAccepted(boolean accepted) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean("accepted", accepted).apply();
        }
    }
}
