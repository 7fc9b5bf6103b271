/*
 * Base for OkHttp callbacks that turns a response body into a typed result and routes failures to
 * abstract hooks. parseNetworkResponse returns null for a status outside 200 to 299, a missing
 * body, or a null or thrown result from convertData, so all these cases look alike to onResponse.
 * onError splits failures: UnknownHostException goes to onNetworkError, and every other exception
 * goes to the three-argument onError with a null response. The failing URL is then logged.
 */
package com.netease.nim.uikit.chatroom.play.api.callback;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseCallback<T> extends Callback<T> {

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.d(e.getMessage());
        // UnknownHostException is raised when DNS lookup fails, for example with no connectivity;
        // timeouts and other I/O errors take the generic branch.
        if (e instanceof UnknownHostException) {//网络异常
            onNetworkError();
        } else {
            call.request().url().toString();
            onError(call, e, null);
        }

        try {
            if (call.request() != null && call.request().url() != null) {
                Log.e("net_error", "net_error url =" + call.request().url().toString());
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        if (!response.isSuccessful()) {
            return null;
        }
        String requestUrl = response.request().url().toString();
        ResponseBody body = response.body();
        if (null != body) {
            try {
                // Any exception from convertData is swallowed, so a malformed body yields null
                // from this method rather than propagating.
                T data = convertData(body, requestUrl);
                if (null == data)
                    return null;
                return data;
            } catch (Exception e) {
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Turns the raw body into T; apiUrl is the request URL, passed for implementations that need
     * it. An OkHttp body can be read only once, so implementations read it a single time.
     */
    public abstract T convertData(ResponseBody data, String apiUrl);

    public abstract void onOtherStatus(String targetStatus, T response);

    public abstract void onNetworkError();

    /**
     * The base class calls this with a null response, and subclasses also call it with null call
     * and exception.
     */
    public abstract void onError(Call call, Exception e, T response);

    public abstract void onSuccess(T response);
}
