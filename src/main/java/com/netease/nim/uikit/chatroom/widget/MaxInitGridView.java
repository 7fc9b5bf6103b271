/*
 * A GridView that always reports the full height of all its rows, so it neither scrolls nor clips
 * when placed inside a scrolling parent.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MaxInitGridView extends GridView {

    public MaxInitGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxInitGridView(Context context) {
        super(context);
    }

    public MaxInitGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its size in the low 30 bits, so MAX_VALUE >> 2 (536870911) is the
        // largest size that fits; AT_MOST lets the grid use as much height as its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                        MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
