/*
 * A full-screen web page host: it builds the page URL from intent extras plus the logged-in user's
 * token, loads it through AgentWeb, and exposes a "native_interface" JavaScript bridge. onCreate
 * needs a strict order: initData fixes the URL, initView binds the title and back button, then
 * initWeb creates the AgentWeb that the other handlers reach through mAgentWeb. Page scripts and
 * native code share state through isPaySuccess, mShouldStay and pageHost. These flags decide
 * whether going back closes the screen, asks the page to keep the user, or just steps back in page
 * history. Bridge calls that touch the UI or the activity lifecycle are posted to the main-thread
 * handler.
 */
package com.edu.lkk.h5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.edu.lkk.R
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.view.LoginActivity
import com.edu.lkk.order.model.WebResultRefund
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.netease.nim.uikit.chatroom.widget.SystemUtil
import com.tz.image_picker.SelectImageApi
import com.tz.log.TzLogApi
import com.tz.router.TzRouteApi

import java.io.File

import org.json.JSONException
import org.json.JSONObject

/**
 * Besides hosting the page, the activity takes routing (toActivity), logging and image-picking
 * (selectImageOrVideo) behaviour from the three Tz interfaces it implements.
 */
class WebViewActivity : AppCompatActivity(), TzRouteApi, TzLogApi, SelectImageApi {
    private lateinit var tvTitle: TextView
    private lateinit var rootView: FrameLayout
    /**
     * Starts as the raw URL extra and is rewritten by initData into the address that is actually
     * loaded; getLoginInfo later compares its host with pageHost.
     */
    private var url = ""
    private val mTitle by lazy {
        intent.getStringExtra(TITLE) ?: ""
    }
    private val needTitle by lazy {
        intent.getBooleanExtra(NEED_TITLE, true)
    }
     private var mAgentWeb: AgentWeb? = null
    private val mHandler = Handler(Looper.getMainLooper())
    override val ctx get(): Context = this
    private val orgId by lazy {
        intent.getLongExtra(ORG_ID, 0L)
    }
    private val goodsId by lazy {
        intent.getLongExtra(GOODS_ID, 0L)
    }
    private val flowId by lazy {
        intent.getLongExtra(FLOW_ID, 0L)
    }
    /**
     * Once set by JsCallPaySucceed, both the back button and the system back key finish the screen
     * at once instead of stepping back through page history.
     */
    private var isPaySuccess = false  // 是否支付成功
    /**
     * Set only from the page through JsCallNeedStay; while true and there is no page history left,
     * back calls the page's CallJsNeedStay instead of finishing.
     */
    private var mShouldStay = false
    // Host of the page now loading; the login token goes only to pages on the host that was opened.
    @Volatile private var pageHost: String? = null
    /**
     * The status bar is styled before setContentView. A missing or empty URL extra finishes the
     * activity before any view or web setup runs, so mAgentWeb stays null in that case.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWebViewStatus()
        setContentView(R.layout.activity_webview)
        url = intent.getStringExtra(URL) ?: ""
        if (url.isEmpty()) {
            finish()
            return
        }
        initData()
        initView()
        initWeb()
    }

    /**
     * Disk cache and all cookies are cleared before each load, so every page opens without earlier
     * web session state and depends on the token put into the URL or handed out by getLoginInfo.
     */
    private fun initWeb() {
        AgentWebConfig.clearDiskCache(this)
        AgentWebConfig.removeAllCookies()
        val agentWeb = AgentWeb.with(this)
                .setAgentWebParent(rootView, FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setMainFrameErrorView(View.inflate(this, R.layout.retry_layout, null))
                .setWebChromeClient(MyWebChromeClient())
                .setWebViewClient(MyWebViewClient())
                .addJavascriptInterface("native_interface", JsInterface())
                .createAgentWeb()
                .ready()
                .go(url)
        //设置WebSettings
        mAgentWeb = agentWeb
        // Settings are applied after go(url) has already started the load; they affect this load
        // and every later one.
        agentWeb?.let {
            val webSettings = it.agentWebSettings.webSettings
            webSettings?.let {
                agentWeb.clearWebCache()
                // Images stay blocked until onPageFinished turns them back on, so the text of the
                // page can render before image requests go out.
                it.blockNetworkImage = true
                it.javaScriptEnabled = true
                it.savePassword = false
                it.allowFileAccessFromFileURLs = false
                it.allowUniversalAccessFromFileURLs = false
                // The marker is appended straight onto the existing agent string with no
                // separating space; pages can read it from navigator.userAgent.
                it.userAgentString += "tzkt_android"
                it.setJavaScriptCanOpenWindowsAutomatically(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    it.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }
            val webView = it.webCreator.webView
            webView?.let {
                // Removes these three names from the WebView so only the JavaScript interfaces
                // added here stay reachable from the page.
                it.removeJavascriptInterface("searchBoxJavaBridge_")
                it.removeJavascriptInterface("accessibilityTraversal")
                it.removeJavascriptInterface("accessibility")
            }
        }
        WebView.setWebContentsDebuggingEnabled(false)
    }

    private fun initView() {
        tvTitle = findViewById(R.id.tv_title)
        // Order of checks: a finished payment closes at once; otherwise page history is tried
        // first, and only when it is empty does mShouldStay decide between asking the page and
        // closing.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            if (isPaySuccess) {
                finish()
                return@setOnClickListener
            }
            // The listener is set before initWeb runs, but a click can only arrive after onCreate
            // has finished, when mAgentWeb has been set.
            if (!mAgentWeb!!.back()) {
                if (mShouldStay) {
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("shouldstay", true)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The JSON object is written as a quoted string literal, so the page function
                    // gets the text {"shouldstay":true} as its single argument.
                    mAgentWeb!!.urlLoader.loadUrl("javascript:CallJsNeedStay('" + jsonObject + "')")
                } else {
                    finish()
                }
            }
        }
        rootView = findViewById(R.id.fl_root_view)
        var title = mTitle
        title = title.ifEmpty { "链课课" }
        // If the TITLE extra is empty, the default title string is shown; onPageFinished may later
        // replace it with the page's own title.
        setTvTitle(title)
    }

