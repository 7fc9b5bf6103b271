/*
 * Stores search terms as one Gson JSON array string in key-value storage, so each save rewrites
 * the whole list.
 */
package com.edu.lkk.main.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.storage.MMKVSPUtil

/**
 * The search history, kept on the device as a JSON list under "search_history", newest first.
 */
class AllSearchRepository : MMKVSPUtil {

    /**
     * A missing key reads as "[]", and a null parse becomes an empty list.
     */
    fun getHistoryList(): MutableList<String> =
        Gson().fromJson<MutableList<String>>(
            getSp("search_history", "[]"),
            object : TypeToken<MutableList<String>>() {}.type
        ) ?: mutableListOf()

    fun putHistoryList(list: MutableList<String>) {
        putSp("search_history", Gson().toJson(list))
    }

    fun clearHistory() {
        removeSp("search_history")
    }
}
