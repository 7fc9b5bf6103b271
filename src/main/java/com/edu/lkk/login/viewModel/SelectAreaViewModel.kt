/*
 * Loads the area-code list, downloading it again only when the server's summary differs from the
 * one saved locally. The list and its summary are kept in MMKV-backed key-value storage. When they
 * match, nothing is posted, and callers read the cached list through areaCodeMD5Data.
 */
package com.edu.lkk.login.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.login.repository.SelectAreaRepository
import com.tz.storage.MMKVSPUtil
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network
import org.json.JSONObject

class SelectAreaViewModel : TzViewModel(), MMKVSPUtil {

    /**
     * Storage key for the cached zoneList JSON array text.
     */
    var AREA_CODE_DATA = "areacodedata"
    /**
     * Storage key for the saved summary that areaCodeMD5Data is compared against.
     */
    var AREA_CODE = "areacode"

    val selectAreaRepository by lazy { SelectAreaRepository() }
    var areaListData: MutableLiveData<String> = MutableLiveData<String>()

    fun initData() {
        complete()
    }

    /**
     * 获取区号数据。
     */
    val areaCodeMD5Data get() = getSp(AREA_CODE_DATA, "")

    /**
     * 通过文件MD5 判断文件是否更新。
     */
    private fun getAreaCodeMd5() = getSp(AREA_CODE, "")

    /**
     * 查询区号。
     */
    fun getAreaCode() {
        showLoading()
        network({
            val result = selectAreaRepository.requestAreaCode()
            // Hidden before the comparison, so the second download runs without a loading
            // indicator.
            hideLoading()
            result?.let { model ->
                if (getAreaCodeMd5() != model.summary) {
                    // Runs only on a mismatch. An empty stored summary, as on first run, always
                    // mismatches unless the server's summary is also empty.
                    val areaCodeData =
                        selectAreaRepository.requestAreaCodeData(model.url)
                    try {
                        val zoneListObj = JSONObject(areaCodeData)
                        val zoneListArray = zoneListObj.optJSONArray("zoneList")
                        putSp(AREA_CODE_DATA, zoneListArray.toString())
                        // Saved after the data, so a parse failure leaves the old summary and the
                        // next call downloads again.
                        putSp(AREA_CODE, model.summary)
                        areaListData.postValue(zoneListArray.toString())
                    } catch (e: Exception) {

                    }
                }
            }
        })
    }

}
