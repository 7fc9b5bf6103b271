package com.edu.lkk.help.router

import android.app.Application
import com.tz.router.initTzRouter

/**
 * Starts the router with the screen behind every path in RouterConstant. Call once from the
 * Application's onCreate.
 */
fun registerRoutes(application: Application) = initTzRouter(
    application, mapOf(
        RouterConstant.MAIN_ACTIVITY to "com.edu.lkk.main.view.MainActivity",
        RouterConstant.DEBUG_ACTIVITY to "com.edu.lkk.mine.view.DebugActivity",
        RouterConstant.ADVERTISING_ACTIVITY to "com.edu.lkk.main.view.AdvertisingActivity",
        RouterConstant.FLASH_ACTIVITY to "com.edu.lkk.main.view.SplashActivity",
        RouterConstant.MAIN_ACTION to "com.edu.lkk.main.view.HomeActionActivity",
        RouterConstant.COURSE_GOODS_ACTIVITY to "com.edu.lkk.course.view.GoodsCourseDetailActivity",
        RouterConstant.COURSE_PACKAGE_ACTIVITY to "com.edu.lkk.course.view.PackagesCourseDetailActivity",
        RouterConstant.COURSE_STUDY_ACTIVITY to "com.edu.lkk.course.view.CourseStudyActivity",
        RouterConstant.COURSE_STUDY_CATALOGUE_ACTIVITY to "com.edu.lkk.course.view.CourseStudyCatalogueActivity",
        RouterConstant.ORDER_APPLY_REFUND to "com.edu.lkk.order.view.ApplyRefundActivity",
        RouterConstant.SELECT_BANK to "com.edu.lkk.order.view.SelectBankActivity",
        RouterConstant.BANK_INFO_INPUT_GUIDE to "com.edu.lkk.order.view.BankInputGuideActivity",
        RouterConstant.REFUND_SAFE_VERIFY to "com.edu.lkk.order.view.RefundSafeVerifyActivity",
        RouterConstant.USER_INFO_ACTIVITY to "com.edu.lkk.mine.view.UserInfoActivity",
        RouterConstant.MY_AFTERSALES to "com.edu.lkk.order.view.MyAftersalesActivity",
        RouterConstant.SET_ACTIVITY to "com.edu.lkk.mine.view.SetActivity",
        RouterConstant.SCAN_LOGIN_ACTIVITY to "com.edu.lkk.login.view.ScanLoginActivity",
        RouterConstant.CHANGE_ACCOUNT_ACTIVITY to "com.edu.lkk.mine.view.ChangeAccountActivity",
        RouterConstant.ACCOUNT_SAFE_ACTIVITY to "com.edu.lkk.mine.view.AccountSafeActivity",
        RouterConstant.ABOUT_MINE_ACTIVITY to "com.edu.lkk.mine.view.AboutMineActivity",
        RouterConstant.UPDATE_USER_HEAD_ACTIVITY to "com.edu.lkk.mine.view.PictureActivity",
        RouterConstant.CHANGE_NAME_ACTIVITY to "com.edu.lkk.mine.view.ChangeNameActivity",
        RouterConstant.LOGOFF_ACTIVITY to "com.edu.lkk.mine.view.LogoffActivity",
        RouterConstant.LOGIN_ACTIVITY to "com.edu.lkk.login.view.LoginActivity",
        RouterConstant.CHOICE_ACCOUNT_ACTIVITY to "com.edu.lkk.login.view.ChoiceAccountActivity",
        RouterConstant.LOGIN_CODE_ACTIVITY to "com.edu.lkk.login.view.LoginCodeActivity",
        RouterConstant.LOGIN_PHONE_ACTIVITY to "com.edu.lkk.login.view.LoginPhoneActivity",
        RouterConstant.LOGIN_PWD_ACTIVITY to "com.edu.lkk.login.view.LoginPwdActivity",
        RouterConstant.SET_PWD_ACTIVITY to "com.edu.lkk.login.view.SetPwdActivity",
        RouterConstant.SET_NEW_PWD_ACTIVITY to "com.edu.lkk.login.view.SetNewPwdActivity",
        RouterConstant.SET_PHONE_CODE_ACTIVITY to "com.edu.lkk.login.view.SetPhoneCodeActivity",
        RouterConstant.INTEREST_SELECT_ACTIVITY to "com.edu.lkk.home.view.InterestSelectActivity",
        RouterConstant.ALL_SEARCH_ACTIVITY to "com.edu.lkk.main.view.AllSearchActivity",
        RouterConstant.SEARCH_RESULT_ACTIVITY to "com.edu.lkk.main.view.SearchResultActivity",
        RouterConstant.INFORMATION_ACTIVITY to "com.edu.lkk.home.view.InformationActivity",
        RouterConstant.SHOP_RECOMMEND_ACTIVITY to "com.edu.lkk.home.view.ShopRecommendationActivity",
        RouterConstant.AFTERSALES_SERVICE to "com.edu.lkk.order.view.AftersalesServiceActivity",
        RouterConstant.COMPLAINT_ARBITRATION_ACTIVITY to "com.edu.lkk.order.view.ComplaintArbitrationActivity",
        RouterConstant.SELECT_AREA_ACTIVITY to "com.edu.lkk.login.view.SelectAreaActivity",
        RouterConstant.SHOP_PAGE to "com.edu.lkk.shop.view.ShopPageActivity",
        RouterConstant.APP_H5_LOAD to "com.edu.lkk.h5.WebViewActivity",
        RouterConstant.OPEN_ACTIVITY to "com.edu.lkk.main.view.FirstPushOpenActivity",
    )
)
