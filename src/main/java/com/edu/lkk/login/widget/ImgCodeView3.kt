/*
 * Shows a tappable image-code picture inflated from a layout, and asks the host for a fresh code
 * whenever one is needed. The host registers a refresh lambda through setImageCode and pushes the
 * resulting picture back through setImgBitMap. Both a tap on the image and the onFinish callback
 * run that lambda, but the onFinish path only fires after setLocalVisible has run and before
 * destroy.
 */
package com.edu.lkk.login.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.edu.lkk.R

class ImgCodeView3 : LinearLayout, View.OnClickListener, CountDownTimerView.FinishCallBack {

    private var isVisible: Boolean = false
    /**
     * Set once by destroy and never cleared, so any onFinish arriving after teardown is ignored.
     */
    private var isDestroy: Boolean = false
    var imgCode: ImageView? = null
    private var mContext: Context? = null
    private var getImageCode: (() -> Unit)? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView()
    }

    /**
     * Skips initView, so imgCode stays null and the null check in setImgBitMap turns that call
     * into a no-op.
     */
    constructor(context: Context?) : super(context)

    private fun initView() {
        inflate(context, R.layout.img_code_view3, this)
        imgCode = findViewById(R.id.img_code)
        imgCode!!.setOnClickListener(this)
    }

    fun setImgBitMap(bitmap: Bitmap?) {
        if (imgCode != null) {
            imgCode!!.setImageBitmap(bitmap)
        }
    }

    fun setImageCode(getImageCode: (() -> Unit)?) {
        this.getImageCode = getImageCode
    }


    fun setLocalVisible() {
        visibility = VISIBLE
        isVisible=true
    }
    fun isVisible():Boolean{
        return isVisible
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_code->{
                getImageCode?.invoke()
            }
        }
    }

    // Requests a new image code when the countdown ends, if still shown
    override fun onFinish() {
        if (isVisible && !isDestroy) {
            getImageCode?.invoke()
        }
    }

    fun getConform(): Boolean {
        return true
    }

    fun destroy(){
        isVisible = false
        isDestroy = true
        mContext = null
    }
}
