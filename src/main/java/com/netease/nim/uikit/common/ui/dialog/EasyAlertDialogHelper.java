/*
 * Creates confirmation dialogs on the standard AlertDialog, routing its two buttons to one
 * listener interface.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Ready-made confirmation dialogs.
 */
public class EasyAlertDialogHelper {

    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    /**
     * A dialog asking to confirm or cancel; the listener learns which was chosen.
     */
    public static AlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                   boolean cancelable, OnDialogActionListener listener) {
        // Returns the dialog unshown; the caller must call show(). OK calls doOkAction and Cancel
        // calls doCancelAction, each after the dialog closes. When cancelable is true, leaving by
        // back or an outside touch calls neither method, as no cancel listener is set. listener
        // must not be null.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.doOkAction())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.doCancelAction())
                .create();
    }
}
