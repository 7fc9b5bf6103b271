/*
 * Shows the dialog_command_error layout in the CustomDialog style. Its setters store a text, an
 * image URL, a button label with a background resource, and a click listener on the dialog, in the
 * same shape as CommandDialog. onCreate sets the content view before initView looks up tv_content,
 * so findViewById can resolve it. setDialogParam narrows the window to the display width minus 160
 * px.
 */
package com.edu.lkk.help.command

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.edu.lkk.R

class CommandErrorDialog(private val activity: Context) : Dialog(activity, R.style.CustomDialog){
    private var content: String? = null
    private var onPositiveClickListener: View.OnClickListener? = null
    private var imageUrl: String? = null
    private var mSure: String? = null
    private var mYesButton: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_command_error)
        initView()
    }

    private fun initView() {
        val textContent = findViewById<TextView>(R.id.tv_content)
    }

    private fun setDialogParam(): WindowManager.LayoutParams {
        val display = window!!.windowManager.defaultDisplay
        val p = window!!.attributes
        // With an 80 px margin per side, a 720 px display gives a 560 px wide window.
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
}
