/*
 * Wraps the YJYZ one-tap phone-number login SDK behind one singleton that opens either a
 * dialog-style or a full-screen authorization page and reports the outcome to the caller. Each
 * public entry point stores the caller's success and error lambdas in shared fields. It then
 * builds a UiConfig, registers extra custom views with their click handling, and opens the page
 * through oneKeyLogin. SDK completions are routed back through toLogin, while failures,
 * unsupported devices and the custom "other login" views go through toOtherLogin. Only one pair of
 * callbacks is held at a time, so a newer call replaces the lambdas of any flow still on screen.
 */
package com.edu.onekey_login

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.out.proxy.yjyz.YJYZ
import com.out.proxy.yjyz.callback.ResultCallback
import com.out.proxy.yjyz.callback.resultcallback.CompleteCallback
import com.out.proxy.yjyz.entity.UiConfig
import com.out.proxy.yjyz.entity.UiConfigBuilder

object OneKeyLoginHelper {

    /**
     * Success callback taking tag, seqId and operator from the SDK result; replaced on every
     * accepted show call and read only by toLogin.
     */
    private var onSuccess: ((String, String, String) -> Unit)? = null
    /**
     * Error callback whose Boolean is true only when the dialog's close icon was tapped, and false
     * for failures, unsupported devices and the "other login" buttons; read only by toOtherLogin.
     */
    private var onError: ((Boolean) -> Unit)? = null

    /**
     * 初始化，预取号
     */
    fun preLogin(resultCallback: ResultCallback<Void>) {
        //开启debug调试
        //设置请求超时时间，单位毫秒
        //关闭对应运营商，CUCC为联通，CTCC为电信，CMCC为移动
        YJYZ.preLogin().defaultImpl().setDebug(true).setTimeOut(5000)
            .disableOperator(false, false, false).getToken(resultCallback)
    }

    /**
     * 弹框式登录
     */
    fun showOneKeyLoginDialog(
        activity: Activity?,
        onSuccess: (tag: String, seqId: String, operator: String) -> Unit,
        onError: (hide: Boolean) -> Unit
    ) {

        // A null or finishing activity returns before any state is touched, so neither callback is
        // stored or invoked and the caller gets no signal at all.
        if (activity == null)
            return

        if (activity.isFinishing)
            return

        // Callbacks must be stored before dialogLogin runs, because an unsupported device reports
        // through toOtherLogin immediately and would otherwise call the previous flow's lambda or
        // nothing.
        this.onSuccess = onSuccess
        this.onError = onError
        dialogLogin(activity)
    }

    /**
     * Full-screen flow: unlike the dialog flow, it runs preLogin first and opens the authorization
     * page only after the pre-fetch completes successfully.
     */
    fun showOneKeyLogin(
        activity: Activity?,
        onSuccess: (tag: String, seqId: String, operator: String) -> Unit,
        onError: (hide: Boolean) -> Unit
    ) {
        if (activity == null)
            return

        if (activity.isFinishing)
            return

        this.onSuccess = onSuccess
        this.onError = onError

        // When the SDK reports login is unsupported, the error callback fires with hide=false
        // straight away and no page is opened.
        if (YJYZ.isSupportLogin()) {
            preLogin { callback ->
                //预取号成功的回调
                callback.onComplete(CompleteCallback<Void> {
                    // Order matters here: the config is built and the custom button is registered
                    // before openAuth, so both are in place when the page is shown.
                    val mUiConfig = setUiConfig(activity)
                    customOtherView(activity)
                    oneKeyLogin(mUiConfig, activity)
                })
                //预取号失败的回调
                callback.onError {
                    // A failed pre-fetch reports to the caller first and then asks the SDK to
                    // close any authorization page, so the caller can switch screens without an
                    // SDK page left on top.
                    toOtherLogin()
                    YJYZ.finishAuthActivity()
                }
            }
        } else {
            toOtherLogin()
        }
    }

    /**
     * Opens the dialog page without a preLogin call of its own, so it depends on whatever token
     * state the SDK already holds.
     */
    private fun dialogLogin(activity: Activity) {
        if (YJYZ.isSupportLogin()) {
            val mUiConfig = setDialogUiConfig(activity)
            customizedDialogView(activity)
            oneKeyLogin(mUiConfig, activity)
        } else {
            toOtherLogin()
        }
    }

