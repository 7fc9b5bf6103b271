/*
 * A TextView that sets the medium font from the app's assets in every constructor, so it uses that
 * font whether built from XML or code. setTextStyle then switches fonts: 1 gives bold, 2 gives
 * medium and any other value regular.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class BrandMiddleTextView extends TextView {
    public BrandMiddleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/medium.otf"));
    }

    public BrandMiddleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/medium.otf"));
    }

    public BrandMiddleTextView(Context context) {
        super(context);
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/medium.otf"));
    }
    public void setTextStyle(int style) {
        if (style == 1) {
            // Every call runs Typeface.createFromAsset again, so each style change builds a new
            // Typeface instead of reusing one.
            super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/bold.otf"));
        } else if (style == 2) {
            super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/medium.otf"));
        } else {
            super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/regular.otf"));
        }
    }
}
