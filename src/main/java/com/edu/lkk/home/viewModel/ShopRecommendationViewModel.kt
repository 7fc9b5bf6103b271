/*
 * Loads a paged list of shop recommendations and publishes it through itemContents. initData
 * starts the load, and reload builds a QuickPagingHelper that fetches pages from the repository,
 * parses each result with Gson into ShopRecommendModel, then posts the items.
 */
package com.edu.lkk.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.edu.lkk.home.item.ShopRecommendModel
import com.edu.lkk.home.repository.ShopRecommendationRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.QuickPagingHelper
import com.tz.tzbaselib.impl.networkAsync
import com.tz.tzbaselib.item.NoMoreModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShopRecommendationViewModel :TzViewModel() {

    private val shopRecommendationRepository by lazy { ShopRecommendationRepository() }
    val itemContents: MutableLiveData<MutableList<Any>> by lazy { MutableLiveData() }

    /**
     * Runs reload on the IO dispatcher, then calls complete when it returns true and retry
     * otherwise.
     */
    fun initData(){
        viewModelScope.launch(Dispatchers.IO) {
            if (reload()) {
                complete()
            } else retry()
        }

    }

    suspend fun reload()=networkAsync {
       // A null Gson result is replaced by an empty string, so convert never returns null.
       val pagingHelper = QuickPagingHelper(
            request = { p1, p2 ->
                shopRecommendationRepository.getList(p1,p2)
            },
            convert = { data ->
                val bean = Gson().fromJson<ShopRecommendModel>(
                    data,
                    object : TypeToken<ShopRecommendModel>() {}.type
                )
                bean ?: ""
            }
        )
        pagingHelper.reload { messageContents ->
           val listContent=messageContents.toMutableList()
            // This list shows no "no more data" footer
            if (listContent.contains(NoMoreModel())) {
                listContent.remove(NoMoreModel())
            }
            // Unlike setValue, postValue may be called from a background thread.
            itemContents.postValue(listContent)
        }
    }.await()

}
