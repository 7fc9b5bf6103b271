/*
 * Application entry that stores itself in the companion, then runs the BaseApp, storage and router
 * setup in a fixed order. A backend property, when set, redirects the host resolver, live service,
 * user server and yjyz server to one address before any outside SDK starts. Outside SDKs start in
 * lazyInit, which onCreate calls only once the stored LAZY_INIT flag is false, or which is called
 * later after the policy is accepted.
 */
package com.edu.lkk

import android.app.Application
import android.content.Context
import com.edu.lkk.help.WebSetHelp
import com.edu.lkk.help.router.registerRoutes
import com.edu.lkk.help.user.UserInfoHelper
import com.netease.nim.uikit.NimSDKOptionConfig
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.SessionHelper
import com.netease.nim.uikit.chatroom.play.api.AppConfig
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.out.proxy.yjyz.YJYZ
import com.tencent.mmkv.MMKV
import com.torteren.tzlive.net.UserServerHelper
import com.tz.baselib.base.BaseApp
import com.tz.baselib.config.RouterConfig
import com.tz.storage.MMKVSPUtil
import com.tz.tzbaselib.config.hostResolver

/**
 * The application: registers itself as the base libraries' BaseApp, prepares storage, the router and the
 * network, and starts the outside SDKs once the privacy policy has been accepted (lazyInit).
 */
class MyApp : Application(), BaseApp, RouterConfig, MMKVSPUtil {

    companion object {
        /**
         * Setting that sends every backend host to one server instead, e.g. the local backend stand-in:
         * the system property lkk.backend=http://127.0.0.1:8080/
         */
        const val BACKEND = "lkk.backend"

        /**
         * Set first thing in onCreate; reading either before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: Application
        lateinit var application: MyApp
    }

    override val ctx: Context
        get() = this

    override val version: String
        get() = BuildConfig.VERSION_NAME

    override val token: String
        get() = UserInfoHelper.token

    override fun onCreate() {
        super.onCreate()
        app = this
        application = this
        init(this)
        initSP(this)
        initLog()
        initRouter(this)
        // The resolver ignores which host is asked for and always returns this one address.
        System.getProperty(BACKEND)?.let { backend ->
            hostResolver = { backend }
            AppConfig.liveService = backend
            UserServerHelper.host = backend
            System.setProperty("yjyz.server", backend)
        }
        // Until the privacy policy is accepted (SplashActivity), no outside SDK is started.
        if (!getSp("LAZY_INIT", true)) lazyInit()
    }

    /**
     * Starts what may only run after the user accepted the privacy policy.
     */
    fun lazyInit() {
        WebSetHelp.initWebView(this)
        // An empty IM account gives null login info rather than a LoginInfo with an empty account.
        val imLogin = UserInfoHelper.imAccount.takeIf { it.isNotEmpty() }
            ?.let { LoginInfo(it, UserInfoHelper.imToken, UserInfoHelper.imAppKey) }
        // The IM client is initialised before its UI kit and session helper.
        NIMClient.init(this, imLogin, NimSDKOptionConfig.getSDKOptions(this))
        NimUIKit.init(this)
        SessionHelper.init()
        YJYZ.init(this)
    }

    override fun isDebug(): Boolean = BuildConfig.DEBUG

    override fun initLog() {}

    override fun getSPName(): String = "lkk"

    override fun initSP(context: Context) {
        // MMKV must be initialised before any MMKV-backed read, such as the LAZY_INIT flag in
        // onCreate.
        MMKV.initialize(context)
    }

    /**
     * A fixed width in dp for the base libraries, not the device's measured screen.
     */
    override fun displayWidth(): Float = 375f

    override fun initRouter(application: Application) = registerRoutes(application)
}
