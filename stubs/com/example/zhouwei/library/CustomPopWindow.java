// Stand-in for CustomPopwindow (com.example.zhouwei.library).
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow around the given view. Without a set size it takes the view's own measured size.
 * With background dark on, the activity behind is dimmed while it shows.
 */
public class CustomPopWindow {
    private final PopupWindow mPopupWindow;
    private final Window mDimmedWindow;

    private CustomPopWindow(PopupWindowBuilder builder) {
        View view = builder.mView;
        int width = builder.mWidth;
        int height = builder.mHeight;
        if (width == 0 || height == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = width == 0 ? view.getMeasuredWidth() : width;
            height = height == 0 ? view.getMeasuredHeight() : height;
        }
        mPopupWindow = new PopupWindow(view, width, height, builder.mOutsideTouchable);
        if (builder.mOutsideTouchable) {
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(true);
        }
        mDimmedWindow = builder.mDark && builder.mContext instanceof Activity
                ? ((Activity) builder.mContext).getWindow() : null;
        final PopupWindow.OnDismissListener listener = builder.mOnDismissListener;
        mPopupWindow.setOnDismissListener(() -> {
            dim(1f);
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    private void dim(float alpha) {
        if (mDimmedWindow != null) {
            WindowManager.LayoutParams attributes = mDimmedWindow.getAttributes();
            attributes.alpha = alpha;
            mDimmedWindow.setAttributes(attributes);
        }
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        dim(0.5f);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        dim(0.5f);
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public int getWidth() {
        return mPopupWindow.getWidth();
    }

    public static class PopupWindowBuilder {
        private final Context mContext;
        private View mView;
        private int mWidth;
        private int mHeight;
        private boolean mOutsideTouchable;
        private boolean mDark;
        private PopupWindow.OnDismissListener mOnDismissListener;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View view) {
            mView = view;
            return this;
        }

        /** Width and height in pixels, or ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT. */
        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mDark = dark;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            mOnDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
