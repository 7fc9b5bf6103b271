/*
 * Builds a confirm-style dialog whose title, message, button labels, colours and click handlers
 * are stored by setters and only applied to views in onCreate. Setters must therefore run before
 * the dialog is first shown, because later changes never reach the views. The one exception is
 * setCancleBottonGone, which looks up its view directly and so needs the content view already set.
 * A button is shown only when its listener was set, so leaving a listener null hides that button.
 */
package com.edu.lkk.main.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.edu.lkk.R

class SelectBlueDialog : Dialog {

    private lateinit var mPositive: TextView
    private var isTitleVisible: Boolean = true
    /**
     * Holds a colour resource id, resolved through ContextCompat.getColor in onCreate, unlike the
     * two button colour fields, which hold raw colour ints.
     */
    private var titleColor:Int = R.color.FFA1A1A3
    private var title: String?=null
    /**
     * Raw colour int passed straight to setTextColor; 0 means keep the layout's colour.
     */
    private var mNoButton: Int = 0
    private var mSure: String?=null
    private var mCancle: String?=null
    private var mYesButton: Int = 0
    private var content: CharSequence?=null
    private var onNegateClickListener:View.OnClickListener? = null
    private var onPositiveClickListener:View.OnClickListener? = null

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, theme: Int) : super(context!!, theme)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_blue_dialog)
        val windowm = this.window
        val display = windowm!!.windowManager.defaultDisplay
        val p = window!!.attributes
        // Width is the display width minus 160 raw pixels, e.g. a 1080 px display gives a 920 px
        // dialog.
        p.width = display.width-160
        window!!.attributes = p
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // A null or empty title leaves the layout's default title text in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        tvTitle.setTextColor(ContextCompat.getColor(context, titleColor))
        // gap_view is shown exactly when the title is hidden, and hidden when the title is shown.
        if (!isTitleVisible){
            tvTitle.visibility = View.GONE
            findViewById<View>(R.id.gap_view).visibility = View.VISIBLE
        }else {
            tvTitle.visibility = View.VISIBLE
            findViewById<View>(R.id.gap_view).visibility = View.GONE
        }
        tvContent.text = content
        val noButton:TextView = findViewById(R.id.tv_no)
        if (onNegateClickListener!=null){
            noButton.visibility = View.VISIBLE
            noButton.setOnClickListener(onNegateClickListener)
        }else {
            noButton.visibility = View.GONE
        }
        if (mNoButton!=0) {
            noButton.setTextColor(mNoButton)
        }
        mPositive = findViewById<TextView>(R.id.tv_yes)
        if (onPositiveClickListener!=null){
            mPositive.visibility = View.VISIBLE
            mPositive.setOnClickListener(onPositiveClickListener)
        }else {
            mPositive.visibility = View.GONE
        }
        if (mYesButton!=0) {
            mPositive.setTextColor(mYesButton)
        }
        // Empty or null labels keep the layout's default button text.
        if (!TextUtils.isEmpty(mSure)){
            mPositive.setText(mSure)
        }
        if (!TextUtils.isEmpty(mCancle)){
            noButton.text = mCancle
        }
    }

    fun setTitle(title: String?){
        this.title = title
    }

    /**
     * Unlike the other setters, this acts immediately instead of being stored for onCreate.
     */
    fun setCancleBottonGone(){
        findViewById<View>(R.id.line_gap).visibility = View.GONE
    }

    fun setTitleGone(){
        isTitleVisible = false
    }

    fun setContent(content: CharSequence?){
        this.content = content
    }

    fun setSureText(sure : String?,yesButton:Int){
        mYesButton = yesButton
        this.mSure = sure
    }

    fun setCancleText(mCancle : String?,noButton:Int){
        mNoButton = noButton
        this.mCancle = mCancle
    }

    fun setTitleColor(titleColor :Int){
        this.titleColor = titleColor
    }

    fun setOnPositiveListener(onPositiveClickListener: View.OnClickListener?) {
        this.onPositiveClickListener = onPositiveClickListener
    }

    fun setOnNegateListener(onNegateClickListener:View.OnClickListener?) {
        this.onNegateClickListener = onNegateClickListener
    }
}
