/*
 * Connects chat-room screens to a recall-info presenter and to two direct API calls, and passes
 * the results back through one optional listener. The constructor builds the presenter, attaches
 * itself as the presenter's view and then calls initData. iLiveLogin asks for recall info with the
 * room's classroom token, and the presenter's success and failure callbacks are forwarded to the
 * listener. getOneselfStatus reports a boolean to the listener and falls back to false on error,
 * network error or an unexpected status. getNickWithoutSensitive writes its result to shared
 * preferences instead of calling the listener.
 */
package com.netease.nim.uikit.chatroom.activity;

import android.content.Context;

import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.chatroom.module.LiveRoomInfo;
import com.netease.nim.uikit.chatroom.module.RecallInfo;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.presenter.RecallInfoPresenter;
import com.netease.nim.uikit.chatroom.play.view.RecallInfoView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 课程公用逻辑管理类
 */
public class ChatRoomPresenterManager implements RecallInfoView {
    private RecallInfoPresenter mRecallInfoPresenter;
    private LiveRoomInfo interRoom;
    private Context context;
    /**
     * Null until setChatRoomPresenterListener is called; every callback checks for null, so any
     * result that arrives before a listener is set is dropped.
     */
    ChatRoomPresenterListener mChatRoomPresenterListener;

    public ChatRoomPresenterManager(Context context, LiveRoomInfo interRoom) {
        this.context = context;
        this.interRoom = interRoom;
        mRecallInfoPresenter = new RecallInfoPresenter(context);
        // The view must be attached before any request, because the presenter replies through
        // getRecallInfoSuccess and getRecallInfoFailed on this object.
        mRecallInfoPresenter.attachView(this);
        // No listener exists at this point, because it can only be set after construction
        // finishes.
        initData(interRoom);

    }

    public void initData(LiveRoomInfo room) {
    }

    public void iLiveLogin() {
        // Uses the room passed to the constructor, not a later one; the reply comes back
        // asynchronously through the two RecallInfoView methods below.
        mRecallInfoPresenter.getRecallInfo(interRoom.getClassroomToken());
    }

    public void setChatRoomPresenterListener(ChatRoomPresenterListener chatRoomPresenterListener) {
        mChatRoomPresenterListener = chatRoomPresenterListener;
    }

    //查询 enableAmuseOneself 开关状态，失败时按 false 处理
    public void getOneselfStatus(LiveRoomInfo tempInfo) {
        Map<String, String> map = new HashMap<>(16);
        map.put("classroomToken", tempInfo.getClassroomToken());
        // The token goes both into the parameter map and as a separate argument to ApiHelper.
        ApiHelper.oneselfStatus(map, tempInfo.getClassroomToken(), new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                // A null body reports nothing to the listener, unlike the failure paths below,
                // which report false.
                if (json == null) {
                    return;
                }
                JSONObject dataObj = json.optJSONObject("data");
                if (dataObj != null) {
                    // optBoolean gives false when the key is missing or not a boolean, so
                    // {"data":{}} reports false, while a response with no "data" object reports
                    // nothing.
                    boolean dataStr = dataObj.optBoolean("enableAmuseOneself");
                    if (mChatRoomPresenterListener != null) {
                        mChatRoomPresenterListener.getOneselfStatus(dataStr);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, JSONObject msg) {
                if (mChatRoomPresenterListener != null) {
                    mChatRoomPresenterListener.getOneselfStatus(false);
                }
            }

            @Override
            public void onNetworkError() {
                if (mChatRoomPresenterListener != null) {
                    mChatRoomPresenterListener.getOneselfStatus(false);
                }
            }

            @Override
            public void onOtherStatus(String status, JSONObject data) {
                if (mChatRoomPresenterListener != null) {
                    mChatRoomPresenterListener.getOneselfStatus(false);
                }
            }
        });
    }

    //查询昵称是否不做敏感词过滤，结果存入 SP，失败时存 false
    public void getNickWithoutSensitive(String roomNo) {
        Map<String, String> params = new HashMap<>(16);
        params.put("roomNo", roomNo);
        ApiHelper.get_nick_without_sensitive(params, new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                if (json == null) {
                    return;
                }
                // Reads a top-level boolean: {"data":true} stores true, and an absent or
                // non-boolean "data" stores false.
                boolean code = json.optBoolean("data");
                // Other code reads this preference key later; every failure path below overwrites
                // it with false, so a stale true does not survive a failed request.
                SPUtils.setBoolean(context, "get_nick_without_sensitive", code);
            }

            @Override
            public void onError(Call call, Exception e, JSONObject msg) {
                SPUtils.setBoolean(context, "get_nick_without_sensitive", false);
            }

            @Override
            public void onNetworkError() {
                SPUtils.setBoolean(context, "get_nick_without_sensitive", false);
            }

            @Override
            public void onOtherStatus(String status, JSONObject data) {
                SPUtils.setBoolean(context, "get_nick_without_sensitive", false);
            }
        });

    }

    @Override
    public void getRecallInfoSuccess(RecallInfo info) {
        // Presenter results reach the screen only through the listener; this class keeps no copy
        // of the RecallInfo.
        if (mChatRoomPresenterListener != null) {
            mChatRoomPresenterListener.getRecallInfoSuccess(info);
        }
    }

    @Override
    public void getRecallInfoFailed(String str) {
        if (mChatRoomPresenterListener != null) {
            mChatRoomPresenterListener.getRecallInfoFailed(str);
        }
    }

    /**
     * Callback contract for the screen that owns this manager; the calls arrive from the network
     * and presenter callbacks above.
     */
    public interface ChatRoomPresenterListener {
        void LiveRoomInfoSuccess(LiveRoomInfo info);

        void getRecallInfoSuccess(RecallInfo info);

        void getRecallInfoFailed(String str);

        void getOneselfStatus(boolean isOneself);
    }

}
