// Stand-in for UMeng share (com.umeng.socialize).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Sign-in through the social apps. No QQ, WeChat or Weibo app is reachable from here, so every
 * sign-in starts and then fails as it does on a phone without the app.
 */
public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            // UMeng would run the app's sign-in and return the profile through onComplete, which
            // this stub never calls.
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " app is not installed"));
        });
    }

    /** Nothing is ever authorized here, so there is no authorization to delete. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
    }
}
