/*
 * Shows an app-update prompt built from a version label, a size and change notes, all stored by
 * setters and written to the views in onCreate. The notes use "##" as a line separator, which
 * onCreate turns into newlines beneath a fixed heading line. The positive button appears only if a
 * listener was set. Calling showCancle(false) hides the close icon and makes the dialog
 * non-cancelable by back press or an outside touch.
 */
package com.edu.lkk.main.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.edu.lkk.R
import com.netease.nim.uikit.util.DensityUtil

class UpdateVersionDialog(context: Context?, theme: Int) : Dialog(context!!, theme) {

    private var versionCode: String = ""
    private var size: String =""
    private var versionHitn:String = ""
    private lateinit var negate: ImageView
    private var showCancle: Boolean = true
    private var onNegateClickListener:View.OnClickListener? = null
    private var onPositiveClickListener:View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.update_version_dialog2)
        val windowm = this.window
        val display = windowm!!.windowManager.defaultDisplay
        val p = window!!.attributes
        // Narrows the dialog by the pixel value DensityUtil.dip2px returns for 90f.
        p.width = display.width - DensityUtil.dip2px(context,90f)
        window!!.attributes = p
        val tvVersion = findViewById<TextView>(R.id.tv_version)
        val tvSize = findViewById<TextView>(R.id.tv_size)
        // E.g. "Fix A##Fix B" becomes the heading line followed by "Fix A" and "Fix B" on separate
        // lines.
        val hitn:String = String.format("更新内容\n%1\$s", versionHitn.replace("##","\n"))
        val tvHitn = findViewById<TextView>(R.id.tv_hitn)
         // The unit is appended directly, so callers pass only the number, e.g. "12.5" shows as
         // "12.5M".
         tvSize.text = "更新大小为: $size" + "M"
        tvVersion.text = versionCode
        tvHitn.text = hitn
        val mPositive:TextView = findViewById<TextView>(R.id.tv_yes)
        if (onPositiveClickListener!=null){
            mPositive.visibility = View.VISIBLE
            mPositive.setOnClickListener(onPositiveClickListener)
        }else {
            mPositive.visibility = View.GONE
        }
        negate = findViewById(R.id.iv_cancle)
        if (showCancle){
            negate.visibility = View.VISIBLE
        }else {
            negate.visibility = View.GONE
            // Both calls are needed: the first blocks the back key and the second blocks taps
            // outside the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        // Without a listener the close icon has no click handler, so tapping it does not dismiss
        // the dialog.
        if (onNegateClickListener!=null){
            negate.setOnClickListener(onNegateClickListener)
        }
    }

    fun setVersionCode(versionCode: String) {
        this.versionCode = versionCode
    }

    fun setVersionHitn(versionHitn: String) {
        this.versionHitn = versionHitn
    }

    fun setSize(size: String) {
        this.size = size
    }

    fun showCancle(showCancle: Boolean) {
        this.showCancle = showCancle
    }

    fun setOnPositiveListener(onPositiveClickListener: View.OnClickListener?) {
        this.onPositiveClickListener = onPositiveClickListener
    }

    fun setOnNegateListener(onNegateClickListener:View.OnClickListener?) {
        this.onNegateClickListener = onNegateClickListener
    }
}
