/*
 * Buffers HttpLocalUpdate records in a static in-memory list and sends them in batches through
 * ApiHelper. When sending fails it falls back to SPUtils storage under USER_UPDATE_INFO.
 * localLiveRoomReport either just persists the list, or posts a snapshot and removes the sent
 * items on success, persisting on error. localLiveFirstReport resends the persisted string and
 * clears it on success. On error it parses the string back into the list so a later
 * localLiveRoomReport carries those records.
 */
package com.netease.nim.uikit.chatroom;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.chatroom.module.HttpLocalUpdate;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonSuccessCallBack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserUpdateInfoManager {
    private static volatile UserUpdateInfoManager sUserUpdateInfo;
    /**
     * Static, so it is shared by every instance, including ones made through the public
     * constructor.
     */
    private static volatile List<HttpLocalUpdate> mHttpLocalUpdates = new ArrayList<>(16);
    public static final String USER_UPDATE_INFO = "USER_UPDATE_INFO";

    public UserUpdateInfoManager() {
    }

    public static UserUpdateInfoManager getInstance() {
        if (sUserUpdateInfo == null) {
            synchronized (UserUpdateInfoManager.class) {
                if (sUserUpdateInfo == null) {
                    sUserUpdateInfo = new UserUpdateInfoManager();
                }
            }
        }
        return sUserUpdateInfo;
    }

    /**
     * 保存用户本地数据
     */
    public void setUserUpdateInfo(HttpLocalUpdate httpLocalUpdate) {
        // Duplicates are rejected by contains, that is by HttpLocalUpdate's equals.
        if (!mHttpLocalUpdates.contains(httpLocalUpdate)) {
            mHttpLocalUpdates.add(httpLocalUpdate);
        }
    }

    /**
     * 清空用户本地数据
     */
    public void removeUserUpdateInfo() {
        mHttpLocalUpdates.clear();
    }

    public void saveUserUpdateInfo() {
        // An empty list never overwrites the stored value, so previously persisted data is kept.
        if (mHttpLocalUpdates.size() == 0) return;
        String result = new Gson().toJson(mHttpLocalUpdates);
        SPUtils.put(UIUtils.getContext(), USER_UPDATE_INFO, result);
    }

    public String getUserUpdateInfo() {
        return new Gson().toJson(mHttpLocalUpdates);
    }

    public void localLiveRoomReport(boolean justSave) {
        if (mHttpLocalUpdates.size() == 0) return;
        if (justSave) {
            saveUserUpdateInfo();
        } else {
            // On success the sent reports are removed from the in-memory list; on failure it is persisted so
            // localLiveFirstReport can resend it later.
            final List<HttpLocalUpdate> sent = new ArrayList<>(mHttpLocalUpdates);
            // The snapshot means items added while the request is in flight are not removed by
            // removeAll on success.
            ApiHelper.httpBatchLocalLiveRoomReport(JSON.toJSONString(sent), new JsonSuccessCallBack() {
                @Override
                public void onError() {
                    //处理失败逻辑
                    saveUserUpdateInfo();
                }

                @Override
                public void onSuccess(JSONObject json) {
                    mHttpLocalUpdates.removeAll(sent);
                    // The persisted copy is emptied because the sent items no longer need
                    // resending.
                    SPUtils.put(UIUtils.getContext(), USER_UPDATE_INFO, "");
                }
            });
        }
    }

    /**
     * 第一次上报
     */
    public void localLiveFirstReport() {
        final String localUpdates = (String) SPUtils.get(UIUtils.getContext(), USER_UPDATE_INFO, "");
        if (TextUtils.isEmpty(localUpdates)) return;

        ApiHelper.httpBatchLocalLiveRoomReport(localUpdates, new JsonSuccessCallBack() {

            @Override
            public void onError() {
                //请求失败的话 把jsonString转化为list
                jsonToList(localUpdates);
            }

            @Override
            public void onSuccess(JSONObject json) {
                SPUtils.put(UIUtils.getContext(), USER_UPDATE_INFO, "");
            }
        });
    }

    /**
     * json 转 java 类
     */
    public void jsonToList(String jsonString) {
        try {
            // Malformed JSON is only printed. If parsing yields null, the loop throws, and the
            // same catch absorbs it.
            List<HttpLocalUpdate> stored = new Gson().fromJson(jsonString, new TypeToken<List<HttpLocalUpdate>>() {
            }.getType());
            for (HttpLocalUpdate update : stored) {
                setUserUpdateInfo(update);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
