/*
 * Shows and hides a non-cancellable-by-outside-touch, transparent loading dialog for LoadingApi
 * implementers. Dialogs are kept per context in a map with weak keys and weak values, so the map
 * holds neither a screen nor its dialog alive. hideLoadingDialog removes the entry, so the next
 * show builds a new dialog.
 */
package com.tz.tzbaselib.impl

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.tz.baselib.api.LoadingApi
import com.tz.baselib.base.castContext
import com.tz.tzbaselib.R
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * One spinner dialog per screen: showing again while it is up does nothing.
 */
interface DefaultLoadingApi : LoadingApi {

    override fun showLoadingDialog() {
        // No context means no dialog. The map key is the context after castContext, the same one
        // hideLoadingDialog removes.
        val context = ctx?.castContext() ?: return
        if (dialogs[context]?.get()?.isShowing == true) return
        dialogs[context] = WeakReference(Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(LayoutInflater.from(context).inflate(R.layout.tz_dialog_loading, null))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(false)
            show()
        })
    }

    override fun hideLoadingDialog() {
        // Hiding when no dialog is up, or after its reference is cleared, does nothing.
        dialogs.remove(ctx?.castContext())?.get()?.dismiss()
    }
}

private val dialogs = WeakHashMap<Context, WeakReference<Dialog>>()
