/*
 * Describes a dialog that can be shown and dismissed, with callbacks registered for creation,
 * show, dismiss and back press; the creation callback receives the dialog's View as its receiver.
 */
package com.tz.baselib.api

import android.view.View

interface DialogAction {
    fun show()

    fun dismiss()

    fun onCreate(call: View.() -> Unit)

    fun onShow(call: () -> Unit)

    fun onDismiss(call: () -> Unit)

    fun onBackPressed(call: () -> Boolean)
}
