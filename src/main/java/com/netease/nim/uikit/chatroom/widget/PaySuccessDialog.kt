/*
 * Shows a dialog announcing the points earned after a payment. Its close icon dismisses it, and
 * its gift button asks the host chat-room activity to start gift sending before the dialog closes.
 */
package com.netease.nim.uikit.chatroom.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.chatroom.activity.ChatRoomNewActivity

class PaySuccessDialog : Dialog {
    var activity: Activity
    constructor (activity: Activity,internal:String) : super(activity) {
        this.activity = activity
        this.internal = internal
    }

    var internal: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pay_success)
        window?.setBackgroundDrawableResource(R.drawable.white_10dp_bg_border)
        findViewById<ImageView>(R.id.iv_suc_close).setOnClickListener {
            dismiss()
        }
        // internal is set only by the constructor, so the points shown are fixed when the dialog
        // is built.
        findViewById<TextView>(R.id.tv_integral_get).setText("恭喜获得 "+ internal +" 积分!")
        findViewById<TextView>(R.id.tv_go_gift).setOnClickListener(View.OnClickListener {
            (activity as ChatRoomNewActivity?)?.clickSendGift()
            dismiss()
        })
    }

}
