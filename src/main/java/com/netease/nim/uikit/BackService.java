/*
 * Keeps a live-room presence report going for the room set through setRoomId, preferring a
 * WebSocket and falling back to periodic HTTP reports. On creation the presenter requests
 * WebSocket URLs, and wsUrlSuccess starts a thread that connects to the first one. Each failure
 * moves to the next URL until the list runs out, and then reporting switches to HTTP. Each
 * non-empty text from the server is echoed back one second later and resets a 70-second watchdog
 * on mHandler; if the watchdog fires, reporting moves to HTTP, whose presenter callbacks schedule
 * each next report. An exit-room event stops the service, and onDestroy cancels the pending
 * runnables and sockets.
 */
package com.netease.nim.uikit;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.netease.nim.uikit.chatroom.LiveUserInfoHelper;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.UserUpdateInfoManager;
import com.netease.nim.uikit.chatroom.eventBus.EventConstant;
import com.netease.nim.uikit.chatroom.eventBus.MessageEventHold;
import com.netease.nim.uikit.chatroom.module.HttpLocalUpdate;
import com.netease.nim.uikit.chatroom.play.presenter.LiveRoomReportPresenter;
import com.netease.nim.uikit.chatroom.play.view.LiveRoomReportView;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BackService extends Service implements LiveRoomReportView {
    private WebSocket mWebSocket;
    /**
     * Holds the socket returned by newWebSocket before it opens, so onDestroy can cancel a connect
     * still in progress; mWebSocket is only set once onOpen runs.
     */
    private volatile WebSocket mPendingWebSocket;
    /**
     * Volatile because OkHttp callback threads read it; once it is true, late onOpen and onFailure
     * callbacks and new initSocket calls return early.
     */
    private volatile boolean mDestroyed = false;
    public static final String TAG = "BackService";
    private List<String> mUrl;
    /**
     * Index into mUrl of the URL being tried; startAgain advances it and wsUrlSuccess resets it to
     * 0.
     */
    private int mUrlIndex = 0;
    private InitSocketThread thread;
    private LiveRoomReportPresenter mLiveRoomReportPresenter;
    /**
     * Static so setRoomId can fill them before the service exists; onCreate already sends them
     * with the URL request.
     */
    private static String courseType = "", objectId = "", organId = "";
    private static String roomId = "";
    public String uid; // 用户uid
    public Context context;

    /**
     * 设置对应房间的上传参数
     */
    public static void setRoomId(String roomId, String lf, String orgId, String course) {
        BackService.roomId = roomId;
        organId = orgId;
        courseType = course;
        // An empty lf is stored as "-1", so objectId is never empty in the reports.
        objectId = TextUtils.isEmpty(lf) ? "-1" : lf;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mWebSocket != null) {
            mWebSocket.close(1000, null);
        }
        // Unregistered again in onDestroy; delivers the exit-room event handled by
        // onMessageReceive.
        EventBus.getDefault().register(this);
        // Resets the budget of send-failure reconnects used by sendMessage.
        linkCount = 0;
        // Must run before any socket or HTTP path, since all of them call
        // mLiveRoomReportPresenter.
        initPresenter();
        context = UIUtils.getContext();
        Log.e(TAG, "onCreate------------*************-------------");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public static final String SEND_MESSAGE = "2::";
    /**
     * The watchdog period is 70 000 ms; HTTP_HEART_BEAT_RATE is the 60 000 ms fallback gap between
     * HTTP reports.
     */
    private static final long HEART_BEAT_RATE = 1000 * 70;
    private static final long HTTP_HEART_BEAT_RATE = 1000 * 60;

    /**
     * WebSocket 连接地址
     */
    private static String
            webSocket_host_and_port = "wss://live-channel.example?sign=SIGN_PLACEHOLDER&expire=7193";

    class InitSocketThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                initSocket();
            } catch (Exception e) {
                e.printStackTrace();
                // An exception while building the request or connecting is handled like a connect
                // failure: try the next URL, otherwise stop the watchdog and report over HTTP.
                if (startAgain()) return;
                mHandler.removeCallbacks(heartBeatRunnable);
                startHttpUpdate();
            }
        }
    }

    /**
     * Time of the last non-empty socket message; it stays 0 until the first one arrives.
     */
    private long getTime = 0;

    private Handler mHandler = new Handler();

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // While getTime is still 0 the difference is the whole epoch time, so if no message
            // has arrived the first firing always falls back to HTTP.
            if (System.currentTimeMillis() - getTime >= HEART_BEAT_RATE) {
                startHttpUpdate();
            }
        }
    };

    private Runnable heartHttpBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Posted by wsHttpSuccess and Failed("2"); each report's callback posts the next one,
            // which keeps the HTTP loop running.
            mLiveRoomReportPresenter.httpLiveRoomReport(roomId, organId, courseType, objectId);
        }
    };

    private void initSocket() throws UnknownHostException, IOException {
        if (mDestroyed) return;
        // A read timeout of 0 disables OkHttp's read timeout, so a silent connection is detected
        // only by heartBeatRunnable.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();

        Request request = new Request.Builder()
                .url(webSocket_host_and_port)
                .build();
        // Armed before connecting: if no message arrives within 70 s of this attempt, reporting
        // switches to HTTP.
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);

        mPendingWebSocket = mOkHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                // The service may have been destroyed while connecting; cancel drops the new
                // socket instead of keeping it.
                if (mDestroyed) {
                    webSocket.cancel();
                    return;
                }
                if (response != null) {
                    Log.e(TAG, "开启长连接成功的回调--------------" + response.toString());
                }
                BackService.this.mWebSocket = webSocket;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                Log.e(TAG, "接收消息的回调--------------" + text);
                try {
                    if (!TextUtils.isEmpty(text)) {
                        // Each non-empty message shows the link is alive: it records the time and
                        // pushes the watchdog another 70 s out.
                        BackService.this.getTime = System.currentTimeMillis();
                        mHandler.removeCallbacks(heartBeatRunnable);
                        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                        // The received text itself is sent back as the reply, after the one-second
                        // delay in sendMessage.
                        BackService.this.sendMessage(text);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                Log.e(TAG, "长连接关闭的回调--------------onClosed");
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                if (mDestroyed) return;
                // While further URLs remain, startAgain retries with the next one; reporting
                // switches to HTTP only after the last URL fails.
                if (startAgain()) return;
                mHandler.removeCallbacks(heartBeatRunnable);
                startHttpUpdate();
                Log.e(TAG, "开启长连接失败的回调--------------" + t.toString());
            }
        });
        // Shuts down this client's dispatcher executor, so the already-enqueued connect still runs
        // but the client takes no new calls; each attempt therefore builds its own client.
        mOkHttpClient.dispatcher().executorService().shutdown();
    }


    private boolean startAgain() {
        // Retries only while a later URL exists: with three URLs the index goes from 0 to 1 to 2,
        // and a failure at index 2 returns false.
        if (mUrlIndex < mUrl.size() - 1) {
            if (mWebSocket != null) {
                mWebSocket.close(1000, null);
            }
            mHandler.removeCallbacks(heartBeatRunnable);
            webSocket_host_and_port = mUrl.get(++mUrlIndex);
            thread = new InitSocketThread();
            thread.start();
            return true;
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void wsUrlSuccess(List<String> url) {
        // The list needs at least one entry, since url.get(0) is read directly; the index restarts
        // so later failures walk the new list from its start.
        mUrl = url;
        mUrlIndex = 0;
        webSocket_host_and_port = url.get(0);
        thread = new InitSocketThread();
        thread.start();
    }

    @Override
    public void wsHttpSuccess(int time) {
        // time is in seconds: 30 schedules the next report after 30 000 ms, while 0 or a negative
        // value falls back to 60 000 ms.
        if (time > 0) {
            mHandler.postDelayed(heartHttpBeatRunnable, time * 1000);
        } else {
            mHandler.postDelayed(heartHttpBeatRunnable, HTTP_HEART_BEAT_RATE);
        }
    }

    @Override
    public void Failed(String type) {
        switch (type) {
            case "1":
                mHandler.removeCallbacks(heartBeatRunnable);
                startHttpUpdate();
                break;
            case "2":
                // The next HTTP report is still scheduled 60 s later, and the failed report is
                // kept locally as a HttpLocalUpdate stamped with the current time.
                mHandler.postDelayed(heartHttpBeatRunnable, HTTP_HEART_BEAT_RATE);
                // The uid is fetched from LiveUserInfoHelper the first time it is needed and
                // reused afterwards.
                if (TextUtils.isEmpty(uid)) {
                    uid = LiveUserInfoHelper.INSTANCE.getUserUID();
                }
                long currentTimeMillis = System.currentTimeMillis();
                HttpLocalUpdate httpLocalUpdate = new HttpLocalUpdate(uid, currentTimeMillis, roomId, objectId, courseType, organId);
                UserUpdateInfoManager.getInstance().setUserUpdateInfo(httpLocalUpdate);
                break;
        }
    }

    /**
     * 开启http上传方案
     */
    private void startHttpUpdate() {
        // Closing with code 1000 ends the WebSocket path before the HTTP report, which is sent at
        // once.
        if (mWebSocket != null) {
            mWebSocket.close(1000, null);
        }
        mLiveRoomReportPresenter.httpLiveRoomReport(roomId, organId, courseType, objectId);

    }

    /**
     * Counts reconnects started by failed sends; it is reset only in onCreate, so at most two such
     * reconnects happen per service instance.
     */
    int linkCount = 0;

    private void sendMessage(String message) {
        // The reply runs one second later on mHandler; if mWebSocket is null by then, nothing is
        // sent.
        mHandler.postDelayed(() -> {
            if (mWebSocket != null) {
                // send returns false when OkHttp will not queue the message, for example once the
                // socket is closing or closed.
                if (!mWebSocket.send(message)) {
                    Log.e(TAG, "发送心跳包-------------长连接已断开");
                    if (linkCount < 2) {
                        linkCount++;
                        mHandler.removeCallbacks(heartBeatRunnable);
                        // The reconnect reuses the current URL in webSocket_host_and_port and does
                        // not advance through mUrl.
                        mWebSocket.cancel();
                        thread = new InitSocketThread();
                        thread.start();
                    }
                } else {
                    Log.e(TAG, "发送心跳包-------------长连接处于连接状态-" + message);
                }
            }
        }, 1000);

    }

    private void initPresenter() {
        mLiveRoomReportPresenter = new LiveRoomReportPresenter(this);
        mLiveRoomReportPresenter.attachView(this);
        // Reads the static room parameters, so setRoomId has to run before the service is created;
        // the answer arrives in wsUrlSuccess or Failed.
        mLiveRoomReportPresenter.getWsSign(roomId, organId, courseType, objectId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onMessageReceive(MessageEventHold moonEvent) {
        if (moonEvent == null) return;
        // Leaving the room marks the local report as false and stops the service, which leads to
        // onDestroy.
        if (moonEvent.type == EventConstant.EXIST_LIVE_ROOM) {
            UserUpdateInfoManager.getInstance().localLiveRoomReport(false);
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set first so that socket callbacks arriving during teardown return early.
        mDestroyed = true;
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        // A null token removes every pending runnable, including the watchdog, the HTTP report
        // loop and delayed replies.
        mHandler.removeCallbacksAndMessages(null);
        if (mPendingWebSocket != null) {
            mPendingWebSocket.cancel();
        }
        if (mWebSocket != null) {
            mWebSocket.close(1000, null);
        }
    }
}
