/*
 * Image view that loads thumbnails through Glide, from a resource or from a local file or path
 * string, and can clip the drawn image to the shape of an optional mask drawable. Each load method
 * first sets or clears the mask from a resource id, then hands a request to Glide, which delivers
 * the image into this view. onDraw draws the mask into one layer and the image into a second layer
 * that is blended onto it with a shared SRC_IN paint, so the image shows only where the mask has
 * alpha.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.io.File;

/**
 * 图片预览控件
 */

public class HundredMsgThumbImageView extends ImageView {
    public HundredMsgThumbImageView(Context context) {
        super(context);
    }

    public HundredMsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HundredMsgThumbImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * SRC_IN keeps the source pixels (the image) only where the destination (the mask) is
     * non-transparent, scaled by the mask's alpha. One paint is shared by every instance.
     */
    private static final Paint paintMask = createMaskPaint();

    private static Paint createMaskPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        return paint;
    }

    private Drawable mask;

    /**
     * Returning false tells the framework this view may be partly transparent, which fits the
     * transparent areas left around a mask.
     */
    @Override
    public boolean isOpaque() {
        // return true to tell Android framework to skip blending mask.
        // otherwise the transparent part of the mask will ruin antialising.
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mask != null) {
            final int width = getWidth();
            final int height = getHeight();

            // The first offscreen layer receives the mask, stretched to the view's full size.
            canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

            if (mask != null) {
                mask.setBounds(0, 0, width, height);
                mask.draw(canvas);
            }

            // The second layer is composited with paintMask when it is restored, which applies
            // SRC_IN against the mask layer beneath it.
            canvas.saveLayer(0, 0, width, height, paintMask, Canvas.ALL_SAVE_FLAG);

            super.onDraw(canvas);

            // The restores run in reverse order: the first blends the image layer into the mask
            // layer, and the second puts the masked result onto the real canvas.
            canvas.restore();
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    private void setBlendDrawable(int blendResId) {
        // A resource id of 0 clears the mask, so onDraw falls back to plain drawing.
        mask = blendResId != 0 ? getResources().getDrawable(blendResId) : null;
    }

    public void loadAsResource(final int resId, final int blendResId) {
        setBlendDrawable(blendResId);
        RequestOptions options = new RequestOptions().fitCenter().placeholder(R.drawable.icon_image_default).error(R.drawable.icon_image_default);
        // Binding the request to the application context ties it to the application's lifecycle
        // rather than to the screen hosting the view.
        Glide.with(this.getContext().getApplicationContext()).asBitmap()
                .apply(options).load(resId).into(this);
    }

    public void loadAsPath(final String path, int SourceMaxWidth, int SourceMaxHeight, int blendResId, String fileName) {
        // A null or empty path shows the default icon, with the same mask handling.
        if (TextUtils.isEmpty(path)) {
            loadAsResource(R.drawable.icon_image_default, blendResId);
            return;
        }
        setBlendDrawable(blendResId);
        File file = new File(path);
        RequestBuilder manager;
        // GIF detection uses the given file name, not the path. GIFs are loaded without asBitmap
        // and without the size override or placeholder, so Glide can keep them as animated
        // drawables.
        if (ImageUtil.isGif(fileName)) {
            // An existing local file is preferred; otherwise the path string itself is passed to
            // Glide.
            manager = Glide.with(this.getContext().getApplicationContext()).load(file.exists() ? file : path);
        } else {
            // Other images are decoded into a box whose sides both come from
            // ScreenUtil.dip2px(100), fitted to the box, with both the source and the transformed
            // result cached on disk.
            RequestOptions options = new RequestOptions().override(ScreenUtil.dip2px(100), ScreenUtil.dip2px(100)).fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.icon_image_default).error(R.drawable.icon_image_default);
            manager = Glide.with(this.getContext().getApplicationContext()).asBitmap()
                    .apply(options).load(file.exists() ? file : path);
        }
        manager.into(this);
    }
}
