/*
 * An ImageView whose position can be set from a single PointF.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;
import android.graphics.PointF;
import android.widget.ImageView;

public class MoveImageView extends ImageView {

    public MoveImageView(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public void setMPointF(PointF point) {
        setX(point.x);
        setY(point.y);
    }
}
