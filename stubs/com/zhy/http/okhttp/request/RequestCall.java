// Stand-in for okhttputils (com.zhy.http.okhttp).
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One built request. execute sends it in the background; the callback parses the answer there, and
 * its onResponse or onError then runs on the main thread.
 */
public class RequestCall {
    private final Request request;
    private long connTimeOut;
    private long readTimeOut;
    private long writeTimeOut;

    public RequestCall(Request request) {
        this.request = request;
    }

    public RequestCall connTimeOut(long millis) {
        connTimeOut = millis;
        return this;
    }

    public RequestCall readTimeOut(long millis) {
        readTimeOut = millis;
        return this;
    }

    public RequestCall writeTimeOut(long millis) {
        writeTimeOut = millis;
        return this;
    }

    public <T> void execute(final Callback<T> callback) {
        OkHttpClient client = OkHttpUtils.client();
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (connTimeOut > 0) builder.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = builder.build();
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                OkHttpUtils.runOnMain(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    // okhttputils reports a non-2xx status through onError; this stub parses any
                    // response that arrives, and always passes id 0.
                    final T result = callback.parseNetworkResponse(response, 0);
                    OkHttpUtils.runOnMain(() -> callback.onResponse(result, 0));
                } catch (final Exception e) {
                    OkHttpUtils.runOnMain(() -> callback.onError(call, e, 0));
                } finally {
                    response.close();
                }
            }
        });
    }
}
