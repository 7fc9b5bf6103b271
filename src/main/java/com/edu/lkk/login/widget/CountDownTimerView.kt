/*
 * Drives a Button's look from a CountDownTimer. Each tick makes the button unclickable and
 * pressed, with gray text showing the seconds left. onFinish restores the label, clickability and
 * color, and then notifies the optional FinishCallBack.
 */
package com.edu.lkk.login.widget

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.Button
import androidx.core.content.ContextCompat
import com.edu.lkk.R
import com.netease.nim.uikit.chatroom.UIUtils

class CountDownTimerView(tv:Button, millisInFuture:Long, countDownInterval:Long, private val callBack: FinishCallBack?) : CountDownTimer(millisInFuture, countDownInterval) {
    private val mTextView: Button = tv

    fun setText(str: String?) {
        mTextView.text = str
    }

    override fun onTick(millisUntilFinished: Long) {
        mTextView.isClickable = false
        // Integer division drops the fraction, so 59,800 ms shows 59.
        mTextView.text = "重新获取" + millisUntilFinished / 1000 + "S"
        mTextView.setTextColor(Color.parseColor("#BCBCBC"))
        mTextView.isPressed = true
        mTextView.setBackgroundResource(R.drawable.bg_code_sms)
    }

    override fun onFinish() {
        mTextView.text = "重新获取"
        mTextView.isClickable = true
        mTextView.setTextColor(ContextCompat.getColor(UIUtils.getContext(), R.color.green))
        mTextView.setBackgroundResource(R.drawable.bg_code_sms)
        mTextView.isPressed = false
        // Runs after the button is restored, so the listener sees it clickable again.
        callBack?.onFinish()
    }

    /**
     * Also used as the finish listener of CountDownTimerView2, and implemented by ImgCodeView2.
     */
    interface FinishCallBack {
        fun onFinish()
    }
}
