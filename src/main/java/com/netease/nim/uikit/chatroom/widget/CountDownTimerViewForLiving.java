/*
 * Shows a cancel countdown on a TextView, writing the remaining seconds on each tick. On finish it
 * makes the view clickable again and notifies the CountDownTimerView.FinishCallBack it shares with
 * that class. mTicking is true from the first tick until onFinish.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerViewForLiving extends CountDownTimer {
    private boolean mTicking = false;
    private boolean mStatusEnabled = false;
    private TextView mTextView;
    private CountDownTimerView.FinishCallBack callBack;
    private OnTickCallBack onTickCallBack;

    public CountDownTimerViewForLiving(TextView mTextView, long millisInFuture, long countDownInterval, CountDownTimerView.FinishCallBack callBack) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
        this.callBack = callBack;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTicking = true;
        // Seconds are truncated, so 2900 ms left shows as 2 seconds.
        mTextView.setText("取消(" + (millisUntilFinished / 1000) + "s)");
        if (onTickCallBack!=null){
            onTickCallBack.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        mTicking = false;
        mTextView.setClickable(true);
        mTextView.setPressed(false);
        if (callBack != null) {
            callBack.onFinish();
        }
        if (onTickCallBack!=null){
            // The tick callback gets a final 0, so a listener learns of the end through the same
            // method that reports ticks.
            onTickCallBack.onTick(0);
        }
    }

    public interface OnTickCallBack {
        void onTick(long millisUntilFinished);
    }
}
