/*
 * Wraps a context while keeping a second, older one; resources and the base context come from the
 * mutable context field, and the older one is exposed and checked for being an AppCompatActivity.
 */
package com.tz.baselib.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity

@SuppressLint("Registered")
class Ctx(context : Context,private val oldContext: Context) : ContextWrapper(context) {
    /**
     * Reassigning this changes what getResources and getBaseContext return, while ContextWrapper's
     * other calls still use the constructor's context.
     */
    var context: Context = context
    val beforeContext: Context
        get() = oldContext

    val appCompatActivity: AppCompatActivity?
        get() = when(oldContext) {
            is AppCompatActivity -> oldContext
            else -> null
        }

    override fun getResources(): Resources {
        return context.getResources()
    }
    override fun getBaseContext(): Context {
        return context
    }
}
