// Stands in for the China Telecom account SDK (cn.com.chinatelecom.account).
package cn.com.chinatelecom.account.sdk;

import android.content.Context;

/**
 * Holds the app's registration with China Telecom.
 */
public final class CtAuth {
    private static final CtAuth instance = new CtAuth();
    private Context context;
    private String appId;

    public static CtAuth getInstance() {
        return instance;
    }

    public void init(Context context, String appId, String appSecret, boolean log) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }
}