    /**
     * 一键登录，拉起授权页，处理用户操作后的回调
     */
    private fun oneKeyLogin(mUiConfig: UiConfig, mActivity: Activity) {

        // autoDismissAuthActivity(true) lets the SDK close the page after the login attempt, so
        // the success path below never calls finishAuthActivity itself.
        YJYZ.setDebugMode(true)
        YJYZ.login().defaultImpl()
            .setUiConfig(mUiConfig, null)
            .autoDismissAuthActivity(true)
            .openAuth { call ->

                call?.onComplete {
                    // The three values are passed unchanged to the caller, and no request using
                    // them is made inside this helper.
                    val tag = it.tag
                    val seqId = it.seqId
                    val operator = it.operator
                    toLogin(tag, seqId, operator)
                }
                // Each SDK error shows a toast and then falls back to the error callback through
                // showOneKeyLoginError.
                call?.onError { errCode ->
                    showOneKeyLoginError(errCode.code, mActivity)
                }
                call?.authActivityOtherCallback {
                }
                call?.onOtherLogin {
                }
                call?.onCancel {
                }
            }
    }

    /**
     * 一键登录错误码提示
     */
    private fun showOneKeyLoginError(errorCode: Int, mActivity: Activity) {
        // Codes are sorted into three groups: the first list shows a retry-later message, the
        // second a check-your-network message, and every other code, unknown ones included, asks
        // the user to pick another login method.
        when (errorCode) {
            4119303, 5119303, 5119511, 5119546, 990606, 990202 -> {
                showToast(mActivity, "登录失败，请稍后再试！")
            }

            990001, 990601, 1108 -> {
                showToast(mActivity, "请检查您的网络后重新尝试登录！")
            }
            else -> {
                showToast(mActivity, "登录失败，请您尝试其他方式进行登录！")
            }
        }
        // Runs after the toast whatever the code, so every SDK error reaches the caller with
        // hide=false.
        toOtherLogin()
    }

    private fun showToast(activity: Activity, string: String) {
        Toast.makeText(activity, string, Toast.LENGTH_SHORT).show()
    }

