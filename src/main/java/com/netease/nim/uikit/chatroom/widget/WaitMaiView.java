/*
 * Shows the chat room microphone icon with a gray overlay and a circular progress ring that appear
 * only during a timed countdown. onClick makes both visible and has the ring animate toward 100
 * over the given time. When the ring finishes, onFinished hides them, clears isProgressIng and
 * calls the optional outer callback. cancleProgress stops the ring's animation and resets the view
 * directly.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.netease.nim.uikit.R;

public class WaitMaiView extends FrameLayout implements CircularProgressView.FinishCallBack {
    private ImageView iv_img;
    private View bg_gray_view;
    private CircularProgressView circular_view;
    private CircularProgressView.FinishCallBack callBack;
    public boolean isProgressIng = false;
    public void setCallBack(CircularProgressView.FinishCallBack callBack) {
        this.callBack = callBack;
    }

    public WaitMaiView(Context context) {
        this(context,null);
    }

    public WaitMaiView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WaitMaiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        addDefaultLayout(context);
    }

    private void addDefaultLayout(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_chatroom_wait_mai,this,true);
        iv_img = view.findViewById(R.id.iv_img);
        bg_gray_view = view.findViewById(R.id.bg_gray_view);
        circular_view = view.findViewById(R.id.circular_view);
        // Without this registration, the end of the ring's animation would never hide the overlay.
        circular_view.setCallBack(this);
        iv_img.setImageResource(R.drawable.chatroom_mai);
        // Begins hidden and idle, so isProgressIng is false until the first onClick.
        resetShow();
    }

    /**
     * A true value selects the chatroom_mai icon and a false value selects chatroom_mai_no. The
     * countdown state is left as it is.
     */
    public void setIvImg(boolean isChecked){
        if(isChecked){
            iv_img.setImageResource(R.drawable.chatroom_mai);
        }else{
            iv_img.setImageResource(R.drawable.chatroom_mai_no);
        }
    }

    public void resetShow(){
        isProgressIng = false;
        bg_gray_view.setVisibility(View.GONE);
        circular_view.setVisibility(View.GONE);
    }

    private void startProgress(){
        isProgressIng = true;
        bg_gray_view.setVisibility(View.VISIBLE);
        circular_view.setVisibility(View.VISIBLE);
    }

    public synchronized boolean onClick(long time){
        startProgress();
        // Passes 100 as the target and time unchanged as the second argument to the ring.
        circular_view.setProgress(100,time);
        return true;
    }
    public synchronized void cancleProgress(){
        circular_view.cancleAnimator();
        resetShow();
    }
    @Override
    public void onProgress(int mCurProgress) {

    }

    @Override
    public void onFinished() {
        resetShow();
        // When no outer callback is set, finishing only resets the view.
        if(callBack != null){
            callBack.onFinished();
        }
    }
}
