/*
 * Makes a GridView measure tall enough for all its rows instead of scrolling within a bounded
 * height.
 */
package com.netease.nim.uikit.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The size is shifted right by two because MeasureSpec keeps its mode in the top two bits;
        // AT_MOST with this size lets every row count.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
