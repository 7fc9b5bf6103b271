/*
 * Shows a full-screen privacy consent dialog over the given activity. Its message carries two
 * links, to the user agreement and the privacy policy. Agreeing stores LAZY_INIT as false, runs
 * the application's lazyInit, routes to "/interest/" with IS_FIRST, and closes both the activity
 * and the dialog. Declining opens a TipDialog that either finishes the activity or returns here.
 */
package com.edu.lkk.help.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import com.edu.lkk.MyApp
import com.edu.lkk.R
import com.edu.lkk.config.AppConfig
import com.edu.lkk.h5.WebViewActivity
import com.tz.router.TzRouteApi
import com.tz.storage.MMKVSPUtil

/**
 * 隐私协议
 */
class UserAgreementDialog(val activity: Activity) : Dialog(activity), MMKVSPUtil, TzRouteApi {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_agreement_dialog)

        // The window is sized to the activity's display in pixels and given a transparent
        // background, so only what the layout draws is visible.
        window?.also {
            val displayMetrics = activity.resources.displayMetrics
            val attributes = it.attributes
            attributes.width = displayMetrics.widthPixels
            attributes.height = displayMetrics.heightPixels
            it.attributes = attributes
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val tvMsg = findViewById<TextView>(R.id.tv_msg)
        setAgreementStyle(tvMsg)
        findViewById<View>(R.id.tv_exit).setOnClickListener {
            val dialog = TipDialog(activity)
            dialog.setTitle("使用提示")
            dialog.setContent("若您不同意本隐私政策，很遗憾我们将无法为您提供服务")
            dialog.setCancelText("仍不同意")
            dialog.setSureText("查看协议")
            // "仍不同意" finishes the activity, while "查看协议" only closes the tip and leaves this
            // dialog open.
            dialog.setOnNegateListener {
                activity.finish()
            }
            dialog.setOnPositiveListener {
                dialog.dismiss()
            }
            dialog.show()
        }
        findViewById<View>(R.id.tv_agree).setOnClickListener {
            putSp("LAZY_INIT", false)
            MyApp.application.lazyInit()
            toActivity("/interest/", mutableMapOf(Pair("IS_FIRST",true)))
            activity.finish()
            dismiss()
        }

    }

    /**
     * 判断通知是否开启
     */
    fun isNoticeEnabled(context: Context): Boolean {
        // This returns false both when notifications are off and when the check throws.
        try {
            val notificationManagerCompat =
                NotificationManagerCompat.from(context)
            return notificationManagerCompat.areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Supplies the activity passed to the constructor as ctx for the implemented interfaces.
     */
    override val ctx get(): Context {
        return activity
    }

    private fun setAgreementStyle(tv: TextView) {
        val content =
            "为了更好地保障您的个人权益，请认真阅读《用户协议》《隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。"
        val ssb = SpannableStringBuilder(content)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.startNoTitle(activity, AppConfig.USER_AGREEMENT)
            }

            // Super is not called, so the default link style is skipped and the text is coloured
            // without an underline; the transparent highlight leaves no background when tapped.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#00D1FF")
                tv.highlightColor = Color.parseColor("#00000000")
            }
        }
        // The offsets are character indices into content. Index 19 is the first 《 and 24 is the
        // end bound, so the span covers 《 and the four title characters. Editing the sentence
        // means recounting them.
        ssb.setSpan(
            clickableSpan,
            19,
            24,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.startNoTitle(activity, AppConfig.PRIVACY_POLICY)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#00D1FF")
                tv.highlightColor = Color.parseColor("#00000000")
            }
        }
        // Index 25 is the second 《 and 30 is the end bound.
        ssb.setSpan(
            clickableSpan2,
            25,
            30,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = ssb
        // Without LinkMovementMethod, taps never reach the spans' onClick.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}
