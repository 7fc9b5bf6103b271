/*
 * Confirmation dialog whose title, content, button texts, button colours and click listeners are
 * first stored by setters and then copied into the views in onCreate, which runs when the dialog
 * is first shown. Those setters therefore take effect only if called before show(). A button whose
 * listener is null is hidden. setCancleBottonGone works on the views directly, so it needs the
 * content view to exist already.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/**
 * 文本选择提示框
 *
 */

public class SelectBlueDialog extends Dialog {

    /**
     * Held until onCreate copies them into the layout's views.
     */
    private String title, content;
    private View.OnClickListener onPositiveClickListener, onNegateClickListener;
    private TextView mPositive;
    //是否展示 title
    private boolean isTitleVisible = true;
    /**
     * Text colours for the no and yes buttons; 0 means keep the colour from the layout.
     */
    private int mNoButton;
    private int mYesButton;
    private String mSure, mCancle;

    public SelectBlueDialog(Context context) {
        super(context);
    }

    public SelectBlueDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_blue_dialog);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is in pixels: on a display 1080 px wide the dialog becomes 920 px wide.
        params.width = display.getWidth() - 160;
        getWindow().setAttributes(params);

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        // A null or empty title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        // When the title is hidden, gap_view is shown in its place; otherwise gap_view is hidden.
        if (!isTitleVisible) {
            tv_title.setVisibility(View.GONE);
            findViewById(R.id.gap_view).setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            findViewById(R.id.gap_view).setVisibility(View.GONE);
        }
        tv_content.setText(content);
        TextView tv_cancel = ((TextView) findViewById(R.id.tv_no));

        // The negative button is shown only when a listener was given.
        if (onNegateClickListener != null) {
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setOnClickListener(onNegateClickListener);
        } else {
            tv_cancel.setVisibility(View.GONE);
        }

        // 设置按钮的文字 颜色
        if (mNoButton != 0) {
            tv_cancel.setTextColor(mNoButton);
        }

        mPositive = (TextView) findViewById(R.id.tv_yes);
        if (onPositiveClickListener != null) {
            mPositive.setVisibility(View.VISIBLE);
            mPositive.setOnClickListener(onPositiveClickListener);
        } else {
            mPositive.setVisibility(View.GONE);
        }

        // 设置按钮的色值
        if (mYesButton != 0) {
            mPositive.setTextColor(mYesButton);
        }

        // Empty button texts keep the layout defaults.
        if (!TextUtils.isEmpty(mSure)) {
            mPositive.setText(mSure);
        }
        if (!TextUtils.isEmpty(mCancle)) {
            tv_cancel.setText(mCancle);
        }
    }

    /**
     * Takes a String, so a call with a String argument picks this overload over Dialog's
     * setTitle(CharSequence). It only stores the text for onCreate and does not set the window
     * title.
     */
    public void setTitle(String string) {
        title = string;
    }

    /**
     * Unlike the other setters, this looks up the view directly, so it must run after the dialog
     * has been shown and line_gap is in the content view.
     */
    public void setCancleBottonGone() {
        findViewById(R.id.line_gap).setVisibility(View.GONE);
    }

    public void setTitleGone() {
        isTitleVisible = false;
    }

    public void setContent(String string) {
        content = string;

    }

    /**
     * Stores the text and the colour together; a colour of 0 keeps the layout colour.
     */
    public void setSureText(String sureText, int color) {
        this.mYesButton = color;
        mSure = sureText;
    }

    public void setCancleText(String cancleText, int color) {
        this.mNoButton = color;
        mCancle = cancleText;
    }


    public void setOnPositiveListener(View.OnClickListener listener) {
        onPositiveClickListener = listener;
    }

    public void setOnNegateListener(View.OnClickListener listener) {
        onNegateClickListener = listener;
    }
}
