/*
 * TextView that draws its text in the blackitalic.otf font from the app's assets, whichever
 * constructor creates it.
 */
package com.netease.nim.uikit.chatroom.widget.gift;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class GiftTextView extends TextView {

    /**
     * Each constructor loads the typeface from assets again, so every instance reads the font
     * file, and a missing asset makes construction fail.
     */
    public GiftTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/blackitalic.otf"));
    }

    public GiftTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/blackitalic.otf"));
    }

    public GiftTextView(Context context) {
        super(context);
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/blackitalic.otf"));
    }
}
