/*
 * Shows a non-cancellable-by-outside-touch card inviting the user to add a teacher on WeChat. The
 * text comes from AddWeChatBean, and layout defaults remain for blank fields. Tapping the go
 * button with a teacher ID copies the ID to the clipboard, shows a toast, reports onGoActionClick
 * and schedules a launch of WeChat 2.5 seconds later. Every other exit path dismisses through the
 * overridden dismiss. The isGo flag links the two listener callbacks, so a go action is reported
 * instead of a plain dismissal.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.module.AddWeChatBean;

public class LivingAddWechatDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private AddWeChatBean dataBean;
    private boolean isGo;

    public LivingAddWechatDialog(Context context) {
        super(context);
    }

    public LivingAddWechatDialog(Activity context, AddWeChatBean dataBean) {

        super(context);
        this.activity = context;
        this.dataBean = dataBean;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.living_add_wechat_dialog);
        // Outside taps are ignored, so the dialog closes only through the close or go controls, or
        // the back key.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Cleared on create so dismissal counts as a plain dismissal until the go action succeeds.
        isGo = false;
        TextView tv_title = findViewById(R.id.tv_title);
        // Each text is replaced only when the bean value is non-empty; otherwise the layout's
        // default text stays.
        if (!TextUtils.isEmpty(dataBean.getTitleContent())) {
            tv_title.setText(dataBean.getTitleContent());
        }
        TextView tv_wechat_content = findViewById(R.id.tv_wechat_content);
        if (!TextUtils.isEmpty(dataBean.getGuideLanguage())) {
            tv_wechat_content.setText(dataBean.getGuideLanguage());
        }
        TextView tv_wechat_num = findViewById(R.id.tv_wechat_num);
        if (!TextUtils.isEmpty(dataBean.getTeacherWeChat())) {
            tv_wechat_num.setText(dataBean.getTeacherWeChat());
        }

        ImageView ivClose = findViewById(R.id.tv_close);
        ivClose.setOnClickListener(this);
        RelativeLayout rl_wechat_go = findViewById(R.id.rl_wechat_go);
        rl_wechat_go.setOnClickListener(this);
        TextView tv_wechat_go = findViewById(R.id.tv_wechat_go);
        if (!TextUtils.isEmpty(dataBean.getButtonContent())) {
            tv_wechat_go.setText(dataBean.getButtonContent());
        }
    }

    /**
     * Any click dismisses the dialog. Only the go button with a non-empty teacher ID copies the ID
     * and schedules the app launch.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_wechat_go) {
            // Without an ID the dialog just closes, and because isGo is still false, dismiss
            // reports onDismiss.
            if (TextUtils.isEmpty(dataBean.getTeacherWeChat())) {
                dismiss();
                return;
            }
            // Set before dismiss runs so the override skips onDismiss and the listener sees only
            // onGoActionClick.
            isGo = true;
            getWechatApi(dataBean.getTeacherWeChat());
            if (mOnDialogActionListener != null)
                mOnDialogActionListener.onGoActionClick();
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // Reports onDismiss only when the go action did not happen. The close button and the back
        // key reach this path as well.
        if (!isGo & mOnDialogActionListener != null)
            mOnDialogActionListener.onDismiss();
        super.dismiss();
    }

    /**
     * 复制微信号并稍后跳转至微信
     *
     * @param wechatId 要复制的微信号
     */
    private void getWechatApi(String wechatId) {
        // Any failure while copying is caught, and only ActivityNotFoundException produces a
        // message.
        try {
            //获取剪贴板管理服务
            ClipboardManager clipboard = (ClipboardManager) UIUtils.getContext().getSystemService(Context
                    .CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", wechatId));
            // The toast tells the user the ID was copied before the app switch.
            ToastUtils.showLong("复制成功，即将跳转至微信");
            // The Handler uses the calling thread's looper. The launch runs 2500 ms later even if
            // the dialog is already gone, since it only needs activity.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    // An explicit component targets WeChat's launcher activity directly, so no
                    // chooser appears.
                    ComponentName cmp = new ComponentName("com.tencent.mm",
                            "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // NEW_TASK opens the app in its own task, not on top of the live activity's
                    // stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        //找不到微信应用
                        ToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能");
                    }
                }
            }, 2500);
        } catch (Exception e) {
            // Exceptions of other types are swallowed with no message.
            if (e instanceof ActivityNotFoundException) {
                //找不到微信应用
                ToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能");
            }
        }
    }

    /**
     * Optional; every call site checks it for null before use.
     */
    OnDialogActionListener mOnDialogActionListener;

    public void setOnDialogActionListener(OnDialogActionListener onDialogActionListener) {
        mOnDialogActionListener = onDialogActionListener;
    }

    public interface OnDialogActionListener {
        void onGoActionClick();

        void onDismiss();
    }
}
