// Stand-in for okhttputils (com.zhy.http.okhttp).
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/** Turns the answer into T off the main thread, then reports it (or the failure) on the main thread. */
public abstract class Callback<T> {
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** Progress of a download, on the main thread: the fraction done and the total bytes. */
    public void inProgress(float progress, long total, int id) {
    }
}
