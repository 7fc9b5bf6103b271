/*
 * A confirmation dialog whose setters only store values in fields. onCreate runs when the dialog
 * is first shown, and it applies those values to the views of dialog_tip. Because the views are
 * filled only there, every setter must be called before show(). A button appears only if its
 * listener is set. Clicking a button does not close the dialog, so the listener has to dismiss it.
 */
package com.edu.lkk.help.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.edu.lkk.R
import com.tz.common.getDp

class TipDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    private var title: String? = null
    private var content: CharSequence? = null
    private var mSure: String? = null
    private var mCancel: String? = null
    private var onPositiveClickListener: View.OnClickListener? = null
    private var onNegateClickListener: View.OnClickListener? = null
    fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * This holds a colour resource id, not a colour value; it is resolved with
     * ContextCompat.getColor in onCreate.
     */
    private var titleColor = R.color.FFA1A1A3
    private var isTitleVisible = true

    fun setTitleGone() {
        isTitleVisible = false;
    }

    fun setContent(content: CharSequence?) {
        this.content = content
    }

    /**
     * These button text colours are ARGB ints; a value of 0 keeps the colour the layout gives.
     */
    private var mNoButton: Int = Color.parseColor("#A1A1A3")
    private var mYesButton: Int = Color.parseColor("#00D1FF")
    /**
     * The two-argument setters also replace the button colour, while the one-argument forms keep
     * the current colour.
     */
    fun setSureText(sure: String?, yesButton: Int) {
        this.mYesButton = yesButton
        this.mSure = sure
    }

    fun setSureText(sure: String) {
        mSure = sure
    }

    fun setCancelText(mCancel: String?, noButton: Int) {
        this.mNoButton = noButton
        this.mCancel = mCancel
    }

    fun setCancelText(mCancel: String) {
        this.mCancel = mCancel
    }

    fun setTitleColor(@ColorRes titleColor: Int) {
        this.titleColor = titleColor
    }

    fun setOnPositiveListener(onPositiveClickListener: View.OnClickListener?) {
        this.onPositiveClickListener = onPositiveClickListener
    }

    fun setOnNegateListener(onNegateClickListener: View.OnClickListener?) {
        this.onNegateClickListener = onNegateClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tip)
        window?.let { dialogWindow ->
            val d = dialogWindow.windowManager.defaultDisplay // 获取屏幕宽、高度
            val p = dialogWindow.attributes // 获取对话框当前的参数值
            // The dialog width is the display width less getDp(90); the height stays as the style
            // sets it.
            p.width = d.width - getDp(90)
            dialogWindow.attributes = p
        }

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // A null or empty title leaves the layout's own text; the button labels below follow the
        // same rule.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        tvTitle.setTextColor(ContextCompat.getColor(context, titleColor))
        if (!isTitleVisible) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
        }
        tvContent.text = content
        val tvNo = findViewById<TextView>(R.id.tv_no)
        // The cancel button shows only when a negate listener was set, whatever label was given.
        if (onNegateClickListener != null) {
            tvNo.visibility = View.VISIBLE
            tvNo.setOnClickListener(onNegateClickListener)
        } else {
            tvNo.visibility = View.GONE
        }
        // For example, setCancelText("x", 0) skips this, so tvNo keeps its layout colour.
        if (mNoButton != 0) {
            tvNo.setTextColor(mNoButton)
        }
        val tvYes = findViewById<TextView>(R.id.tv_yes)
        // mPositive is assigned here and read only inside onCreate, so it is set before any use.
        this.mPositive = tvYes
        if (onPositiveClickListener != null) {
            tvYes.visibility = View.VISIBLE
            mPositive.setOnClickListener(onPositiveClickListener)
        } else {
            tvYes.visibility = View.GONE
        }
        if (mYesButton != 0) {
            mPositive.setTextColor(mYesButton)
        }
        if (!TextUtils.isEmpty(mSure)) {
            mPositive.text = mSure
        }
        if (!TextUtils.isEmpty(mCancel)) {
            tvNo.text = mCancel
        }
    }

    private lateinit var mPositive: TextView

}
