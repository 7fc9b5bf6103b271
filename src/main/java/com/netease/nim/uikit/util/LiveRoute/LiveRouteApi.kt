/*
 * Wraps ARouter navigation by route path string and turns Kotlin maps into extras. Forward
 * navigation builds a Postcard, copies the map entries into it through applyIntent, then
 * navigates. Returning navigation copies the entries into a plain Intent through putExtra, sets
 * that Intent as the activity result and finishes. The Fragment and Activity extensions are
 * members of the class, so they only resolve where a LiveRouteApi instance is in scope as a
 * receiver.
 */
package com.netease.nim.uikit.util.LiveRoute

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

import java.io.Serializable

/**
 * ctx is used only by replaceActivity, which casts it to Activity so it can finish it.
 */
class LiveRouteApi(val ctx: Context) {
    fun toActivity( activity: String) {
        ARouter.getInstance().build( activity).navigation()
    }
    /**
     * Each map entry whose type applyIntent recognises is attached before navigating; for example
     * mapOf("id" to 5) becomes withInt("id", 5).
     */
    fun toActivity(activity: String, map: Map<String, Any?>) {
        val card = ARouter.getInstance().build(activity)
        applyIntent(card, map)
        card.navigation()
    }
    /**
     * A null map skips extras entirely. The request code is passed to navigation with the host
     * activity, which is null if the fragment is detached.
     */
    fun Fragment.toActivityForResult(activity: String, requestCode: Int, map: Map<String, Any?>?) {
        val card = ARouter.getInstance().build(activity)
        if (map != null) {
            applyIntent(card, map)
        }
        card.navigation(getActivity(), requestCode)
    }
    fun Activity.toActivityForResult(activity: String, requestCode: Int, map: Map<String, Any?>?) {
        val card = ARouter.getInstance().build(activity)
        if (map != null) {
            applyIntent(card, map)
        }
        card.navigation(this, requestCode)
    }
    /**
     * Does nothing when the fragment has no host activity.
     */
    fun Fragment.popActivity() {
        if (getActivity() != null) {
            getActivity()?.finish()
        }
    }
    fun Activity.popActivity() {
        finish()
    }
    /**
     * Copies the entries into a fresh Intent and passes the requestCode argument to setResult as
     * the result code. setResult must run before finish, or the caller receives no result. If the
     * fragment is detached, the Intent is built but nothing is delivered.
     */
    fun Fragment.popActivityForResult(map: Map<String, Any?>, requestCode: Int) {
        val intent = Intent()
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            putExtra(intent,  entry.key,  entry.value)
        }
        if (getActivity() != null) {
            getActivity()?.setResult(requestCode, intent)
        }
        if (getActivity() != null) {
            getActivity()?.finish()
        }
    }
    /**
     * Same as the Fragment form, but acts directly on the receiver activity.
     */
    fun Activity.popActivityForResult(map: Map<String, Any?>, requestCode: Int) {
        val intent = Intent()
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            putExtra(intent,  entry.key,  entry.value)
        }
        this.setResult(requestCode, intent)
        this.finish()
    }
    /**
     * Shortcut for popToActivity with the main route path.
     */
    fun popToMain() {
        popToActivity("/main/")
    }
    /**
     * CLEAR_TOP finishes the activities above an existing instance of the target in the task.
     * SINGLE_TOP lets that instance receive the intent instead of being recreated. If no instance
     * exists, a new one is started.
     */
    fun popToActivity(activity: String) {
        ARouter.getInstance().build(activity).addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
        ).navigation()
    }
    /**
     * Starts the new route first and then finishes ctx, so the current screen leaves the back
     * stack. If ctx is not an Activity, the cast throws ClassCastException.
     */
    fun replaceActivity(activity: String) {
        toActivity(activity)
        if (ctx != null) {
            (ctx as Activity).finish()
        }
    }
    fun replaceActivity( activity: String, map: Map<String, Any?>) {
        toActivity(activity, map)
        if (ctx != null) {
            (ctx as Activity).finish()
        }
    }
    /**
     * Checks each value's runtime type in a fixed order. String is tested before CharSequence, so
     * strings use withString. Parcelable is tested before Serializable, so a value that is both is
     * sent as Parcelable. Null values and values that match no branch are skipped without error.
     * The inner loop visits every entry once, and then the method returns.
     */
    private fun applyIntent(postcard: Postcard, map: Map<String, Any?>) {
        val iterator = map.entries.iterator()
        while (true) {
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val value = entry.value
                if (value is String) {
                    val key = entry.key
                      postcard.withString(key, value)
                } else if (value is Int) {
                    val key = entry.key
                      postcard.withInt(key,  value)
                } else if (value is Short) {
                    val key = entry.key
                      postcard.withShort(key,  value)
                } else if (value is Boolean) {
                    val key = entry.key
                      postcard.withBoolean(key,  value)
                } else if (value is Long) {
                    val key = entry.key
                      postcard.withLong(key,  value)
                } else if (value is Double) {
                    val key = entry.key
                      postcard.withDouble(key,  value)
                } else if (value is Byte) {
                    val key = entry.key
                      postcard.withByte(key,  value)
                } else if (value is Char) {
                    val key = entry.key
                      postcard.withChar(key,  value)
                } else if (value is Float) {
                    val key = entry.key
                      postcard.withFloat(key,  value)
                } else if (value is CharSequence) {
                    val key = entry.key
                      postcard.withCharSequence(key,  value)
                } else if (value is Parcelable) {
                    val key = entry.key
                      postcard.withParcelable(key,  value)
                } else if (value is Serializable) {
                    val key = entry.key
                      postcard.withSerializable(key,  value)
                } else if (value is ByteArray) {
                    val key = entry.key
                      postcard.withByteArray(key,  value)
                } else if (value is ShortArray) {
                    val key = entry.key
                      postcard.withShortArray(key,  value)
                } else if (value is CharArray) {
                    val key = entry.key
                      postcard.withCharArray(key,  value)
                } else if (value is FloatArray) {
                    val key = entry.key
                      postcard.withFloatArray(key,  value)
                } else if (value is Bundle) {
                    val key = entry.key
                      postcard.withBundle(key,  value)
                }
            }
            return
        }
    }
}

