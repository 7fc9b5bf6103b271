// Stand-in for okhttputils (com.zhy.http.okhttp).
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

/** Builds requests that go out through one shared OkHttpClient; answers come back on the main thread. */
public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static Handler sMain;

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static OkHttpClient client() {
        return CLIENT;
    }

    public static synchronized void runOnMain(Runnable task) {
        if (sMain == null) {
            sMain = new Handler(Looper.getMainLooper());
        }
        sMain.post(task);
    }
}
