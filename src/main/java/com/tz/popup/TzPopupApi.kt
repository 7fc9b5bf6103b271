package com.tz.popup

import com.tz.baselib.api.CtxApi
import com.tz.baselib.api.DialogAction

/**
 * Popups over the implementer's screen. The call block registers the callbacks before the popup
 * is shown; shadowColor -1 keeps the default dim.
 */
interface TzPopupApi : CtxApi {

    fun showDialog(
        layoutId: Int,
        touchOutside: Boolean = true,
        backPressed: Boolean = true,
        shadowColor: Int = -1,
        call: DialogAction.() -> Unit
    ): DialogAction = PopupDialogAction(ctx, layoutId, touchOutside, backPressed, shadowColor, false)
        .apply(call)
        .apply { show() }

    fun showBottomSheet(
        layoutId: Int,
        touchOutside: Boolean = true,
        backPressed: Boolean = true,
        shadowColor: Int = -1,
        call: DialogAction.() -> Unit
    ): DialogAction = PopupDialogAction(ctx, layoutId, touchOutside, backPressed, shadowColor, true)
        .apply(call)
        .apply { show() }
}
