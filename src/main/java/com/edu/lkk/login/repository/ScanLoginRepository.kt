/*
 * Sends the QR-code polling and confirmation requests as POSTs. Each method returns the parsed
 * TzBaseModel<QrCodeModel> unchanged and leaves the success check to the caller.
 */
package com.edu.lkk.login.repository

import com.edu.lkk.config.getUdbUrl
import com.edu.lkk.login.model.QrCodeModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.TzBaseModel

class ScanLoginRepository: TzNetworkApi, TzLogApi {

    /***
     * 二维码 轮询
     */
    suspend fun requestQrCodeLogin(map: MutableMap<String, String>): TzBaseModel<QrCodeModel> {
        val url = getUdbUrl("api/udb/login/app/qrcode")
        val result = post(url, map)
        // The anonymous TypeToken keeps the generic argument, so Gson builds QrCodeModel inside
        // the wrapper.
        val responseType = object : TypeToken<TzBaseModel<QrCodeModel>>() {}.type
        // Nothing here checks the code or status, so failure replies come back as ordinary
        // results.
        return Gson().fromJson(result, responseType)
    }


    /***
     * 确认登陆
     */
    suspend fun requestQrCodeConfirm(map: MutableMap<String, String>): TzBaseModel<QrCodeModel> {
        val url = getUdbUrl("api/udb/login/app/confirmQrcode")
        val result = post(url, map)
        val responseType = object : TypeToken<TzBaseModel<QrCodeModel>>() {}.type
        return Gson().fromJson(result, responseType)
    }
}
