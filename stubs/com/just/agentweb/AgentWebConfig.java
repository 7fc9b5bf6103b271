// Stand-in for AgentWeb (com.just.agentweb).
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import java.io.File;

public class AgentWebConfig {

    /** Drops the WebView's stored web data and its disk cache. */
    public static void clearDiskCache(Context context) {
        WebStorage.getInstance().deleteAllData();
        delete(new File(context.getCacheDir(), "WebView"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static void removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }

    public static void syncCookie(String url, String cookie) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        manager.setCookie(url, cookie);
        manager.flush();
    }
}
