/*
 * Parses the body into an org.json JSONObject and dispatches on its status. The status key is read
 * first, and code when status is empty or missing. "0" or "SUCCESS" reach onSuccess. "6101" calls
 * SystemHelp.logout(null) and fires no hook, and anything else goes to onOtherStatus.
 */
package com.netease.nim.uikit.chatroom.play.api.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.netease.nim.uikit.chatroom.widget.SystemHelp;
import com.netease.nim.uikit.common.util.log.LogUtil;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public abstract class JsonCallBack extends BaseCallback<JSONObject> {

    @Override
    public void onResponse(JSONObject response, int id) {
        try {
            if (response == null) {
                onError(null, null, null);
                return;
            }
            // optString returns an empty string for a missing key, so status is never null here
            // and the switch cannot throw on it.
            String status = response.optString("status");
            if (TextUtils.isEmpty(status)) {
                status = response.optString("code");
            }
            switch (status) {
                case "0":
                case "SUCCESS":
                    onSuccess(response);
                    break;
                case "6101":
                    // No hook fires on this status, so the caller gets neither onSuccess nor an
                    // error callback.
                    SystemHelp.logout(null);
                    break;
                default:
                    onOtherStatus(status, response);
            }

        } catch (Exception e) {
            onError(null, e, response);
        }
    }

    @Override
    public JSONObject convertData(ResponseBody data, String apiUrl) {
        try {
            String str = data.string();
            LogUtil.d("logging", "str =" + str);
            // A body that is not a JSON object, such as a top-level array, throws JSONException
            // here; the catch turns that into null.
            return new JSONObject(str);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return null;

    }

}
