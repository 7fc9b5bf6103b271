/*
 * Shows a permission dialog with a confirm button and a cancel button. Its title, message, button
 * labels, colours and click listeners are kept by the setters and applied to the views only in
 * onCreate, which runs when the dialog is first shown. The setters must therefore be called before
 * show(). A button with no listener stays hidden, so a dialog with no listeners has no buttons.
 */
package com.tz.permission.api

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.tz.permission.R

class PermissionDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * This is assigned only in onCreate, and as a lateinit it throws if read before then.
     */
    private lateinit var mPositive: TextView
    private var onPositiveClickListener: View.OnClickListener? = null
    private var onNegateClickListener: View.OnClickListener? = null
    private var title: String? = null
    private var content: CharSequence? = null
    private var mSure:String? = null
    private var mCancel:String? = null
    private var isTitleVisible = true
    private var titleColor = Color.parseColor("#A1A1A3")
    /**
     * These are the button text colours. A value of 0 leaves the layout's own colour in place (see
     * onCreate).
     */
    private var mNoButton = Color.parseColor("#A1A1A3")
    private var mYesButton = Color.parseColor("#00D1FF")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission)
        window?.run {
            val wMgr = windowManager
            val d = wMgr.defaultDisplay
            val lp = attributes
            // The dialog width is the display width less 160 pixels, so a 1080-pixel display gives
            // 920.
            lp?.width = d.width - 160
            attributes = lp
        }


        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // A null or empty title leaves whatever text the layout gives tv_title.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        tvTitle.setTextColor(titleColor)
        // Hiding the title shows gap_view in its place, and showing it hides gap_view, so exactly
        // one of the two is visible.
        if (!isTitleVisible) {
            tvTitle.visibility = View.GONE
            findViewById<View>(R.id.gap_view).visibility = View.VISIBLE
        } else {
            tvTitle.visibility = View.VISIBLE
            findViewById<View>(R.id.gap_view).visibility = View.GONE
        }
        tvContent.text = content
        val tvNo = findViewById<TextView>(R.id.tv_no)
        // Each button is shown only when a listener was set. The dialog does not dismiss itself on
        // click, so the listeners call dismiss() themselves.
        if (onNegateClickListener != null) {
            tvNo.visibility = View.VISIBLE
            tvNo.setOnClickListener(onNegateClickListener)
        } else {
            tvNo.visibility = View.GONE
        }
        // 0 counts as "not set", so a fully transparent colour cannot be applied this way.
        if (mNoButton != 0) {
            tvNo.setTextColor(mNoButton)
        }

        mPositive = findViewById(R.id.tv_yes)
        if (onPositiveClickListener != null) {
            mPositive.visibility = View.VISIBLE
            mPositive.setOnClickListener(onPositiveClickListener)
        } else {
            mPositive.visibility = View.GONE
        }
        if (mYesButton != 0) {
            mPositive.setTextColor(mYesButton)
        }
        // Custom labels replace the layout text only when they are non-empty.
        if (!TextUtils.isEmpty(mSure)){
            mPositive.text = mSure
        }
        if (!TextUtils.isEmpty(mCancel)){
            tvNo.text = mCancel
        }
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * Unlike the other setters, this acts on the view at once instead of storing a flag, so it
     * depends on onCreate having already inflated the layout.
     */
    fun setCancelBottomGone(){
        findViewById<View>(R.id.line_gap).visibility = View.GONE
    }

    fun setTitleGone() {
        this.isTitleVisible = false
    }

    fun setContent(content: CharSequence?) {
        this.content = content
    }


    /**
     * This overload also sets the confirm text colour, and passing 0 keeps the layout colour.
     */
    fun setSureText(sure: String,yesButton:Int) {
        mYesButton = yesButton
        this.mSure = sure
    }

    fun setSureText(sure: String) {
        this.mSure = sure
    }

    /**
     * This overload also sets the cancel text colour, and 0 again means the layout colour.
     */
    fun setCancelText(mCancel: String,noButton:Int) {
        this.mNoButton = noButton
        this.mCancel = mCancel
    }

    fun setCancelText(mCancel: String) {
        this.mCancel = mCancel
    }
    fun setTitleColor(s: Int) {
        this.titleColor =s;
    }

    fun setOnPositiveListener(onPositiveClickListener: View.OnClickListener?) {
        this.onPositiveClickListener = onPositiveClickListener
    }

    /**
     * 跟业务层交互的回调和数据
     */
    fun setOnNegateListener(onNegateClickListener: View.OnClickListener) {
        this.onNegateClickListener = onNegateClickListener
    }

}
