/*
 * Runs a chain of HTTP requests keyed by a live-room token and reports every outcome through one
 * LiveDataListener. getLiveStatu checks that the room is live, then fetches the teacher id and
 * provider, then the pull stream addresses, ending in onGetLiveData. getLiveSign separately
 * fetches signing credentials, ending in onGetLiveSign. Each failure, whether a network error, a
 * code other than "0" or a parse exception, goes to onLiveStatusError with a code for its step:
 * 10001 for status and room info, 10002 for not live, 10003 for addresses, 10004 for signing. The
 * listener must be set before starting, because results and errors are dropped while it is null.
 */
package com.torteren.tzlive.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.torteren.tzlive.common.AllSignAuth;
import com.torteren.tzlive.common.TzLiveProviderType;
import com.torteren.tzlive.common.TzSdkConfig;
import com.torteren.tzlive.net.ApiHelper;
import com.torteren.tzlive.net.LiveVideoUrl;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class LiveNetManager {

    private final String mRoomId;
    private final String mUserId;
    /**
     * Used by the stream-address and sign requests; the status and room-info steps use the token
     * passed to getLiveStatu instead.
     */
    private final String mLiveRoomToken;
    /**
     * Null until setDataListener; each result or error is dropped silently while it is null.
     */
    LiveDataListener mDataListener;

    public LiveNetManager(String liveRoomToken, String mRoomId, String mUserId) {
        this.mLiveRoomToken = liveRoomToken;
        this.mRoomId = mRoomId;
        this.mUserId = mUserId;
    }

    /**
     * Starts the asynchronous status chain and returns at once; results arrive only through the
     * listener.
     */
    public void getLiveStatu(String ignored, String liveRoomToken) {
//        获取直播状态（新），根据token调接口
        getNewLiveStatus(liveRoomToken);
    }

    public void getLiveSign(LiveVideoUrl liveVideoUrl, TzSdkConfig config) {
//        获取音视频签名（新）
        getNewLiveSign(liveVideoUrl, config);
    }

    private void getNewLiveStatus(String liveRoomToken) {
        Map<String, String> params = new HashMap<>(16);
        params.put("liveRoomToken", liveRoomToken);
        ApiHelper.liveNewStatus(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Steps before the provider is known always report TzLiveRtmp, and a null
                // exception gives an empty message.
                getLiveStatusError(10001, e != null ? e.getMessage() : "", TzLiveProviderType.TzLiveRtmp);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString returns "" when code is missing, so such a response takes the else
                    // branch and reports 10001 with the msg field, or "" if that is absent too.
                    String code = jsonObject.optString("code");
//                    0=操作正常
                    if ("0".equals(code)) {
                        // getJSONObject throws when data is missing or not an object; the catch
                        // turns this into 10001 with the exception message.
                        JSONObject data = jsonObject.getJSONObject("data");
                        // optBoolean defaults to false, so a missing status is treated as not live
                        // and reported as 10002.
                        boolean status = data.optBoolean("status");
//                        当前是否在直播状态，true=直播中，false=未直播，不能进直播间
                        if (status) {
//                            获取直播教师id和音视频类型
                            getRoomInfo(liveRoomToken);
                        } else {
                            getLiveStatusError(10002, "当前未在直播中!", TzLiveProviderType.TzLiveRtmp);
                        }
                    } else {
                        getLiveStatusError(10001, jsonObject.optString("msg"), TzLiveProviderType.TzLiveRtmp);
                    }
                } catch (Exception e) {
                    getLiveStatusError(10001, e.getMessage(), TzLiveProviderType.TzLiveRtmp);
                }
            }
        });
    }

    private void getRoomInfo(String liveRoomToken) {
//        获取直播教师id和音视频类型
        Map<String, String> params = new HashMap<>(16);
        params.put("liveRoomToken", liveRoomToken);
        ApiHelper.liveRoomInfo(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getLiveStatusError(10001, e != null ? e.getMessage() : "", TzLiveProviderType.TzLiveRtmp);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
//                    0=操作正常
                    if ("0".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // A missing userId becomes "" and a missing liveProvider becomes 0; both
                        // are passed on unchecked to the address step.
                        String userId = data.optString("userId");
//                          liveProvider=直播服务提供商
                        int liveProvider = data.optInt("liveProvider");
//                        获取流地址
                        getNewLiveUrl(userId, liveProvider);
                    } else {
                        getLiveStatusError(10001, jsonObject.optString("msg"), TzLiveProviderType.TzLiveRtmp);
                    }
                } catch (Exception e) {
                    getLiveStatusError(10001, e.getMessage(), TzLiveProviderType.TzLiveRtmp);
                }
            }
        });
    }

    /**
     * pushId is the teacher id from room info, and mProvider is passed unchanged into both
     * LiveVideoUrl and the listener call.
     */
    private void getNewLiveUrl(String pushId, int mProvider) {
        Map<String, String> params = new HashMap<>(16);
        params.put("liveRoomToken", mLiveRoomToken);
        ApiHelper.pullNewAddress(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getLiveStatusError(10003, e != null ? e.getMessage() : "", TzLiveProviderType.TzLiveRtmp);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
//                    0=操作正常
                    if ("0".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String highRtmp = data.optString("highRtmp");
                        String originalRtmp = data.optString("originalRtmp");
                        String standardRtmp = data.optString("standardRtmp");
                        String dash = data.optString("dash");
                        // Constructor order is high, standard, original, dash, which differs from
                        // the order the fields are read above.
                        LiveVideoUrl liveVideoUrl = new LiveVideoUrl(pushId, highRtmp, standardRtmp, originalRtmp, dash, mProvider);
                        if (mDataListener != null) {
                            mDataListener.onGetLiveData(liveVideoUrl, mProvider);
                        }
                    } else {
                        getLiveStatusError(10003, jsonObject.optString("msg"), TzLiveProviderType.TzLiveRtmp);
                    }
                } catch (Exception e) {
                    getLiveStatusError(10003, e.getMessage(), TzLiveProviderType.TzLiveRtmp);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unlike the status chain, errors here report the provider type from the supplied config.
     */
    private void getNewLiveSign(LiveVideoUrl liveVideoUrl, TzSdkConfig mTzLiveConfig) {
        Map<String, String> params = new HashMap<>(16);
        params.put("liveRoomToken", mLiveRoomToken);
        ApiHelper.getNewSign(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getLiveStatusError(10004, e != null ? e.getMessage() : "", mTzLiveConfig.getTzLiveProviderType());
            }

            @Override
            public void onResponse(String response, int id) {
                // Parsing and error reporting for a delivered response are done in setLiveSign;
                // onError covers only failed requests.
                setLiveSign(response, liveVideoUrl, mTzLiveConfig);
            }
        });

    }

    private void setLiveSign(String response, LiveVideoUrl liveVideoUrl, TzSdkConfig config) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.optString("status");
            // Accepts two response shapes: status decides when present and non-empty, otherwise
            // code does. For example {"status":"","code":"0"} succeeds, while
            // {"status":"1","code":"0"} fails with 10004.
            if ("0".equals(TextUtils.isEmpty(status) ? jsonObject.optString("code") : status)) {
                JSONObject data = jsonObject.getJSONObject("data");
                // Gson fills AllSignAuth from data by field name; malformed data throws and is
                // reported as 10004.
                AllSignAuth allSignAuth = new Gson().fromJson(data.toString(), AllSignAuth.class);
                if (mDataListener != null) {
                    mDataListener.onGetLiveSign(allSignAuth);
                }
            } else {
                getLiveStatusError(10004, jsonObject.optString("msg"), config.getTzLiveProviderType());
            }
        } catch (Exception e) {
            getLiveStatusError(10004, e.getMessage(), config.getTzLiveProviderType());
        }
    }

    /**
     * Single exit for all errors: i is the step code listed above and the provider type is passed
     * through for the listener.
     */
    private void getLiveStatusError(int i, String exception, TzLiveProviderType tzLiveProviderType) {
        if (mDataListener != null) {
            mDataListener.onLiveStatusError(i, exception, tzLiveProviderType);
        }
    }

    /**
     * Each chain ends in exactly one listener call: its success callback or onLiveStatusError.
     */
    public interface LiveDataListener {
        void onGetLiveData(LiveVideoUrl liveVideoUrl, int mProvider);

        void onGetLiveSign(AllSignAuth allSignAuth);

        void onLiveStatusError(int errorCode, String msg, TzLiveProviderType tzLiveProviderType);
    }

    /**
     * Callbacks read this field when a response arrives, so replacing the listener also redirects
     * requests already in flight.
     */
    public void setDataListener(LiveDataListener listener) {
        this.mDataListener = listener;
    }
}
