/*
 * Presents a bottom-anchored dialog that loads an order-creation web page through AgentWeb and
 * reports payment success to the chat room. onCreate sizes the window, wires the PayUtil callback,
 * builds the page URL and the JavaScript bridge, and then hooks up the buttons. Success comes
 * either from PayUtil's payAliSuccess or from an EventBus WX_PLAY_END event. Both paths go through
 * paySuccess, which shows a toast, opens PaySuccessDialog with the points and dismisses this
 * dialog. The EventBus registration lasts from show to onStop, and onStop also destroys the web
 * view.
 */
package com.netease.nim.uikit.chatroom.widget

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ToastUtils
import com.just.agentweb.AgentWeb
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.SPUtils
import com.netease.nim.uikit.chatroom.eventBus.MessageEvent
import com.netease.nim.uikit.chatroom.eventBus.EventConstant
import com.netease.nim.uikit.chatroom.play.api.Constant
import com.netease.nim.uikit.util.DensityUtil
import com.netease.nim.uikit.util.PayUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class WebViewPayDialog : Dialog {
    var activity: Activity
    var roomId: String
    var courseId: String
    var integral: String
    lateinit var mAgentWeb: AgentWeb
    lateinit var payUtil: PayUtil

    constructor(mActivity: Activity, mRoomId: String, mCourseId: String, mIntegral: String) : super(
        mActivity
    ) {
        activity = mActivity
        roomId = mRoomId
        courseId = mCourseId
        integral = mIntegral
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_web_pay)
        setDialog()
        setPayUtils()
        setWebViewInfo()
        setClick()
    }

    private fun setClick() {
        findViewById<ImageView>(R.id.iv_pay_back).setOnClickListener(View.OnClickListener {
            backClick()
        })
        findViewById<ImageView>(R.id.iv_pay_close).setOnClickListener {
            dismiss()
        }
    }

    private fun backClick() {
        dismiss()
    }

    private fun setWebViewInfo() {
        var url = Constant.liveService + "/h5/order/create/"
        // The fixed query parameters and the stored token are appended only when the base has no
        // '?'. The courseId and extend_roomId steps always join with '&', so they assume a query
        // is already present.
        if (url.indexOf("?") == -1) {
            url =
                url + "?native_type=2&extend_roomOrderType=1&osName=android&terminalType=2&orderType=1&courseType=6810&orgType=5225&token=" + SPUtils.getToken(
                    context
                )
        }
        // Each id is added only when it is non-empty and not already in the URL. For courseId "42"
        // and roomId "7", the URL ends in "&token=…&courseId=42&extend_roomId=7".
        if (!TextUtils.isEmpty(courseId) && url.indexOf("courseId") == -1) {
            url = url + "&courseId=" + courseId
        }
        if (!TextUtils.isEmpty(roomId) && url.indexOf("extend_roomId") == -1) {
            url = url + "&extend_roomId=" + roomId
        }
        // The page reaches the JSInterface below as native_interface, and its order-pay call is
        // forwarded through the listener to startOrderPay.
        val mAgentWebSetting = AgentWeb.with(activity)
            .setAgentWebParent(
                findViewById<FrameLayout>(R.id.fl_pay_content),
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .addJavascriptInterface(
                "native_interface",
                JSInterface().setToOrderPayListener(object : ToOrderPayListener {
                    @Throws(JSONException::class)
                    override fun onJsCallToOrderPay(json: String?) {
                        startOrderPay(json)
                    }
                })
            )
            .createAgentWeb()
            .ready()
        mAgentWeb = mAgentWebSetting
            .go(url)
        // The page can detect the app by the tzkt_android suffix added to the default user agent,
        // and it may open windows from script.
        mAgentWeb.agentWebSettings.webSettings.javaScriptEnabled = true
        val userAgentString = mAgentWeb.agentWebSettings.webSettings.userAgentString
        mAgentWeb.agentWebSettings.webSettings.userAgentString = userAgentString + "tzkt_android"
        mAgentWeb.agentWebSettings.webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 允许 https 页面加载 http 图片等被动资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAgentWeb.agentWebSettings.webSettings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    @Throws(JSONException::class)
    private fun startOrderPay(json: String?) {
        // A null payload is ignored. Otherwise the string must be a JSON object containing
        // orderId, or getString throws JSONException.
        if (json == null) return
        val obj = JSONObject(json)
        obj.getString("orderId")
        obj.optString("payType")
    }

    private fun setPayUtils() {
        payUtil = PayUtil(activity)
        // payAliSuccess is the only PayUtil status handled here, and it leads to the same
        // paySuccess as the WX_PLAY_END event.
        payUtil.setPayStatusListener(object : PayUtil.PayStatusInterface {
            override fun payAliSuccess() {
                paySuccess()
            }
        })
    }

    private fun setDialog() {
        val windowManager: WindowManager? = window?.windowManager
        val display: Display? = windowManager?.defaultDisplay
        val lp: WindowManager.LayoutParams? = window?.attributes
        // The width matches the display, and the height is the screen height minus 250dp. On a
        // 2000px screen at density 3, that gives 2000 − 750 = 1250px. The width falls back to 0
        // when no display is available.
        lp?.width = display?.width ?: 0
        val hight: Int = DensityUtil.getScreenHeight(activity) - DensityUtil.dip2px(context, 250F)
        lp?.height = hight
        window?.attributes = lp
        window?.setDimAmount(0f)
        window?.setBackgroundDrawableResource(R.drawable.white_15dp_bg_border_top)
        window?.setGravity(Gravity.BOTTOM)

    }

    private fun paySuccess() {
        ToastUtils.showShort("支付成功")
        // The success dialog is created on the activity before this one closes, so it stays up
        // after this dialog stops.
        PaySuccessDialog(activity, integral).show()
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MesssageEventBus(event: MessageEvent) {
        // Only WX_PLAY_END is acted on, and the event is delivered on the main thread. Other event
        // types are ignored.
        when (event.type) {
            EventConstant.WX_PLAY_END -> {
                paySuccess()
            }
        }
    }

    override fun show() {
        super.show()
        // Registration happens after super.show, so events arrive only while the dialog is
        // showing.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Dialog.onStop runs when the dialog is dismissed, so every dismiss path unregisters from
        // EventBus and tears down the web view.
        mAgentWeb.webLifeCycle.onDestroy()
    }

    private class JSInterface {
        lateinit var mListener: ToOrderPayListener
        fun setToOrderPayListener(listener: ToOrderPayListener): JSInterface {
            mListener = listener
            return this
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun JsCallToOrderPay(json: String?) {
            // Calls that arrive before a listener is set are dropped by the isInitialized check
            // instead of throwing.
            if (this::mListener.isInitialized) {
                mListener.onJsCallToOrderPay(json)
            }
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun JsCallToErrorTips(json: String?) {
            // A null payload is ignored. A non-null one must be a JSON object with a message key,
            // and that message is shown as a toast.
            if (json == null) return
            val obj = JSONObject(json)
            val msg = obj.getString("message")
            ToastUtils.showShort(msg)
        }

    }

    interface ToOrderPayListener {
        @Throws(JSONException::class)
        fun onJsCallToOrderPay(json: String?)
    }


}
