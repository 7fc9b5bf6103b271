/*
 * An icon overlay that, once pressed, shows a grey seconds label and a circular progress ring and
 * refuses further presses until the countdown ends. onClick turns the milliseconds into whole
 * seconds, shows both views and starts the ring towards ten units per second. onProgress turns
 * each progress value back into seconds left for the label. onFinished or cancleProgress restore
 * the idle state. setBusType picks the icon: 1 gives one image and other positive values another.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/**
 * 聊天室鲜花+1控件
 */
public class ChatRoomFlowPlusView extends FrameLayout implements CircularProgressView.FinishCallBack {
    public ChatRoomFlowPlusView(Context context) {
        this(context, null);
    }

    public ChatRoomFlowPlusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRoomFlowPlusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        addDefaultLayout(context);
    }

    private CircularProgressView circular_view;
    private ImageView iv_img;
    private TextView bg_gray_view;
    /**
     * Cleared while a countdown runs; onClick returns false until resetShow sets it again.
     */
    public boolean canClick = true;
    /**
     * Stays -1 until setBusType is called; zero or negative values keep the layout's own image.
     */
    private int mType = -1;

    public void setBusType(int busType) {
        mType = busType;
        setImgSrc();
    }

    private void setImgSrc() {
        // iv_img is still null if setBusType is called before the layout exists; addDefaultLayout
        // calls this again once it does.
        if (mType > 0 && iv_img != null) {
            if (mType == 1) {
                iv_img.setImageResource(R.drawable.chatroom_flower_1);
            } else {
                iv_img.setImageResource(R.drawable.chatroom_send_one_1);
            }
        }
    }

    private void addDefaultLayout(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chatroom_send_layout, this, true);
        iv_img = view.findViewById(R.id.iv_img);
        bg_gray_view = view.findViewById(R.id.bg_gray_view);
        circular_view = view.findViewById(R.id.circular_view);
        circular_view.setCallBack(this);
        setImgSrc();
        resetShow();
    }

    // 重置显示内容
    public void resetShow() {
        canClick = true;
        bg_gray_view.setVisibility(GONE);
        circular_view.setVisibility(GONE);
    }

    // 开始显示进度
    private void startProgress() {
        canClick = false;
        bg_gray_view.setVisibility(VISIBLE);
        circular_view.setVisibility(VISIBLE);
    }

    private int mAllTime;

    // 展示倒计时
    public synchronized boolean onClick(long allTime) {
        if (!canClick) {
            return false;
        }
        // Integer division drops the remainder: 5500 ms shows 5s, while the ring still gets the
        // full 5500 ms towards a target of 50.
        mAllTime = (int) (allTime / 1000);
        currentInt = mAllTime;
        bg_gray_view.setText(mAllTime + "s");
        startProgress();
        circular_view.setProgress(mAllTime * 10, allTime);
        return true;
    }

    // 取消进度，移除回调
    public synchronized void cancleProgress() {
        circular_view.cancleAnimator();
        resetShow();
    }

    @Override
    public void onFinished() {
        resetShow();
    }

    int currentInt = 0;

    @Override
    public void onProgress(int progress) {
        // Progress runs towards mAllTime * 10: with mAllTime 5, progress 23 gives 5 - 2 = 3
        // seconds left, and the label changes only when that whole-second value changes.
        int value = (mAllTime - (progress / 10));
        if (currentInt == value) {
            return;
        }
        currentInt = value;
        bg_gray_view.setText(value + "s");
    }

}
