/*
 * Holds the path strings that name the app's screens for routing. Shared private prefixes build
 * the main, mine and login groups, and the remaining paths are written out in full. Every public
 * entry is a const val, so its literal is inlined into callers, and code compiled against an old
 * value keeps that value until it is rebuilt.
 */
package com.edu.lkk.help.router

/**
 * Paths follow a /group/name shape with the group first. Some entries, such as MAIN_ACTIVITY,
 * LOGIN_ACTIVITY, DEBUG_ACTIVITY and INTEREST_SELECT_ACTIVITY, end with a slash and an empty last
 * segment.
 */
object RouterConstant {
    /**
     * Prefix for the main group: MAIN_ACTIVITY resolves to "/main/", and the search routes resolve
     * to "/main/search" and "/main/search/result". MAIN_ACTION spells out "/main/action" without
     * using this prefix.
     */
    private const val MAIN = "/main"

    /**
     * 主页
     */
    const val MAIN_ACTIVITY = "${MAIN}/"

    /**
     * 调试工具
     */
    const val DEBUG_ACTIVITY = "/debug/"

    /**
     * 首页广告
     */
    const val ADVERTISING_ACTIVITY = "/home/advertising"

    /**
     * 启动页广告
     */
    const val FLASH_ACTIVITY = "/home/splash"

    /**
     * 启动Action跳转
     */
    const val MAIN_ACTION = "/main/action"

    /**
     * 课程商品详情
     */

    const val COURSE_GOODS_ACTIVITY = "/course/goods"

    /**
     * 课程套餐
     */
    const val COURSE_PACKAGE_ACTIVITY = "/course/package"

    /**
     * 课程学习
     */
    const val COURSE_STUDY_ACTIVITY = "/course/study"

    /**
     * 课程学习目录
     */
    const val COURSE_STUDY_CATALOGUE_ACTIVITY = "/course/study/catalogue"


    /**
     * Prefix for the mine group, so ORDER_APPLY_REFUND resolves to "/mine/order/applyRefund". The
     * refund and bank order screens sit under it, while AFTERSALES_SERVICE and
     * COMPLAINT_ARBITRATION_ACTIVITY use a separate top-level "/order" group.
     */
    private const val MIME = "/mine"

    /**
     * 申请退款
     */
    const val ORDER_APPLY_REFUND = "${MIME}/order/applyRefund"

    /**
     * 选择银行
     */
    const val SELECT_BANK = "${MIME}/order/select_bank"

    /**
     * 银行信息输入引导
     */
    const val BANK_INFO_INPUT_GUIDE = "${MIME}/order/bank_info_input_guide"

    /**
     * 退款密码认证
     */
    const val REFUND_SAFE_VERIFY = "${MIME}/order/refund_safe_verify"

    /**
     * 个人信息
     */
    const val USER_INFO_ACTIVITY = "${MIME}/userInfo"

    /**
     * 售后服务
     */
    const val MY_AFTERSALES = "${MIME}/aftersales_service"

    /**
     * 设置
     */
    const val SET_ACTIVITY = "${MIME}/set"

    /**
     * 扫码登录
     */
    const val SCAN_LOGIN_ACTIVITY = "${MIME}/scanLogin"

    /**
     * 更换手机号
     */
    const val CHANGE_ACCOUNT_ACTIVITY = "${MIME}/changeAccount"

    /**
     * 账号与安全
     */
    const val ACCOUNT_SAFE_ACTIVITY = "${MIME}/accountSafe"
    /**
     * 关于我们
     */
    const val ABOUT_MINE_ACTIVITY = "${MIME}/aboutMine"

    /**
     * 更换用户信息
     */
    const val UPDATE_USER_HEAD_ACTIVITY = "${MIME}/updateUserHead"
    /**
     * Resolves to "/mine/userInfo/changeName", one level below the path of USER_INFO_ACTIVITY.
     */
    const val CHANGE_NAME_ACTIVITY = "${MIME}/userInfo/changeName"

    /**
     * 注销账号
     */
    const val LOGOFF_ACTIVITY = "${MIME}/logoff"


    /**
     * Prefix for the login group: LOGIN_ACTIVITY is "/login/", and the choice, code, phone,
     * password and set-password screens hang below it, for example "/login/setPhoneCode".
     */
    private const val LOGIN = "/login"

    /**
     * 登录主页
     */
    const val LOGIN_ACTIVITY = "${LOGIN}/"

    /**
     * 账号登录选择
     */
    const val CHOICE_ACCOUNT_ACTIVITY = "${LOGIN}/choice"

    /**
     * 验证码或密码登录
     */
    const val LOGIN_CODE_ACTIVITY = "${LOGIN}/code"


    /**
     * 手机号登录
     */
    const val LOGIN_PHONE_ACTIVITY = "${LOGIN}/phone"

    /**
     * 密码登录
     */
    const val LOGIN_PWD_ACTIVITY = "${LOGIN}/pwd"

    /**
     * 设置密码
     */
    const val SET_PWD_ACTIVITY = "${LOGIN}/setPwd"
    /**
     * 设置新密码
     */
    const val SET_NEW_PWD_ACTIVITY = "${LOGIN}/setNewPwd"
    /**
     * 设置手机号验证码
     */
    const val SET_PHONE_CODE_ACTIVITY = "${LOGIN}/setPhoneCode"

    /**
     * 兴趣选择
     */
    const val INTEREST_SELECT_ACTIVITY = "/interest/"

    /**
     * 搜索主页
     */
    const val ALL_SEARCH_ACTIVITY = "${MAIN}/search"
    /**
     * 搜索结果
     */
    const val SEARCH_RESULT_ACTIVITY = "${MAIN}/search/result"

    /**
     * 通知详情页
     */
    const val INFORMATION_ACTIVITY = "/information/"


    /**
     * 引导入驻专区页
     */
    const val SHOP_RECOMMEND_ACTIVITY = "/shopRecommend/"


    /**
     * 申请售后员
     */
    const val AFTERSALES_SERVICE = "/order/aftersales_service"

    /**
     * 申请仲裁
     */
    const val COMPLAINT_ARBITRATION_ACTIVITY = "/order/complaint_arbitration"

    /**
     * 选择地址
     */
    const val SELECT_AREA_ACTIVITY = "/selectArea/"

    /**
     * 店铺主页
     */
    const val SHOP_PAGE = "/shop/shopPage"

    /**
     * APP 展示网页
     */
    const val APP_H5_LOAD = "/h5/web"

    /**
     * 启动页跳转
     */
    const val OPEN_ACTIVITY = "/home/open"
}
