/*
 * Picture view for image messages, layered on HundredMsgThumbImageView.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A message picture drawn through a mask, as the picture messages show it.
 */
public class MsgThumbImageView extends HundredMsgThumbImageView {

    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void loadAsPathNoPlace(String path, int maxWidth, int maxHeight, int blendResId, String fileName) {
        // Forwards every argument unchanged to the inherited loadAsPath.
        loadAsPath(path, maxWidth, maxHeight, blendResId, fileName);
    }
}
