package com.tz.router

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.baselib.api.CtxApi
import com.tz.baselib.base.castContext

/**
 * Navigation by route path over ARouter, started from the implementer's ctx. Map values become
 * typed Intent extras.
 */
interface TzRouteApi : CtxApi {

    fun toActivity(path: String) {
        toActivity(path, mutableMapOf())
    }

    fun toActivity(path: String, map: Map<String, Any?>) {
        postcard(path, map).navigation(ctx?.castContext())
    }

    /**
     * Route paths written as the receiver, e.g. "/login/".toActivity().
     */
    fun CharSequence.toActivity() {
        toActivity(toString())
    }

    fun CharSequence.toActivity(map: Map<String, Any?>) {
        toActivity(toString(), map)
    }

    fun toActivityForResult(path: String, requestCode: Int) {
        toActivityForResult(path, requestCode, mutableMapOf())
    }

    /**
     * The result goes to the activity behind ctx; without one the screen starts with no result.
     */
    fun toActivityForResult(path: String, requestCode: Int, map: Map<String, Any?>) {
        postcard(path, map).navigation(ctx?.castContext() as? Activity, requestCode)
    }

    fun popActivity() {
        (ctx?.castContext() as? Activity)?.finish()
    }

    fun popActivityForResult(resultCode: Int) {
        popActivityForResult(mutableMapOf(), resultCode)
    }

    fun popActivityForResult(map: Map<String, Any?>, resultCode: Int) {
        (ctx?.castContext() as? Activity)?.apply {
            setResult(resultCode, Intent().putExtras(extrasOf(map)))
            finish()
        }
    }

    fun popToMain() {
        popToActivity("/main/")
    }

    /**
     * Brings an existing instance of the target back to the top, closing the screens above it.
     */
    fun popToActivity(path: String) {
        postcard(path, mutableMapOf())
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(ctx?.castContext())
    }

    fun replaceActivity(path: String) {
        replaceActivity(path, mutableMapOf())
    }

    fun replaceActivity(path: String, map: Map<String, Any?>) {
        toActivity(path, map)
        popActivity()
    }

    private fun postcard(path: String, map: Map<String, Any?>): Postcard =
        ARouter.getInstance().build(path).with(extrasOf(map))

    private fun extrasOf(map: Map<String, Any?>) = bundleOf(*map.toList().toTypedArray())
}
