/*
 * Turns a Button into a resend countdown. While the CountDownTimer ticks, the button is
 * unclickable, grey and shows the seconds left. When it finishes, the button becomes clickable and
 * green again and the optional FinishCallBack is notified. The caller starts the timer with
 * CountDownTimer.start.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

import com.netease.nim.uikit.R;

public class CountDownTimerView extends CountDownTimer {
    private Button mTextView;
    private FinishCallBack callBack;
    public CountDownTimerView(Button mTextView, long millisInFuture, long countDownInterval,FinishCallBack callBack) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
        this.callBack=callBack;

    }
    public void setText(String text){
        mTextView.setText(text);
    }
    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Seconds are truncated, so 59500 ms left shows as 59.
        mTextView.setText("重新获取" + (millisUntilFinished / 1000) + "S");
        mTextView.setTextColor(Color.parseColor("#BCBCBC"));
        mTextView.setPressed(true);
        mTextView.setBackgroundResource(R.drawable.bg_code_sms);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setTextColor(Color.parseColor("#11cd6e"));
        mTextView.setBackgroundResource(R.drawable.bg_code_sms);
        mTextView.setPressed(false);
        if (callBack!=null) {
            callBack.onFinish();
        }
    }


    public interface FinishCallBack{
        void onFinish();
    }
}
