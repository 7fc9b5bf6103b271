/*
 * Helpers for dp/pixel conversion with the system display metrics, whole-chunk EditText input
 * filters, and clipping a view to a rounded rectangle.
 */
package com.edu.lkk.ext

import android.content.res.Resources
import android.graphics.Outline
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.EditText
import java.util.regex.Pattern

/**
 * Rounds to the nearest pixel: 10f at density 2.75 gives 27.5 + 0.5, which is truncated to 28.
 */
val Float.DP: Int
    get() = (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
    ) + 0.5f).toInt()

val Int.DP: Float
    get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
    ) + 0.5f


/**
 * Treats the receiver as pixels and returns rounded dp, truncating the float before dividing by
 * density.
 */
val Float.PX: Int
    get() = (this.toInt() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()


//密码输入 限制 不能输入 中文和表情
fun EditText.setEditTextInputPwdChat() {
    // Assigning filters replaces any filters already set, such as a length limit. A chunk with any
    // character outside ASCII letters, digits and parentheses is dropped whole by returning "",
    // and null keeps it.
    this.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        val pattern = "[^(a-zA-Z0-9)]"
        val compile = Pattern.compile(pattern)
        val matcher = compile.matcher(source.toString())
        return@InputFilter if (matcher.find())
            ""
        else
            null
    })
}

//禁止输入 空格
fun EditText.setEditTextInhibitInputSpace() {
    filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        source?.let {
            // Only a chunk that is exactly one space is dropped, so a pasted "a b" is kept whole.
            return@InputFilter if (it == " ") {
                ""
            } else {
                null
            }
        }

        return@InputFilter null
    })
}

// 限定 只能 中文、英文和数字
fun EditText.setEditTextInputSpeChat() {
    // Uses the same all-or-nothing rule as the password filter, and also allows the CJK range 4E00
    // to 9FA5.
    filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        val pattern = "[^(a-zA-Z0-9\\u4E00-\\u9FA5)]"//保留字母数字汉字
        val compile = Pattern.compile(pattern)
        val matcher = compile.matcher(source.toString())
        return@InputFilter if (matcher.find())
            ""
        else
            null
    })
}


fun View.setRound(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Radius is in pixels, and the size is read on each outline query, so the shape
            // follows later resizes.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

/**
 * dp to px as a Float, for elevations and widths.
 */
@JvmName("dpOf")
fun getDP(value: Int): Float = value.DP
