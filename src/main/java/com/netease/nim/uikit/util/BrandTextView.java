/*
 * Text view that draws with fonts loaded from the app's assets: each constructor sets the medium
 * face, and setTextStyle swaps it for bold, medium or regular.
 */
package com.netease.nim.uikit.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 修改品牌字体
 */
public class BrandTextView extends TextView {
    public BrandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Typeface.createFromAsset reads the font file again for every view built, and throws if
        // the asset is absent.
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/medium1.otf"));
    }

    public BrandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/medium1.otf"));
    }

    public BrandTextView(Context context) {
        super(context);
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/medium1.otf"));
    }

    /**
     * Style 1 picks bold and 2 picks medium; any other value, including 0, picks regular.
     */
    public void setTextStyle(int style) {
        if (style == 1) {
            super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/bold1.otf"));
        } else if (style == 2) {
             super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/medium1.otf"));
        }else {
             super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/regular1.otf"));
        }
    }
}