    /**
     * 弹框式授权页，增加关闭按钮和其它方式登录按钮
     */
    private fun customizedDialogView(mActivity: Activity) {

        // footList stays empty, so only the body list adds views to the page.
        var viewList = mutableListOf<View>() // 主体
        var footList = mutableListOf<View>() // 标题栏
        var context: Context = mActivity
        val imgBack = ImageView(context)
        // Ids 1 and 2 are the only way the click listener below tells the close icon from the text
        // button, so they must stay distinct within this view list.
        imgBack.id = 1
        imgBack.scaleType = ImageView.ScaleType.FIT_XY
        imgBack.setPadding(3, 3, 3, 3)
        imgBack.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.one_key_delete))
        // The icon is sized 11dp square and scaled with FIT_XY. For example, at density 2.75
        // dip2px turns 11 into 30px.
        var imgBack_params =
            RelativeLayout.LayoutParams(
                dip2px(context, 11F), dip2px(context, 11F)
            )
        imgBack_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        imgBack_params.topMargin = dip2px(context, 10F)
        imgBack_params.rightMargin = dip2px(context, 10F)
        imgBack.layoutParams = imgBack_params

        var otherLoginDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.other_login_arrow)
        var otherLoginBtn = TextView(context)
        otherLoginBtn.text = "使用其它方式登录"
        // Id 2 sends the user to the other-login path with hide=false, while id 1 is the close
        // icon, which passes hide=true.
        otherLoginBtn.id = 2
        otherLoginBtn.textSize = 12F
        otherLoginBtn.setTextColor(Color.parseColor("#303943"))
        otherLoginBtn.typeface = Typeface.DEFAULT_BOLD
        otherLoginBtn.gravity = Gravity.CENTER

        otherLoginDrawable?.setBounds(
            0,
            0,
            dip2px(context, 5f),
            dip2px(context, 8f)
        ) // 必须设置图片大小，否则不显示

        otherLoginBtn.setCompoundDrawables(
            null,
            null,
            otherLoginDrawable,
            null
        ) // 设置按钮右边显示

        otherLoginBtn.compoundDrawablePadding = 2

        var otherLoginBtn_params =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        otherLoginBtn_params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // The margin works out to 268dp below the top of the body area, and the listed subtraction
        // keeps both figures visible for tuning.
        otherLoginBtn_params.topMargin = dip2px(context, 286F - 18F)

        otherLoginBtn.layoutParams = otherLoginBtn_params

        viewList.add(imgBack)
        viewList.add(otherLoginBtn)

        // Registration must happen before oneKeyLogin opens the page. The lambda receives the
        // clicked view, and dispatch relies on its id alone.
        YJYZ.addCustomView()
            .defaultImpl()
            .addTitleViews(footList)
            .addBodyViews(viewList)
            .add {
                // Each branch notifies the caller and then closes the SDK page itself, since these
                // custom views sit outside the SDK's auto-dismiss handling.
                if (it.id == 1) {
                    toOtherLogin(true)
                    YJYZ.finishAuthActivity()
                } else if (it.id == 2) {
                    toOtherLogin()
                    YJYZ.finishAuthActivity()
                }
            }
    }


    /**
     * 弹框式授权页面
     */
    private fun setDialogUiConfig(activity: Activity): UiConfig {

        var context: Context = activity

        // Vertical positions are dp offsets below the title bar and feed the builder below, so
        // moving one element may require moving the ones after it within the 375dp dialog height.
        var dialogHeight = 375
        var dialogSlogan = 180//slogan距离标题栏的距离
        var dialogNumber = 180 - 24//电话号码距离标题栏的距离
        var dialogLoginBtn = 218//登陆按钮距离标题栏的距离
        var dialogPrivacy = 325//协议距离标题栏的距离
        var dialogLogin = 58//登录按钮左右向内缩进的边距
        // The privacy text is inset 8dp less than the login button on each side, giving 58 - 8 =
        // 50dp.
        var dialogPrivacyLeft = dialogLogin - 8
        if (getDensity(context) == 2.5f) {
        }

        // 去掉导航栏标题
        var mUiConfig: UiConfig = UiConfigBuilder()
            .setBackgroundImgDrawable(ContextCompat.getDrawable(context, R.drawable.yjyz_demo_dialog_background2))//授权页背景
            .setNavHidden(true)                     //标题栏是否隐藏
            .setNavReturnImgDrawableHidden(true)    //是否隐藏返回按钮
            .setLoginBtnImgDrawable(ContextCompat.getDrawable(context, R.drawable.selector_login_button)) //登录按钮背景drawable
            .setCheckboxHidden(false)    //复选框是否隐藏
            .setCheckboxDefaultState(false)             //复选框是否默认选中
            .setCheckboxImgDrawable(ContextCompat.getDrawable(context, R.drawable.selector_login_private_check))//复选框按钮背景drawable
            .setLogoImgDrawable(ContextCompat.getDrawable(context, R.drawable.login_logo)) //LOGO图标背景drawable
            .setLogoWidth(108)                   //LOGO宽dp
            .setLogoHeight(108)                  //LOGO高dp
            .setLogoTopMargin(37)               //LOGO距离标题栏的距离dp
            .setLogoHidden(false)                        //是否隐藏LOGO图标标志
            .setCheckboxRightMargin(0)             //复选框右边距
            .setDialogTheme(true)     //弹框式授权页

            .setPhoneTopMargin(dialogNumber)            //手机号码相对于标题栏下边缘y坐标偏移
            .setPhoneSize(20)               //手机号字体大小dp
            .setPhoneColor(Color.parseColor("#333537"))//手机号字体颜色
            .setPhoneBold(true)

            .setSloganTopMargin(dialogSlogan)   //slogan相对于标题栏下边缘y坐标偏移
            .setSloganTextSize(14)              //slogan字体大小dp
            .setSloganTextColor(Color.parseColor("#8E8C86"))   //slogan字体颜色

            .setLoginBtnTopMargin(dialogLoginBtn)              //登录按钮相对于标题栏下边缘y坐标偏移
            .setLoginBtnText("本机号码登录")              //登录按钮文本
            .setLoginBtnHeight(40)            //登录按钮高度dp
            .setLoginBtnLeftMargin(dialogLogin)      //登录按钮x轴坐标左边缘偏移量dp
            .setLoginBtnRightMargin(dialogLogin)    	//登录按钮x轴坐标右边缘偏移量dp
            .setLoginBtnTextSize(16)                  //登录按钮文字大小dp
            .setLoginBtnTextColor(Color.parseColor("#FFFFFF"))   //登录按钮文字颜色
            .setLoginBtnTextBold(true)                        //登录按钮文字是否加粗
            .setSwitchAccHidden(true)  // 切换其他账号按钮是否隐藏

            //隐私栏
            .setPrivacyTextStart("我已阅读并同意")                //隐私条款文字前的标语
            .setPrivacyTextEnd("并授权链课课获取本机号码")                //隐私条款文字后的标语
            .setPrivacyCmccText("《移动统一认证服务条款》")//移动认证条款
            .setPrivacyCuccText("《联通统一认证服务条款》")//联通认证条款
            .setPrivacyCtccText("《电信统一认证服务条款》")//电信认证条款
            .setPrivacyPageTitleTextColor(Color.parseColor("#8E8C86"))//隐私条款页标题字体颜色
            .setPrivacyColor(Color.parseColor("#00D1FF"))             //隐私条款即协议字体颜色
            .setPrivacyBaseTextColor(Color.parseColor("#8E8C86"))     //隐私条款即协议基础文字字体颜色
            .setPrivacyTextSize(10)                             //隐私条款字体大小dp
            .setPrivacyTopMargin(dialogPrivacy)                     //隐私条款距离顶部的距离dp
            .setPrivacyLeftMargin(dialogPrivacyLeft)                      //授权页面隐私条款左边缘x轴边距
            .setPrivacyRightMargin(dialogPrivacyLeft)                      //授权页面隐私条款右边缘x轴边距
            .setPrivacyGravityLeft(false)                       //隐私条款内容是否靠左对齐

            //配置弹框式授权页的宽高
            .setDialogHeight(dialogHeight)                                    //高度，单位dp
            .setDialogWidth(330)                                    //宽度，单位dp

            //设置授权页动画
            .setStartActivityAnim(R.anim.push_bottom_in, -1)  // 以动画的形式拉起授权页
            .setFinishActivityAnim(-1, -1)    // 以动画的方式关闭授权页
            .setDialogTopMargin(100)
            .setDialogMaskBackgroundClickReturn(false)
            .build()
        // The built config is consumed once by oneKeyLogin and is not cached, so every dialog
        // opening rebuilds it from the current activity's resources.
        return mUiConfig
    }

    /**
     * 全屏授权页
     */
    private fun setUiConfig(activity: Activity): UiConfig {
        // The full-screen config is built from the activity each time, and drawables are looked up
        // with ContextCompat, so a missing resource yields null, which is passed on to the
        // builder.
        var mUiConfig = UiConfigBuilder().setBackgroundImgDrawable(ColorDrawable(Color.parseColor("#f8f8f8")))// 授权页背景
            .setNavHidden(false)                     //标题栏是否隐藏
            .setNavReturnImgDrawable(ContextCompat.getDrawable(activity, R.drawable.yjyz_demo_login_back)) //返回按钮图片
            .setSwitchAccHidden(true)  // 切换其他账号按钮是否隐藏

            .setLoginBtnImgDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_login_button_bg)) //登录按钮背景drawable
            .setLoginBtnText("本机号码登录")              //登录按钮文本
            .setLoginBtnTextBold(true)                        //登录按钮文字是否加粗
            .setLoginBtnTextSize(17)                  //登录按钮文字大小dp
            .setLoginBtnTextColor(Color.parseColor("#161413"))   //登录按钮文字颜色

            .setLogoHidden(true)                        //是否隐藏LOGO图标标志

            .setLoginBtnLeftMargin(40)      //登录按钮x轴坐标左边缘偏移量dp
            .setLoginBtnRightMargin(40)    	//登录按钮x轴坐标右边缘偏移量dp
            .setLoginBtnTopMargin(242)                  //登录按钮相对于标题栏下边缘y坐标偏移

            .setCheckboxHidden(false)    //复选框是否隐藏
            .setCheckboxDefaultState(false)             //复选框是否默认选中
            .setCheckboxImgDrawable(ContextCompat.getDrawable(activity, R.drawable.selector_login_private_check))//复选框按钮背景drawable

            .setSloganHidden(true)   //隐藏slogan

            .setSloganTopMargin(180)   //slogan相对于标题栏下边缘y坐标偏移

            .setPrivacyTopMargin(383)                     //隐私条款距离顶部的距离dp
            //隐私栏
            .setPrivacyTextStart("我已阅读并同意")                //隐私条款文字前的标语
            .setPrivacyTextEnd("并授权Get一下获取本机号码")                //隐私条款文字后的标语
            .setPrivacyCmccText("《移动运营商认证条款》")//移动认证条款
            .setPrivacyCuccText("《联通运营商认证条款》")//联通认证条款
            .setPrivacyCtccText("《电信运营商认证条款》")//电信认证条款
            .setPrivacyPageTitleTextColor(Color.parseColor("#8E8C86"))//隐私条款页标题字体颜色
            .setPrivacyColor(Color.parseColor("#4E87C6"))             //隐私条款即协议字体颜色
            .setPrivacyBaseTextColor(Color.parseColor("#8E8C86"))     //隐私条款即协议基础文字字体颜色
            .setPrivacyLeftMargin(40)                      //授权页面隐私条款左边缘x轴边距
            .setPrivacyRightMargin(40)                      //授权页面隐私条款右边缘x轴边距
            .setPrivacyGravityLeft(false)                       //隐私条款内容是否靠左对齐


            //标题
            .setNavText("登录")                     //标题内容
            .setNavTextColor(Color.parseColor("#161413"))            //字体颜色
            .setNavTextSize(17)                                     //字体大小
            .setNavTextBold(true)                                  //标题文字是否加粗

            //全屏授权页模式
            .setFullScreen(false)

            //手机号栏
            .setPhoneSize(24)               //手机号字体大小dp
            .setPhoneTopMargin(179)            //手机号码相对于标题栏下边缘y坐标偏移
            .setStartActivityAnim(R.anim.activity_in, R.anim.activity_out)// 以动画的形式拉起授权页
            .setFinishActivityAnim(R.anim.activity_in, R.anim.activity_out)// 以动画的方式关闭授权页
            .setPhoneColor(Color.parseColor("#161413"))//手机号字体颜色
            .build()

        // Paired with customOtherView, whose button lies at 305dp, between the login button at
        // 242dp and the privacy text at 383dp.
        return mUiConfig
    }

    /**
     * 自定义授权页控件
     */
    private fun customOtherView(activity: Activity) {
        // Adds one full-width custom button to the full-screen page, inset 40dp on each side to
        // match the login button's margins.
        var viewList = mutableListOf<View>() // 主体
        var footList = mutableListOf<View>() // 标题栏

        var context: Context = activity

        val otherBtn_height = 48F
        var otherBtn = TextView(context)
        val otherBtn_params =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dip2px(context, otherBtn_height)
            )
        otherBtn_params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // The margin is 381 - 76 = 305dp. At density 3.0, dip2px gives 915.5, which truncates to
        // 915px.
        otherBtn_params.topMargin = dip2px(context, 381F - 76F)
        otherBtn_params.leftMargin = dip2px(context, 40F)
        otherBtn_params.rightMargin = dip2px(context, 40F)

        otherBtn.layoutParams = otherBtn_params
        otherBtn.text = "使用其它手机号登录"
        // The id is set, but the listener below does not check it.
        otherBtn.id = 2
        otherBtn.textSize = 14F
        otherBtn.setTextColor(Color.parseColor("#47433A"))
        otherBtn.typeface = Typeface.DEFAULT_BOLD
        otherBtn.gravity = Gravity.CENTER
        otherBtn.background = ContextCompat.getDrawable(context, R.drawable.selector_login_other_button)

        viewList.add(otherBtn)
        YJYZ.addCustomView()
            .defaultImpl()
            .addBodyViews(viewList)
            .add {
                // Any click on a registered body view lands here, so every tap reports hide=false
                // and then closes the SDK page.
                toOtherLogin()
                YJYZ.finishAuthActivity()
            }
    }

    //登录
    private fun toLogin(tag: String, seqId: String, operator: String) {
        // Null-safe invoke does nothing when no flow has stored a callback, which happens if a
        // show call returned early on a null or finishing activity.
        onSuccess?.invoke(tag, seqId, operator)
    }

    private fun toOtherLogin(hide: Boolean = false) {
        // The default false covers every path except the dialog's close icon, which passes true.
        onError?.invoke(hide)
    }

    /**
     * 获取屏幕像素密度比
     */
    private fun getDensity(context: Context): Float {
        // The density scale factor from display metrics, 1.0 at baseline and for example 2.0 on
        // xhdpi.
        val dm = context.resources.displayMetrics
        return dm.density
    }

    /**
     * 不同分辨率手机dp转px
     */
    private fun dip2px(context: Context, dpValue: Float): Int {
        // Adds 0.5 before truncating so positive values round to nearest. For example, 11dp at
        // 2.75 gives 30.25 + 0.5 = 30.75, which becomes 30px.
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 不同分辨率手机px转dp
     */
    private fun px2dip(pxValue: Float, context: Context): Int {
        // The inverse of dip2px with the same rounding. For example, 30px at density 2.75 gives
        // 10.91 + 0.5 = 11.41, which becomes 11dp.
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }
}
