/*
 * Shows a countdown number inside a CircularAnswerProgressView ring. onClick stores the limit in
 * seconds as maxAnimTime and has the ring run with the limit as its target over time*1000
 * milliseconds. Each new tick from the ring is turned into the seconds remaining, shown as text,
 * and passed to the outer callback. The view switches to a warning color at exactly 10 remaining.
 * onFinished clears isProgressIng and forwards the event. The outer callback uses the
 * CircularProgressView.FinishCallBack type, while this view listens as a
 * CircularAnswerProgressView.FinishCallBack.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

public class WaitAnswerView extends FrameLayout implements CircularAnswerProgressView.FinishCallBack {
    private TextView mTvProgress;
    private CircularAnswerProgressView circular_view;
    private CircularProgressView.FinishCallBack callBack;
    public boolean isProgressIng = false;
    private int maxAnimTime;
    public void setCallBack(CircularProgressView.FinishCallBack callBack) {
        this.callBack = callBack;
    }

    public WaitAnswerView(Context context) {
        this(context,null);
    }

    public WaitAnswerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WaitAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        addDefaultLayout(context);
    }

    private void addDefaultLayout(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.chat_room_wait_answer_layout,this,true);
        mTvProgress = view.findViewById(R.id.tv_progress);
        circular_view = view.findViewById(R.id.circular_view);
        // Subscribes to ring ticks and the end of the animation, which drive onProgress and
        // onFinished.
        circular_view.setCallBack(this);
        resetShow();
    }


    /**
     * Only clears the flag. Unlike the microphone views, nothing here is hidden.
     */
    public void resetShow(){
        isProgressIng = false;
    }

    private void startProgress(){
        isProgressIng = true;
    }

    public synchronized boolean onClick(int time){
        startProgress();
        maxAnimTime = time;
        // Converts seconds to milliseconds for the duration, so a time of 30 runs the ring from 0
        // toward 30 over 30000 ms.
        circular_view.setProgress(time , time*1000);
        return true;
    }
    public synchronized void cancleProgress(){
        circular_view.cancleAnimator();
        resetShow();
    }

    public void setEndColor(){
        // Passes a color resource ID to the ring and sets the number's text to a fixed red.
        circular_view.setBackColor(R.color.progress_color);
        mTvProgress.setTextColor(Color.parseColor("#FF4D4D"));
    }

    /**
     * Holds the last raw progress value handled. Starting at -1 lets the first tick through. The
     * value is kept across onClick calls.
     */
    int mCurProgress = -1;
    @Override
    public void onProgress(int progress) {
        // Skips repeated ticks with the same value, so the text and the callback change only once
        // per value.
        if(mCurProgress == progress){
            return;
        }
        mCurProgress = progress;
        // Turns elapsed into remaining. With maxAnimTime 30 and progress 20, the view shows 10 and
        // switches color.
        progress  = maxAnimTime - progress;
        mTvProgress.setText(String.valueOf(progress));
        // An equality test, so the color changes only if a tick lands exactly on 10 remaining.
        if(progress == 10){
            setEndColor();
        }
        if(callBack != null){
            // The outer callback receives the remaining count, not the raw ring value.
            callBack.onProgress(progress);
        }
    }

    @Override
    public void onFinished() {
        resetShow();
        if(callBack != null){
            callBack.onFinished();
        }
    }
}