    private fun initData() {
        if (!url.contains("http")) {
            url = "https://$url"
        }
        if (orgId > 0) {
            url = "$url?orgId=$orgId"
        }
        if (goodsId > 0) {
            url = "$url?goodsId=$goodsId"
        }
        if (flowId > 0) {
            url = "$url?id=$flowId"
        }
        // The else branch first updates url in place with native_type, and only then is the token
        // check run on that updated value. The branch result is assigned back to url. A URL that
        // already mentions "token" gets no second one.
        url = if (!url.contains("?")) {
            if (UserInfoHelper.isLogin()) "$url?native_type=2&token=${UserInfoHelper.getToken()}" else "$url?native_type=2"
        } else {
            if (!url.contains("native_type")) {
                url = "$url&native_type=2"
            }
            if (UserInfoHelper.isLogin() && url.indexOf("token") == -1) {
                "$url&token=${UserInfoHelper.getToken()}"
            } else url
        }
    }

    /**
     * Calls made when needTitle is false (startNoTitle) are ignored, so the bar keeps whatever
     * text it already had.
     */
    fun setTvTitle(title: String) {
        if (needTitle) {
            tvTitle.text = title
        }
    }

    /**
     * Only onPageStarted and onPageFinished add behaviour; the other overrides pass straight
     * through to AgentWeb's client.
     */
    private inner class MyWebViewClient : WebViewClient() {
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Records the host of every page as it starts, including pages reached by redirects or
            // links, so getLoginInfo knows which site is now asking.
            pageHost = Uri.parse(url).host
        }

