package com.edu.lkk.wxapi

import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Holds shared WeChat login state; both values are set by WXHelp.wake before WeChat is opened.
 */
class Constants {


    companion object{


        /**
         * 微信开放平台的 APPID
         * */
        const val APP_ID = "YOUR_WX_APP_ID"

        /**
         * 由 WXHelp.wake 创建，用它调起微信；WXEntryActivity 自建 api 处理回调
         * */

        lateinit var wx_api : IWXAPI

        /**
         * 由 WXHelp.wake 生成的授权 state，WXEntryActivity 用它核对微信回调
         * */
        var wx_state : String? = null
    }
}
