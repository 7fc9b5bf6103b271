/*
 * Shows a microphone icon that can be covered by a gray overlay and a circular progress ring while
 * a timed countdown runs. onClick makes the overlay and ring visible and starts the ring animating
 * toward 100 over the given time. The ring reports its end through onFinished, which hides both
 * again and passes the event on to the optional outer callback. The public isProgressIng flag is
 * true only between startProgress and the next resetShow. cancleProgress stops the ring's
 * animation and resets the view itself.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.netease.nim.uikit.R;

public class SetWaitMaiView extends FrameLayout implements CircularProgressView.FinishCallBack {
    private ImageView iv_img;
    private View bg_gray_view;
    private CircularProgressView circular_view;
    private CircularProgressView.FinishCallBack callBack;
    public boolean isProgressIng = false;
    public void setCallBack(CircularProgressView.FinishCallBack callBack) {
        this.callBack = callBack;
    }

    public SetWaitMaiView(Context context) {
        this(context,null);
    }

    public SetWaitMaiView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SetWaitMaiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        addDefaultLayout(context);
    }

    private void addDefaultLayout(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.chat_room_wait_mai_layout,this,true);
        iv_img = view.findViewById(R.id.iv_img);
        bg_gray_view = view.findViewById(R.id.bg_gray_view);
        circular_view = view.findViewById(R.id.circular_view);
        // Registers this view as the ring's listener so that the end of the animation reaches
        // onFinished here.
        circular_view.setCallBack(this);
        iv_img.setImageResource(R.drawable.icon_room_mai_white);
        // Starts with the overlay and ring hidden and isProgressIng false, so a new view looks
        // idle until onClick.
        resetShow();
    }

    /**
     * A true value shows the normal white icon and a false value shows its "no" variant.
     * Visibility and progress are not affected.
     */
    public void setIvImg(boolean isChecked){
        if(isChecked){
            iv_img.setImageResource(R.drawable.icon_room_mai_white);
        }else{
            iv_img.setImageResource(R.drawable.icon_room_mai_white_no);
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
        // Passes 100 as the target and time unchanged as the second argument. The view does no
        // unit conversion of its own.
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
        // The outer callback is optional. When it is null, finishing only resets the view.
        if(callBack != null){
            callBack.onFinished();
        }
    }
}
