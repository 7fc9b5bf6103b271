/*
 * Wraps the HTTP library's Callback so that subclasses only supply a body conversion and a set of
 * outcome handlers. parseNetworkResponse turns the response into a T and returns null for a
 * non-success status, a missing body or any conversion exception. onError sends host-lookup
 * failures to onNetworkError and all other failures to the typed onError.
 */
package com.netease.nim.uikit.common.callback;

import android.util.Log;

import com.zhy.http.okhttp.callback.Callback;

import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseCallback<T>  extends Callback<T> {


    /**
     * 执行子线程
     */
    public abstract T convertData(ResponseBody body, String urlPath);


    @Override
    public void onError(Call call, Exception e, int id) {
        // An UnknownHostException goes to onNetworkError and every other exception goes to the
        // typed overload with a null response. The request URL is logged in both cases, and any
        // failure while reading it is ignored.
        if (e instanceof UnknownHostException) {
            onNetworkError();
        }else{
            onError(call, e, null);
        }
        try {
            if (call.request() != null && call.request().url() != null) {
                Log.e("net_error","net_error url ="+call.request().url().toString());
            }
        }catch (Exception ex){

        }

    }


    public abstract void onError(Call call, Exception e, T response);


    public  abstract void onOtherStatus(String status, T response);


    public abstract void onSuccess(T response);

    public  abstract void onNetworkError();


    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        if (!response.isSuccessful()) {
            return null;
        } else {
            String urlPath = response.request().url().toString();
            ResponseBody body = response.body();
            if (body == null) {
                return null;
            }

            try {
                T response1 = convertData(body,urlPath);
                return response1;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
