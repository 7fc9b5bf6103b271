/*
 * Builds a three-row bottom sheet in code: each row is a 50dp TextView tied to an action, inside a
 * white vertical layout pinned to the window bottom. The photo and album rows call whichever
 * listener is set at tap time, so the setters may run before or after show.
 */
package com.edu.lkk.mine.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.edu.lkk.R
import com.tz.common.getDp

/**
 * Menu at the bottom of the screen: take a photo, pick from the album, or cancel.
 */
class BottomMenuDialog(context: Context) : Dialog(context, R.style.BottomDialogStyle) {
    /**
     * Either listener may stay null; its row then does nothing and does not dismiss the dialog.
     */
    private var confirmListener: (() -> Unit)? = null
    private var middleListener: (() -> Unit)? = null

    fun setConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    fun setMiddleListener(listener: () -> Unit) {
        middleListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val menu = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        listOf<Pair<String, () -> Unit>>(
            "拍照" to { confirmListener?.invoke() },
            "从相册选择" to { middleListener?.invoke() },
            "取消" to { dismiss() }
        ).forEach { (text, action) ->
            menu.addView(TextView(context).apply {
                this.text = text
                textSize = 16f
                setTextColor(Color.parseColor("#303943"))
                gravity = Gravity.CENTER
                setOnClickListener { action() }
            }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(50)))
        }
        setContentView(menu)
        // Set after setContentView, so the sheet spans the full width and is only as tall as its
        // rows.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
