/*
 * Counts down on a TextView, keeping it unclickable and pressed, with the seconds left in its
 * label. mTicking and mStatusEnabled together decide the text color. Each tick is forwarded to an
 * optional OnTickCallBack. onFinish re-enables the view, notifies the FinishCallBack, and then
 * sends 0 to the tick listener.
 */
package com.edu.lkk.login.widget

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView

class CountDownTimerView2(tv: TextView, millisInFuture: Long, countDownInterval: Long, private val callBack: CountDownTimerView.FinishCallBack?) : CountDownTimer(millisInFuture, countDownInterval) {
    private val mTextView: TextView = tv
    /**
     * Set on every tick and cleared in onFinish; it decides which branch updateTextColor takes.
     */
    private var mTicking = false
    private var mStatusEnabled = false
    fun setOnTickCallBack(onTickCallBack: OnTickCallBack?) {
        this.onTickCallBack = onTickCallBack
    }

    private var onTickCallBack: OnTickCallBack? = null

    /**
     * While ticking, the enabled flag does not change the color; it only takes effect once the
     * timer has finished.
     */
    fun setStatusEnabled(statusEnabled: Boolean) {
        mStatusEnabled = statusEnabled
        updateTextColor()
    }

    private fun updateTextColor() {
        if (mTicking) {
            mTextView.setTextColor(Color.parseColor("#FFA1A1A3"))
        } else {
            if (mStatusEnabled) {
                mTextView.setTextColor(Color.parseColor("#303943"))
            } else {
                mTextView.setTextColor(Color.parseColor("#FFA1A1A3"))
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        mTicking = true
        mTextView.isClickable = false
        mTextView.text = "重新获取 " + millisUntilFinished / 1000 + "s"
        mTextView.isPressed = true
        onTickCallBack?.onTick(millisUntilFinished)
        // The ticking color is applied after the listener runs, so it replaces any color the
        // listener set on this view.
        mTextView.setTextColor(Color.parseColor("#FFA1A1A3"))
    }

    /**
     * onFinish changes neither the label nor the color, unlike CountDownTimerView.
     */
    override fun onFinish() {
        mTicking = false
        mTextView.isClickable = true
        mTextView.isPressed = false
        callBack?.onFinish()
        // A final 0 lets the tick listener handle the end the same way as a tick with no time
        // left.
        onTickCallBack?.onTick(0)
    }

    interface OnTickCallBack {
        fun onTick(millisUntilFinished: Long)
    }
}
