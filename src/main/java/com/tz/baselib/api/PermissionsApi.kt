/*
 * Declares the permission calls as member extensions, each in a Context and a Fragment form, so
 * they can be called only inside a scope that implements PermissionsApi. The three forms differ in
 * how the outcome reaches the caller: only on grant, once the request ends, or split into grant,
 * denied and never-ask-again.
 */
package com.tz.baselib.api

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Runtime permissions, asked from a Context or a Fragment.
 */
interface PermissionsApi {
    /**
     * Asks for the permissions not yet granted, after explaining why with permissionTip when it is
     * not empty; onGrant runs once all are granted.
     */
    fun Context.handPermission(permissions: Array<String>, permissionTip: String, onGrant: () -> Unit)

    fun Fragment.handPermission(permissions: Array<String>, permissionTip: String, onGrant: () -> Unit)

    /**
     * Asks for the permissions; onGrant runs when the request ends, granted or not.
     */
    fun Context.requestPermissionGrant(permissions: Array<String>, onGrant: () -> Unit)

    fun Fragment.requestPermissionGrant(permissions: Array<String>, onGrant: () -> Unit)

    /**
     * Asks for the permissions; the outcome goes to the callback set up by call.
     */
    fun Context.requestPermission(permissions: Array<String>, call: PermissionCallback.() -> Unit)

    fun Fragment.requestPermission(permissions: Array<String>, call: PermissionCallback.() -> Unit)

    class PermissionCallback {
        // All three start null, and the call lambda given to requestPermission sets those it
        // needs.
        var grantCall: (() -> Unit)? = null
        var deniedCall: (() -> Unit)? = null
        var neverAskAgainCall: (() -> Unit)? = null
    }
}
