/*
 * Feeds a bank picker list. initData and searchBankName query the repository by bank name, using
 * an empty name for the first load, and post the matches followed by one AddBankCardModel entry
 * into contents. rightClick either closes the page or searches, depending on whether bankName
 * holds text, and clear resets that text.
 */
package com.edu.lkk.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.order.item.AddBankCardModel
import com.edu.lkk.order.repository.SelectBankRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network

class SelectBankViewModel : TzViewModel() {

    val contents: MutableLiveData<List<Any>> by lazy { MutableLiveData<List<Any>>() }

    private val selectBankRepository: SelectBankRepository by lazy { SelectBankRepository() }

    val bankName: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun initData() {
        network {
            val searchResult = selectBankRepository.searchBankList("")
            // A null result becomes an empty list, so contents then holds only the add-card entry.
            val searchList = searchResult ?: emptyList()
            val details = java.util.ArrayList<Any>()
            details.addAll(searchList)
            details.add(AddBankCardModel())
            contents.postValue(details)
            // complete is called only here, after the first list is posted; later searches don't
            // call it.
            complete()
        }
    }

    private fun searchBankName() {
        network {
            val searchResult = selectBankRepository.searchBankList(bankName.value.orEmpty())
            val searchList = searchResult ?: emptyList()
            val details = java.util.ArrayList<Any>()
            details.addAll(searchList)
            details.add(AddBankCardModel())
            contents.postValue(details)
        }
    }

    // 搜索内容为空时关闭页面，否则按银行名搜索
    fun rightClick() {
        if (bankName.value.isNullOrEmpty()) {
            popActivity()
        } else {
            searchBankName()
        }
    }

    fun clear() {
        bankName.postValue("")
    }

}
