/*
 * Shows short toasts for ToastApi implementers. The text is msg.toString(), and a null context or
 * empty text shows nothing. Off the main thread, the toast is posted to a handler on the main
 * looper, created lazily on first use.
 */
package com.tz.toastlib

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.tz.baselib.api.ToastApi
import com.tz.baselib.base.BaseApp

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Shows the text of msg on the main thread; an empty text shows nothing.
 */
private fun show(context: Context?, msg: Any) {
    val text = msg.toString()
    if (context == null || text.isEmpty()) return
    // A Toast is shown from the main looper here. From any other thread it is posted there
    // instead.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    } else {
        mainHandler.post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }
}

interface TzToastApi : ToastApi {
    /**
     * Toast from the implementer's context, or the app's when it has none.
     */
    override fun toast(msg: Any) {
        show(ctx ?: BaseApp.app?.ctx, msg)
    }

    /**
     * Toast from the application context, so it outlives the current screen.
     */
    override fun globalToast(msg: Any) {
        show(BaseApp.app?.ctx?.applicationContext ?: ctx?.applicationContext, msg)
    }
}
