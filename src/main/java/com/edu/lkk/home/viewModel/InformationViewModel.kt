/*
 * Loads an information list on a background coroutine and publishes it through LiveData. initData
 * runs reload, and its awaited result decides between complete and retry. reload builds a
 * QuickPagingHelper from a repository page fetch and a Gson parser, then strips the NoMoreModel
 * entry before posting the items to itemContents.
 */
package com.edu.lkk.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.edu.lkk.home.item.InformationModel
import com.edu.lkk.home.repository.InformationRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.QuickPagingHelper
import com.tz.tzbaselib.impl.networkAsync
import com.tz.tzbaselib.item.NoMoreModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InformationViewModel : TzViewModel(){
    private val informationRepository: InformationRepository by lazy {
        InformationRepository()
    }

    val itemContents:MutableLiveData<List<Any>> by lazy {
        MutableLiveData()
    }

    fun initData() {
        // This runs on the IO dispatcher, so the list is published with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            if (reload()) {
                complete()
            } else {
                retry()
            }
        }
    }

    suspend fun reload() = networkAsync {
        val helper = QuickPagingHelper({ page, size ->
            informationRepository.getList(page, size)
        }, {

            val type = object : TypeToken<InformationModel>() {}.type
            // A null parse yields an empty string instead, so list entries are not always
            // InformationModel.
            Gson().fromJson<InformationModel>(it, type) ?: ""
        })

        helper.reload { data ->
            // drop the "no more" footer item before publishing the list
            val listOf = data.toMutableList()
            // remove drops only the first entry equal to NoMoreModel().
            if (listOf.contains(NoMoreModel())){
                listOf.remove(NoMoreModel())
            }
            itemContents.postValue(listOf)
        }

    }.await()
}
