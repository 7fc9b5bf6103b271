/*
 * Shows a dialog with a text, an image sized from the dialog width and an optional confirm button.
 * Callers set the content, image URL, button label and background, and the click listener through
 * the setters before the dialog is first shown, because onCreate reads those fields only once, in
 * initView. setDialogParam narrows the window first. initView then takes the resulting width to
 * set the image height, so these two calls must run in that order.
 */
package com.edu.lkk.help.command

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.edu.lkk.R
import com.netease.nim.uikit.util.Utils
import com.tz.image.GlideImageApi

class CommandDialog(private val activity: Context) : Dialog(activity,R.style.CustomDialog),GlideImageApi{
    private var content: String? = null
    private var onPositiveClickListener: View.OnClickListener? = null
    private var imageUrl: String? = null
    private var mSure: String? = null
    private var mPositive: TextView? = null
    /**
     * Zero means the yes button keeps the background from the layout.
     */
    private var mYesButton: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_command)
        // This must run before initView, which needs p.width to compute the image height.
        val p = setDialogParam()
        initView(p)
    }

    private fun initView(p: WindowManager.LayoutParams) {
        val textContent = findViewById<TextView>(R.id.tv_content)
        val command_pic = findViewById<ImageView>(R.id.iv_image)
        mPositive = findViewById<TextView>(R.id.tv_yes)

        // Image height follows the dialog width
        val layoutParams = command_pic.layoutParams
        // For a 1080 px display the window is 920 px wide, so the image is 552 px tall.
        layoutParams.height = (p.width*0.6).toInt()
        command_pic.layoutParams = layoutParams
        loadImage(command_pic, Utils.getImgUrl(imageUrl))
        textContent.text = content
        // If setOnPositiveListener was never called, the button is hidden and the label and
        // background set below are not visible.
        if (onPositiveClickListener != null) {
            mPositive!!.visibility = View.VISIBLE
            mPositive!!.setOnClickListener(onPositiveClickListener)
        } else {
            mPositive!!.visibility = View.GONE
        }
        if (mYesButton != 0) {
            mPositive!!.setBackgroundResource(mYesButton)
        }
        // A null or empty label leaves the layout's own text.
        if (!TextUtils.isEmpty(mSure)) {
            mPositive!!.text = mSure
        }
    }

    private fun setDialogParam(): WindowManager.LayoutParams {
        val display = window!!.windowManager.defaultDisplay
        val p = window!!.attributes
        // This leaves an 80 px margin on each side, so 1080 px becomes 920 px.
        p.width = display.width - 80 * 2
        window!!.attributes = p
        return p
    }

    fun setContent(mContent: String) {
        content = mContent
    }

    fun setURL(url: String) {
        imageUrl = url
    }

    fun setSureText(sure: String, yesButton: Int) {
        this.mYesButton = yesButton
        this.mSure = sure
    }

    fun setOnPositiveListener(positiveClickListener: View.OnClickListener) {
        this.onPositiveClickListener = positiveClickListener
    }


    /**
     * This gives GlideImageApi the constructor context that loadImage needs.
     */
    override val ctx get(): Context {
        return  activity
    }

}
