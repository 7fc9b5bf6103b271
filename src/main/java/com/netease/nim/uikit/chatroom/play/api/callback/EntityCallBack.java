/*
 * Maps a JSON body onto a BaseResponse subtype with Gson and dispatches on its status. The status
 * field is read first, and code is used when status is empty. "0" goes to onSuccess and any other
 * value goes to onOtherStatus. A null response, or an exception thrown inside the hooks, ends in
 * onError.
 */
package com.netease.nim.uikit.chatroom.play.api.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.netease.nim.uikit.chatroom.play.api.response.BaseResponse;
import com.netease.nim.uikit.common.util.log.LogUtil;

import okhttp3.ResponseBody;

public abstract class EntityCallBack<T extends BaseResponse> extends BaseCallback<T> {

    private Class<T> clazz;

    /**
     * Gson needs the concrete class at run time because T is erased.
     */
    public EntityCallBack(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onResponse(T response, int id) {
        try {
            if (response == null) {
                // Null means parseNetworkResponse produced nothing (unsuccessful status, no body
                // or failed conversion), so it is reported as an error with every argument null.
                onError(null, null, null);
                return;
            }
            String status = response.getStatus();
            if (TextUtils.isEmpty(status)) {
                // If code is also null, the switch throws NullPointerException, and the catch
                // turns it into onError with this response.
                status = response.getCode();
            }
            // Status "6101" is reported through onOtherStatus here, unlike JsonCallBack
            // which logs out.
            switch (status) {
                case "0":
                    response.getUserIdentity();
                    onSuccess(response);
                    break;
                case "6101":
                    onOtherStatus(status, response);
                    break;
                default:
                    onOtherStatus(status, response);
            }

        } catch (Exception e) {
            onError(null, e, response);
        }
    }

    @Override
    public T convertData(ResponseBody body, String apiUrl) {
        try {
            Gson gson = new Gson();
            // string() reads the whole body into memory and consumes it.
            String str = body.string();

            // an empty-string "data" is turned into an empty object so Gson can map it
            str = str.replace("data\":\"\"", "data\":{}");
            // The logged text is already rewritten, e.g. {"code":"0","data":""} appears as
            // {"code":"0","data":{}}.
            LogUtil.d("logging", "str =" + str);

            // Gson returns null for empty input, and parseNetworkResponse passes that on as null.
            T response = gson.fromJson(str, clazz);


            return response;
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return null;
    }


}
