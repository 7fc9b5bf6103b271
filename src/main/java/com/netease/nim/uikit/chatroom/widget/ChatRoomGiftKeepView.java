/*
 * An overlay that is INVISIBLE when idle and runs a circular progress towards 100 over the given
 * milliseconds each time onClick is called. It has no press guard, so every onClick calls
 * setProgress again, and intermediate progress values are ignored. When the ring finishes, the
 * optional FinishCallBack is notified and the view hides itself again.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.netease.nim.uikit.R;

/**
 * 礼物连送动画控件
 */
public class ChatRoomGiftKeepView extends FrameLayout implements CircularProgressView.FinishCallBack {
    public ChatRoomGiftKeepView(Context context) {
        this(context, null);
    }

    public ChatRoomGiftKeepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRoomGiftKeepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        addDefaultLayout(context);
    }

    private CircularProgressView circular_view;

    private void addDefaultLayout(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chatroom_gift_keep, this, true);
        circular_view = view.findViewById(R.id.circular_view);
        circular_view.setCallBack(this);
        resetShow();
    }

    // 重置显示内容
    public void resetShow() {
        // Hides the whole view but keeps its space in the layout.
        setVisibility(INVISIBLE);
    }

    // 开始显示进度
    private void startProgress() {
        // Only the inner ring is made visible here; after resetShow the ring shows only once this
        // view itself is visible again.
        circular_view.setVisibility(VISIBLE);
    }


    // 展示倒计时
    public synchronized boolean onClick(long allTime) {
        startProgress();
        circular_view.setProgress(100, allTime);
        return true;
    }

    // 取消进度，移除回调
    public synchronized void cancleProgress() {
        circular_view.cancleAnimator();
        resetShow();
    }

    @Override
    public void onFinished() {
        // The outer callback runs before the view is hidden; with none set, finishing only hides
        // the view.
        if(mCallBack!=null){
            mCallBack.onFinished();
        }
        resetShow();
    }


    @Override
    public void onProgress(int progress) {

    }

    private FinishCallBack mCallBack;

    /**
     * Only one listener is kept: a later call replaces it, and null turns notification off.
     */
    public void setCallBack(FinishCallBack callBack) {
        mCallBack = callBack;
    }

    public interface FinishCallBack {
        void onFinished();
    }
}
