/*
 * A dialog for entering an image verification code, with the code picture in an ImgCodeView3 and
 * the input in a CodeInputView. The input reports through the CallBack given to the constructor.
 * The views are found only in onCreate, so setImgBitMap and the reset in show do nothing until the
 * dialog has been created. Each later show clears the input and focuses its first box, and the
 * close label dismisses the dialog. The window width is the display width less 27f.DP on each
 * side.
 */
package com.edu.lkk.login.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Display
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import com.edu.lkk.R
import com.edu.lkk.ext.DP
import com.edu.lkk.login.widget.CodeInputView
import com.edu.lkk.login.widget.ImgCodeView3

class ImageCodeDialog : Dialog {

    private var getImageCode: (() -> Unit)? = null
    private lateinit var mCallBack: CodeInputView.CallBack
    private var mImageView: ImgCodeView3? = null
    private lateinit var mActivity: Activity
    private var mCodeInputView: CodeInputView? = null

    constructor(context: Activity, callBack: CodeInputView.CallBack) : super(context) {
        this.mCallBack = callBack
        this.mActivity = context
    }

    constructor(context: Activity, themeResId: Int, callBack: CodeInputView.CallBack) : super(
        context,
        themeResId
    ) {
        this.mCallBack = callBack
        this.mActivity = context
    }

    fun setImgBitMap(bitmap: Bitmap?) {
        mImageView?.setImgBitMap(bitmap)
    }

    /**
     * On the first show mCodeInputView is still null, because onCreate runs inside super.show().
     * The reset therefore only takes effect on later shows.
     */
    override fun show() {
        mCodeInputView?.let {
            mCodeInputView?.clear()
            mCodeInputView?.setIndexFocus(0)
        }
        super.show()
    }

    fun showDialog() {
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_img_code)
        val dm: Display = window!!.windowManager.defaultDisplay
        val p: WindowManager.LayoutParams = window!!.attributes
        p.width = dm.width - 27f.DP * 2
        window?.let {
            it.attributes = p
        }
        window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
        }

        mImageView = findViewById(R.id.img_code_view)
        // A callback given to setImageCode before the views existed is applied here.
        mImageView?.setImageCode(getImageCode)
        mCodeInputView = findViewById(R.id.code_input_view)
        // These calls throw if dialog_img_code has no view with id code_input_view.
        mCodeInputView!!.setCallBack(1, mCallBack)
        mCodeInputView!!.setActivity(mActivity)

        initView()

    }

    /**
     * Views exist only after onCreate; a callback set earlier is kept here and passed to the
     * image view in onCreate.
     */
    fun setImageCode(getImageCode: (() -> Unit)?) {
        this.getImageCode = getImageCode
        mImageView?.setImageCode(getImageCode)
    }

    /**
     * Null until onCreate has run.
     */
    val editText: EditText?
        get() = mCodeInputView?.getFirstEdit()

    private fun initView() {
        val close = findViewById<TextView>(R.id.close)
        close.setOnClickListener {
            dismiss()
        }
    }

}
