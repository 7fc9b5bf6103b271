/*
 * Stores search history through AllSearchRepository, newest first, and publishes each change via
 * historyList; searching records the query, then replaces the screen with the result route,
 * passing it as searchStr.
 */
package com.edu.lkk.main.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.main.repository.AllSearchRepository
import com.tz.tzbaselib.TzViewModel

open class AllSearchViewModel : TzViewModel() {
    private val allSearchRepository: AllSearchRepository by lazy {
        AllSearchRepository()
    }

    val historyList: MutableLiveData<MutableList<String>> by lazy {
        MutableLiveData(allSearchRepository.getHistoryList())
    }

    fun initData() {
        complete()
    }

    fun insertHistoryStr(str: String) {
        historyList.value?.let {
            // A repeated query is removed and reinserted at index 0 rather than duplicated; with
            // 20 or more entries, the last one is dropped first.
            it.remove(str)
            if (it.size >= 20) it.removeLast()
            it.add(0, str)
            allSearchRepository.putHistoryList(it)
            historyList.postValue(it)
        }
    }

    open fun search(str: String) {

        insertHistoryStr(str)
        replaceActivity("/main/search/result",
            mutableMapOf("searchStr" to str))
    }

    fun clearHistory() {
        allSearchRepository.clearHistory()
        historyList.postValue(allSearchRepository.getHistoryList())
    }

    fun popWidget() {
        popActivity()
    }
}
