// Stand-in for the Polyv SDK (PolyvSDKClient): keeps the account the video SDK is set up with.
package com.easefun.polyvsdk;

import android.content.Context;

public class PolyvSDKClient {

    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();

    private String mUserId;
    private String mSecretKey;
    private String mReadToken;
    private String mWriteToken;
    private Context mContext;

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    public void settingsWithUserid(String userId, String secretKey, String readToken, String writeToken) {
        mUserId = userId;
        mSecretKey = secretKey;
        mReadToken = readToken;
        mWriteToken = writeToken;
    }

    public void initSetting(Context context) {
        mContext = context.getApplicationContext();
    }

    /** Crashes are left to the platform's own report. */
    public void initCrashReport(Context context) {
    }
}
