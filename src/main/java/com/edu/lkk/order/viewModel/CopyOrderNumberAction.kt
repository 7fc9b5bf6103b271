/*
 * Copies the given order number to the system clipboard as plain text, then shows a success toast
 * through the view model.
 */
package com.edu.lkk.order.viewModel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.tz.baselib.base.BaseApp

// <editor-fold desc="复制订单号">
fun ApplyRefundViewModel.copyOrderNumber(orderNumber: String) {
    val clipboard =
        BaseApp.app?.ctx?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("Label", orderNumber)
    // Replaces whatever the clipboard held before.
    clipboard.setPrimaryClip(clipData)
    toastMsg("复制成功")
}
// </editor-fold>
