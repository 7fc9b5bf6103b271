/*
 * Holds an image verification code input, with an ExpandEdittext for the answer and an ImageView
 * showing the image bitmap. Tapping the image, or the end of a countdown it listens to as
 * FinishCallBack, calls the loader lambda from setImageCode and empties the input. The timer case
 * only happens after setLocalVisible and before destroy. Only the (context, attrs) constructor
 * inflates the layout and assigns the child views, which every method reads through !!.
 */
package com.edu.lkk.login.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.edu.lkk.R

class ImgCodeView2 : LinearLayout, View.OnClickListener, CountDownTimerView.FinishCallBack {
    private var mContext: Context? = null
    /**
     * Set only by setLocalVisible and destroy; changing visibility in other ways does not update
     * it.
     */
    var isVisible = false
        private set
    private var isDestroy = false
    var imgCode: ImageView? = null
    var editImg: ExpandEdittext? = null
    var imgLayout: LinearLayout? = null
    /**
     * Caller-supplied action run on image tap and on timer finish, with the input emptied after
     * it.
     */
    private var getImageCode: (() -> Unit)? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.img_code_view2, this)
        editImg = findViewById(R.id.edit_img)
        imgCode = findViewById(R.id.img_code)
        imgLayout = findViewById(R.id.img_layout)
        editImg!!.setHint("请输入图像验证码")
        imgCode!!.setOnClickListener(this)
    }

    fun setImgBitMap(bitmap: Bitmap?) {
        imgCode!!.setImageBitmap(bitmap)
    }

    val inputImgCode: String
        get() = editImg!!.text!!

    fun clearInput() {
        editImg!!.editContainer!!.setText("")
    }

    fun setImageCode(getImageCode: (() -> Unit)?) {
        this.getImageCode = getImageCode
    }

    /**
     * Besides showing the view, this makes later countdown finishes reload the image.
     */
    fun setLocalVisible() {
        visibility = VISIBLE
        isVisible = true
        editImg!!.requestFocus()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_code -> {
                // With no loader set, a tap does nothing and the input is kept.
                if (getImageCode != null) {
                    getImageCode!!.invoke()
                    editImg!!.editContainer!!.setText("")
                }
            }
        }
    }

    override fun onFinish() {
        // Ignored until setLocalVisible has run, and always ignored after destroy.
        if (isVisible && !isDestroy) {
            getImageCode?.invoke()
            editImg!!.editContainer!!.setText("")
        }
    }

    /**
     * Only changes flags, so later timer finishes stop reloading; visibility and the child views
     * are left unchanged.
     */
    fun destroy() {
        isVisible = false
        isDestroy = true
        mContext = null
    }

    /**
     * Always true.
     */
    val conform: Boolean
        get() {
            return true
        }
}
