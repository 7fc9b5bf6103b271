/*
 * A RecyclerView that lays out every item at its full height instead of scrolling, so an outer
 * scrolling view can scroll the whole list.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NoScrollRecyclerView extends RecyclerView {
    public NoScrollRecyclerView(Context mContext) {
        super(mContext);
    }

    public NoScrollRecyclerView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
    }

    public NoScrollRecyclerView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        //只需要将heightSpec参数改掉即可
        int Mheight = Integer.MAX_VALUE >> 2;
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Mheight, MeasureSpec.AT_MOST));
    }
}
