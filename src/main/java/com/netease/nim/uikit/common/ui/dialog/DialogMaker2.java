/*
 * Keeps one progress dialog per instance and reuses it across show calls while the same context is
 * passed, dismissing and rebuilding it when the context changes. Both short show overloads funnel
 * into the five-argument method. The message, update and isShowing methods act only while the held
 * dialog exists and is on screen.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.netease.nim.uikit.common.util.log.LogUtil;

/**
 * 管理 showProgressDialog 使用的 Dialog，context 变化时重新创建
 */
public class DialogMaker2 {

    /**
     * Shared by every method: null until the first show, and set back to null only after a visible
     * dialog is dismissed without an exception.
     */
    private EasyProgressDialog progressDialog;

    public EasyProgressDialog getProgressDialog() {
        return progressDialog;
    }

    // 委托给 showProgressDialog
    public EasyProgressDialog showProgressDialog(Context context, String message) {
        return showProgressDialog(context, null, message, true, null);
    }
    public EasyProgressDialog showProgressDialog(Context context, String message, boolean cancelable) {
        return showProgressDialog(context, null, message, cancelable, null);
    }

    @Deprecated //title 参数不再使用
    public EasyProgressDialog showProgressDialog(Context context, String title, String message, boolean cancelable,
                                                 DialogInterface.OnCancelListener cancelListener) {
        if(progressDialog==null){
            progressDialog = new EasyProgressDialog(context, message);
        }else {
            // The contexts are compared by reference, and the message argument only reaches the
            // constructor, so a reused dialog is shown without being given the new message here.
            if (progressDialog.getContext() != context) {
                LogUtil.e("dialog", "there is a leaked window here,orign context: " + progressDialog.getContext() + " now: " + context);
                dismissProgressDialog();
                progressDialog = new EasyProgressDialog(context, message);
            }
        }
        // Applied on every call, including reuse, so passing a null listener replaces any listener
        // set by an earlier call.
        progressDialog.setCancelable(cancelable);
        progressDialog.setOnCancelListener(cancelListener);
        progressDialog.show();
        return progressDialog;
    }

    public void dismissProgressDialog() {
        if(progressDialog==null){
            return;
        }
        // A dialog that exists but is not showing is kept, and the next show call with the same
        // context reuses it; if dismiss throws, the field also stays set.
        if (progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
                progressDialog = null;
            } catch (Exception ignored) {
            }

        }
    }

    /**
     * Null or empty messages are ignored, as is any call made while no dialog is visible.
     */
    public void setMessage(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (!TextUtils.isEmpty(message))
                progressDialog.setMessage(message);
        }
    }

    public void updateLoadingMessage(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (!TextUtils.isEmpty(message))
                progressDialog.updateLoadingMessage(message);
        }
    }

    public boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }
}
