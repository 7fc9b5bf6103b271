/*
 * Shows a bottom-anchored confirmation popup with OK and cancel buttons for clearing a group's
 * history. While it is open, the host activity's whole window is dimmed to half alpha. A dismiss
 * listener restores full alpha whatever closed the popup. Cancel only closes the popup. The OK
 * action comes from the caller through setOnClickListener and does not close the popup on its own.
 */
package com.netease.nim.uikit.common.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nim.uikit.R;

public class ImGroupSettingClearHistoryPopuWindow extends PopupWindow {
    private View conentView;
    private TextView btOk;
    private TextView btCancle;
    private Activity mContext;

    public ImGroupSettingClearHistoryPopuWindow(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popu_clear_history_group, null);
        mContext = context;
        // 设置弹窗的View
        this.setContentView(conentView);
        // 设置弹窗的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹窗的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable with a transparent background lets a tap outside
        // the popup or the back key dismiss it.
        this.setFocusable(true);
        setOutsideTouchable(true);
        update();

        this.setBackgroundDrawable(new ColorDrawable(0));

        this.setAnimationStyle(R.style.formButtomAnimation);


        btOk = conentView.findViewById(R.id.bt_ok);
        btCancle = conentView.findViewById(R.id.bt_cancel);
        btCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });


        // Restores full alpha on every way out: cancel, an outside tap, back, or the toggle in
        // showPopupWindow. This balances the 0.5 set when the popup is shown.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });

    }


    /**
     * Changes the alpha of the activity's window, not the popup's, so everything behind the popup
     * is dimmed.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    public void showPopupWindow(View parent) {
        // Works as a toggle: a second call while the popup is showing closes it.
        if (!this.isShowing()) {
            backgroundAlpha(0.5f);
            this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * Only the OK button is wired here; the caller decides whether to dismiss.
     */
    public void setOnClickListener(View.OnClickListener onclickListener){
        btOk.setOnClickListener(onclickListener);

    }
}