/**
 * Intent counterpart of applyIntent with the same branch order, used by popActivityForResult. Each
 * cast selects the matching Intent.putExtra overload. A null value or an unmatched type adds
 * nothing, so that key is simply absent from the result.
 */
internal fun putExtra( intent: Intent,  key: String,  value: Any?) {
    if (value is String) {
          intent.putExtra(key,  value as String)
    } else if (value is Int) {
          intent.putExtra(key, value as Int)
    } else if (value is Short) {
         intent.putExtra(key,  value as Short)
    } else if (value is Boolean) {
          intent.putExtra(key,  value as Boolean)
    } else if (value is Long) {
          intent.putExtra(key,  value as Long)
    } else if (value is Double) {
          intent.putExtra(key,  value as Double)
    } else if (value is Byte) {
         intent.putExtra(key,  value as Byte)
    } else if (value is Char) {
          intent.putExtra(key,  value as Char)
    } else if (value is Float) {
         intent.putExtra(key,  value as Float)
    } else if (value is CharSequence) {
          intent.putExtra(key,  value as CharSequence)
    } else if (value is Parcelable) {
         intent.putExtra(key,  value as Parcelable)
    } else if (value is Serializable) {
          intent.putExtra(key,  value as Serializable)
    } else if (value is ByteArray) {
          intent.putExtra(key,  value as ByteArray)
    } else if (value is ShortArray) {
          intent.putExtra(key,  value as ShortArray)
    } else if (value is CharArray) {
          intent.putExtra(key,  value as CharArray)
    } else if (value is FloatArray) {
          intent.putExtra(key,  value as FloatArray)
    } else if (value is Bundle) {
          intent.putExtra(key,  value as Bundle)
    }
}
