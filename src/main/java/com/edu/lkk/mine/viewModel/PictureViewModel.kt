/*
 * Replaces the user's avatar. uploadImage reads the picture file into a byte buffer and
 * Base64-encodes it. It sends the encoded image with the app version through the repository and
 * publishes the returned icon URL on imageHead. The loading indicator goes on before the request
 * and off once the repository call returns.
 */
package com.edu.lkk.mine.viewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.edu.lkk.mine.repository.PictureRepository
import com.tz.baselib.base.BaseApp
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network
import java.io.File
import java.io.FileInputStream

class PictureViewModel:TzViewModel() {
    private val pictureRepository: PictureRepository by lazy { PictureRepository() }
    val imageHead: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun initData() {
        complete()
    }


    /**
     * 更换用户照片
     */
    fun uploadImage(path:String){
        showLoading()
        network(this){
            val requestMap = mutableMapOf<String, String>()

            val file = File(path)
            val inputFile = FileInputStream(file)
            // The buffer is sized from the file length converted to Int.
            val buffer = ByteArray(file.length().toInt())
            inputFile.read(buffer)
            inputFile.close()

            // 将文件转换成base64
            val encodeImgage = com.edu.lkk.ext.Base64.encode(buffer)
            requestMap["iconBase64"] = String(encodeImgage, Charsets.UTF_8)
            // The version falls back to an empty string when the app or its version is null.
            requestMap["clientVersion"] = BaseApp.getApp()?.version?:""
            val model = pictureRepository.updateUseHead(requestMap)
            hideLoading()
            // A null model and a null or empty iconUrl both count as failure, so nothing is posted
            // and a retry toast is shown.
            if(!model?.iconUrl.isNullOrEmpty()){
                imageHead.postValue(model?.iconUrl)
                Log.d("BuildF", "uploadImage: ${model?.iconUrl}")
            }else{
                toastMsg("头像更换失败请重试！")
            }
        }

    }
}