        /**
         * The page title is used only when no TITLE extra was given. A title containing "https" (a
         * bare address) or an empty one is replaced by the default title string.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            var title: String? = view.title
            if (!TextUtils.isEmpty(title)) {
                if (title!!.contains("https")) {
                    title = "链课课"
                }
            }
            if (TextUtils.isEmpty(mTitle)) {
                if (title == null || title.isEmpty()) {
                    title = "链课课"
                }
                setTvTitle(title)
            }
            // Undoes the image block set in initWeb, unless the activity is already finishing.
            if (!isFinishing && mAgentWeb != null) {
                val settings = mAgentWeb?.agentWebSettings?.webSettings
                settings?.blockNetworkImage = false
            }
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }

        override fun onJsAlert(view: WebView?, url: String?, message: String, result: JsResult?): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            return super.onJsConfirm(view, url, message, result)
        }

        override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }


        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams?): Boolean {
            try {
                selectImageOrVideo(9) { images ->
                    filePathCallback.onReceiveValue(
                        images.mapNotNull { image ->
                            image?.realPath
                        }.map { filePath ->
                            Uri.fromFile(File(filePath))
                        }.toTypedArray()
                    )
                }

            } catch (e: Exception) {
                // If selectImageOrVideo throws, filePathCallback is never called from here.
                e.printStackTrace()
            }
            return true
        }


    }

    /**
     * The three lifecycle overrides forward pause, resume and destroy to the WebView; they do
     * nothing when onCreate finished early and mAgentWeb is null.
     */
    override fun onResume() {
        super.onResume()
        mAgentWeb?.webLifeCycle?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb?.webLifeCycle?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    /**
     * AgentWeb takes key events first, for example going back in page history; only the keys it
     * declines reach the default activity handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (mAgentWeb!!.handleKeyEvent(keyCode, event)) true else super.onKeyDown(keyCode, event)
    }

    /**
     * Whatever orientation is requested, the screen is locked to portrait.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        //强制为竖屏
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    /**
     * Same decision order as the on-screen back button; when mAgentWeb is null the key does
     * nothing at all.
     */
    override fun onBackPressed() {
        if (isPaySuccess) {
            finish()
            return
        }
        if (mAgentWeb != null) {
            if (!mAgentWeb!!.back()) {
                if (mShouldStay) {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("shouldstay", true)
                        mAgentWeb!!.urlLoader.loadUrl("javascript:CallJsNeedStay('" + jsonObject + "')")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Example: className "/course/goods" with params {"id":"12"} routes with id = 12L. For the
     * three listed routes every value is converted to Long where possible; a value that will not
     * convert stays as it was. Invalid params JSON aborts the navigation silently.
     */
    fun toAppPage(className: String, jsonSet: String) {
        if (className.isEmpty()) {
            return
        }
        if (jsonSet.isEmpty()) {
            toActivity(className, mutableMapOf())
        } else {
            try {
                val jsonObject = JSONObject(jsonSet)
                val params = mutableMapOf<String, Any>()
                jsonObject.keys().forEach {
                    var data: Any = jsonObject.get(it)
                    try {
                        // Any other className passes values through with the types the JSONObject
                        // parsed.
                        when (className) {
                            "/course/goods" -> {
                                data = data.toString().toLong()
                            }
                            "/shop/shopPage" -> {
                                data = data.toString().toLong()
                            }
                            "/course/package" -> {
                                data = data.toString().toLong()
                            }
                        }
                    } catch (ignore: Exception) {

                    }
                    params[it] = data
                }
                toActivity(className, params)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * WebView calls these methods on its own background thread, not the main thread, so the
     * methods that finish the activity or change views post their work to mHandler.
     */
    inner class JsInterface {
        @JavascriptInterface
        fun JsCallGoBack(js: String?) {
            mHandler.post {
                // Steps back in page history when possible; only an empty history closes the
                // screen.
                if (!mAgentWeb!!.back()) {
                    finish()
                }
            }
        }

        @JavascriptInterface
        fun JsCallOnceStudy(js: String?) {
            mHandler.post {
                // RESULT_OK reaches the caller when this activity was opened through
                // startForResult.
                setResult(RESULT_OK)
                finish()
            }
        }

        @JavascriptInterface
        fun JsCallPaySucceed(js: String?) {
            // Only marks success and sets the result; the screen stays open until the user goes
            // back.
            mHandler.post {
                isPaySuccess = true
                setResult(RESULT_OK)
            }
        }

        @JavascriptInterface
        fun JsCallToLogin(js: String?) {
            // Request code 2001 is the code the login result would come back with to this
            // activity.
            LoginActivity.startForResult(this@WebViewActivity, 2001)
        }


        @JavascriptInterface
        fun jsToShopDetailPage(js: String?) {
            if (js != null) {
                // The orgId goes to the route as the raw string from the page, unlike toAppPage,
                // which turns it into a Long.
                toActivity("/shop/shopPage", mutableMapOf("orgId" to js))
            }
        }

        @JavascriptInterface
        fun getLoginInfo(): String {
            // Nick, icon, terminal type and app version are always included. A JSONException
            // yields an empty string, not partial JSON.
            val jsonObject = JSONObject()
            return try {
                jsonObject.put("nick", UserInfoHelper.getNickName())
                jsonObject.put("icon", UserInfoHelper.getUserIcon())
                if (pageHost == Uri.parse(url).host) jsonObject.put("token", UserInfoHelper.getToken())
                jsonObject.put("terminalType", "2")
                jsonObject.put("clientVersion", SystemUtil.getVersionName())
                jsonObject.toString()
            } catch (e: JSONException) {
                e.printStackTrace()
                ""
            }
        }

        @JavascriptInterface
        fun JsCallAppInfo(): String {
            return try {
                val jsonObject = JSONObject()
                jsonObject.put("native_type", "2")
                jsonObject.toString()
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * 设置标题
         */
        @JavascriptInterface
        fun JsCallSystemTitle(json: String) {
            // The title is parsed on the bridge thread and only the view update is posted. A
            // missing "title" key gives an empty string, which then clears the bar.
            if (!TextUtils.isEmpty(json)) {
                try {
                    val jsonObject = JSONObject(json)
                    var title = jsonObject.optString("title")
                    mHandler.post { setTvTitle(title) }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 申请退款，json参数:{"goodsOrderId"=商品订单ID}
         */
        @JavascriptInterface
        fun JsCallApplyRefund(json: String?) {
            if (mAgentWeb != null) {
                // A null argument gives a null refund, and both IDs fall back to 0L; the route is
                // still opened.
                val refund: WebResultRefund? = json?.let {
                    val gson = Gson()
                    gson.fromJson(json, object : TypeToken<WebResultRefund>() {}.type)
                }
                toActivity("/mine/order/applyRefund", mutableMapOf("goodsOrderId" to (refund?.goodsOrderId
                        ?: 0L), "orderId" to (refund?.orderId ?: 0L)))
            }
        }

        /**
         * 关闭当前网页
         */
        @JavascriptInterface
        fun JsCallCloseWebPage(json: String?) {
            mHandler.post {
                finish()
            }
        }

        /**
         * 根据类名跳转相应页面
         */
        @JavascriptInterface
        fun JsCallAppPage(json: String) {
            // "className" is required, because getString throws without it. "params" is optional:
            // a missing value becomes an empty string, which makes toAppPage open the route with
            // no parameters.
            try {
                val jsonObject = JSONObject(json)
                val className = jsonObject.getString("className")
                val params = jsonObject.optString("params")
                toAppPage(className, params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun JsCallNeedStay(json: String?) {
            try {
                val jsonObject = JSONObject(json)
                // Reads the camel-case key "shouldStay". If the key is missing or not a boolean,
                // the JSONException is swallowed and the previous flag value stays.
                mShouldStay = jsonObject.getBoolean("shouldStay")
            } catch (ignored: JSONException) {
            }
        }
    }

    /**
     * Intent extra keys read by the lazy fields and by onCreate. The factories below differ only
     * in which extras they set and whether a result is expected.
     */
    companion object {
        const val URL = "URL"
        const val ORG_ID = "ORG_ID"
        const val TITLE = "TITLE"
        const val NEED_TITLE = "NEED_TITLE"
        const val GOODS_ID = "GOODS_ID"
        const val FLOW_ID = "FLOW_ID"
        fun start(context: Context, url: String, title: String) {
            val intent = Intent()
            intent.setClass(context, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(TITLE, title)
            context.startActivity(intent)
        }

        fun start(context: Context, url: String) {
            val intent = Intent()
            intent.setClass(context, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }

        /**
         * With NEED_TITLE false, setTvTitle ignores every update, including titles from the page.
         */
        fun startNoTitle(context: Context, url: String) {
            val intent = Intent()
            intent.setClass(context, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(NEED_TITLE, false)
            context.startActivity(intent)
        }

        /**
         * Needed for a caller to receive RESULT_OK from JsCallOnceStudy or JsCallPaySucceed.
         */
        fun startForResult(context: Activity, url: String, requestCode: Int) {
            val intent = Intent()
            intent.setClass(context, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Makes the status bar white with dark icons. Any exception is swallowed, so styling failures
     * never stop the page from opening.
     */
    private fun initWebViewStatus() {
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.parseColor("#FFFFFF")
            setMIUIStatusBarDarkIcon(this, true)
            setMeiZuStatusBarDarkIcon(this, true)
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Replaces the whole visibility value rather than adding to it. Content is laid
                // out under the status bar, which is drawn with dark icons.
                window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } catch (e: Exception) {
        }
    }

    private fun setMIUIStatusBarDarkIcon(activity: Activity, darkIcon: Boolean) {
        val clazz: Class<*> = activity.window.javaClass
        try {
            // A vendor window-flag class looked up by reflection; on devices without it the lookup
            // throws and the method silently does nothing.
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val darkModeFlag = field.getInt(layoutParams)
            val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            // setExtraFlags(value, mask): the mask limits the change to the dark-mode bit, and the
            // value sets it or clears it.
            extraFlagField.invoke(activity.window, if (darkIcon) darkModeFlag else 0, darkModeFlag)
        } catch (ignored: Exception) {
        }
    }

    private fun setMeiZuStatusBarDarkIcon(activity: Activity, darkIcon: Boolean) {
        try {
            val lp = activity.window.attributes
            // Reflects on vendor-only LayoutParams fields; where they are missing, the
            // NoSuchFieldException is ignored.
            val flagDarkStatusBarBitField = WindowManager.LayoutParams::class.java
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val darkFlag = WindowManager.LayoutParams::class.java
                    .getDeclaredField("meizuFlags")
            flagDarkStatusBarBitField.isAccessible = true
            darkFlag.isAccessible = true
            val bit = flagDarkStatusBarBitField.getInt(null)
            var value = darkFlag.getInt(lp)
            // Example: with bit 0b100 and meizuFlags 0b001, dark gives 0b101, light gives 0b001 &
            // ~0b100 = 0b001.
            value = if (darkIcon) {
                value or bit
            } else {
                value and bit.inv()
            }
            darkFlag.setInt(lp, value)
            // The changed attributes must be set back on the window for the flag to take effect.
            activity.window.attributes = lp
        } catch (ignored: java.lang.Exception) {
        }
    }
}
