/*
 * Narrows JsonCallBack to a success hook plus one no-argument onError. Network failures, other
 * exceptions and any non-success status all collapse into it, and the exception and response are
 * dropped. Status "6101" still logs out without reaching either hook.
 */
package com.netease.nim.uikit.chatroom.play.api.callback;

import okhttp3.Call;

import org.json.JSONObject;

public abstract class JsonSuccessCallBack extends JsonCallBack {

    @Override
    public void onError(Call call, Exception e, JSONObject response) {
        onError();
        return;
    }

    @Override
    public void onNetworkError() {
        onError();
        return;
    }

    @Override
    public void onOtherStatus(String targetStatus, JSONObject response) {
        onError();
        return;
    }

    public abstract void onError();
}
