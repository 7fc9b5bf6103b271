/*
 * Loads a nationwide area tree from a bundled JSON asset and exposes it as province and city lists
 * for a two-level picker. decodeCityJson parses on an IO thread, publishes every province and then
 * the first province's children as the initial cities. It keeps each province's raw JSON in
 * cityModels so that selectCity can later parse just that province's "children" by index.
 * selectCity therefore needs decodeCityJson to have finished first.
 */
package com.edu.lkk.order.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.edu.lkk.MyApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.TzViewModel
import java.io.InputStream
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class AddressViewModel : TzViewModel() {

    val provinces: MutableLiveData<List<CityModel>> by lazy { MutableLiveData() }

    val citys: MutableLiveData<List<CityModel>> by lazy { MutableLiveData() }

    var province = ""

    var city = ""

    private val cityModels: MutableList<String> by lazy { mutableListOf() }

    fun decodeCityJson() {
        viewModelScope.launch(Dispatchers.IO) {
            val cityArray = JSONArray(readAssets())
            val data =
                (0 until cityArray.length()).map {
                    val cityStr = cityArray.get(it).toString()
                    cityModels.add(cityStr)
                    // Each element is used twice: the raw string is saved for selectCity, and the
                    // Gson model goes into the province list.
                    Gson().fromJson<CityModel>(cityStr, object : TypeToken<CityModel>() {}.type)
                }.toList()
            provinces.postValue(data)

            cityModels.firstOrNull()?.let {
                // get throws if a province has no "children" key, which ends the coroutine before
                // citys is posted.
                val cityChildren = JSONObject(it).get("children").toString()
                citys.postValue(
                    Gson().fromJson(
                        cityChildren,
                        object : TypeToken<List<CityModel>>() {}.type
                    )
                        ?: return@launch
                )
            }

        }
    }

    /**
     * Reads the whole asset into memory and decodes it with the device's default charset.
     */
    private fun readAssets(): String {
        // 获取AssetManager
        val assetManager = MyApp.app.assets

        // 打开JSON文件
        val inputStream: InputStream = assetManager.open("china-area-data.json")

        // 将InputStream转换为String
        val jsonString = inputStream.readBytes().toString(Charset.defaultCharset())

        // 关闭流
        inputStream.close()

        return jsonString
    }

    /**
     * Index 0 gives the same cities that decodeCityJson posted first; an index at or beyond the
     * number of provinces throws.
     */
    fun selectCity(index: Int) {
        val cityChildren = JSONObject(cityModels[index]).get("children").toString()
        citys.postValue(
            Gson().fromJson(cityChildren, object : TypeToken<List<CityModel>>() {}.type)
                ?: return
        )
    }
}
