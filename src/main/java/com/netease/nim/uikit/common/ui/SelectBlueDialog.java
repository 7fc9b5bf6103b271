/*
 * Builds a confirm-style dialog whose title, message, button texts, colours and click listeners
 * are stored by setters and applied in onCreate. The setters that only store values must be called
 * before the dialog is first shown, since onCreate reads them once. Each button appears only when
 * its listener is set. The dialog never dismisses itself on a click, so the listeners must handle
 * that.
 */
package com.netease.nim.uikit.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;

public class SelectBlueDialog extends Dialog {

    private String title;
    private CharSequence content;
    private String mSure;
    private String mCancle;

    /**
     * A colour resource id, resolved through ContextCompat in onCreate.
     */
    private int titleColor = R.color.FFA1A1A3;
    /**
     * The button colours are raw colour values passed straight to setTextColor; 0 leaves the
     * layout colour.
     */
    private int mYesButton;
    private int mNoButton;
    private boolean isTitleVisible=true;
    private TextView mPositive;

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

        Window dialogWindow = this.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // The width is the display width less 160 pixels, and the height stays as the window
        // attributes already had it.
        p.width = (int) (d.getWidth() - 160);
        dialogWindow.setAttributes(p);

        TextView title = findViewById(R.id.tv_title);
        TextView content = findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(this.title)) {
            title.setText(this.title);
        }
        title.setTextColor(ContextCompat.getColor(getContext(), titleColor));
        // When the title is hidden, gap_view is shown in its place; it is hidden again when the
        // title is visible.
        if (!isTitleVisible){
            title.setVisibility(View.GONE);
            findViewById(R.id.gap_view).setVisibility(View.VISIBLE);
        }else{
            title.setVisibility(View.VISIBLE);
            findViewById(R.id.gap_view).setVisibility(View.GONE);
        }
        content.setText(this.content);
        TextView negative = findViewById(R.id.tv_no);
        if (onNegateClickListener != null) {
            negative.setVisibility(View.VISIBLE);
            negative.setOnClickListener(onNegateClickListener);
        } else {
            negative.setVisibility(View.GONE);
        }
        // A zero colour skips the call, so the negative button keeps its layout colour.
        if (mNoButton != 0) {
            negative.setTextColor(mNoButton);
        }
        mPositive = (TextView) findViewById(R.id.tv_yes);
        if (onPositiveClickListener != null) {
            mPositive.setVisibility(View.VISIBLE);
            mPositive.setOnClickListener(onPositiveClickListener);
        } else {
            mPositive.setVisibility(View.GONE);
        }
        if (mYesButton != 0) {
            mPositive.setTextColor(mYesButton);
        }
        // Empty or null texts keep the button labels from the layout.
        if (!TextUtils.isEmpty(mSure)) {
            mPositive.setText(mSure);
        }
        if (!TextUtils.isEmpty(mCancle)) {
            negative.setText(mCancle);
        }
    }

    /**
     * Overloads Dialog.setTitle for a String; the value goes to the layout's tv_title, not the
     * window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Looks up the view directly, so it only works once onCreate has set the layout. It hides
     * line_gap, not a button.
     */
    public void setCancleBottonGone() {
        findViewById(R.id.line_gap).setVisibility(View.GONE);
    }

    public void setTitleGone() {
        this.isTitleVisible = false;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    /**
     * colorId is used as a colour value, not a resource id, because onCreate passes it to
     * setTextColor.
     */
    public void setSureText(String sureText, int colorId) {
        this.mYesButton = colorId;
        this.mSure = sureText;
    }

    public void setCancleText(String canclText, int colorId) {
        this.mNoButton = colorId;
        this.mCancle = canclText;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    private View.OnClickListener onPositiveClickListener;
    private View.OnClickListener onNegateClickListener;

    /**
     * A null listener hides the positive button when onCreate runs.
     */
    public void setOnPositiveListener(View.OnClickListener onPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener;
    }

    public void setOnNegateListener(View.OnClickListener onNegateClickListener) {
        this.onNegateClickListener = onNegateClickListener;
    }
}
