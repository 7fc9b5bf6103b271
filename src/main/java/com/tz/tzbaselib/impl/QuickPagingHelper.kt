/*
 * Loads paged JSON results into one shared display list, with a status marker at its end. reload
 * fetches page 1, and loadMore fetches later pages. Each raw item is turned back into JSON and
 * handed to convert. Each call to the callback receives a copy of the list. A MoreDataModel added
 * at the end carries the action that loads the next page.
 */
package com.tz.tzbaselib.impl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.baselib.api.network.autoManage
import com.tz.log.TzLogApi
import com.tz.tzbaselib.R
import com.tz.tzbaselib.item.MoreDataModel
import com.tz.tzbaselib.item.NoDataModel
import com.tz.tzbaselib.item.NoMoreModel

class QuickPagingHelper(
    val request: suspend (page: Int, pageSize: Int) -> String,
    val convert: ((json: String) -> Any),
    /**每页请求的大小*/
    var size: Int = 10,
    /**当前请求的页码*/
    var index: Int = 1,
) : TzLogApi {

    /**
     * Holds the converted items followed by at most one marker: NoDataModel, NoMoreModel or
     * MoreDataModel.
     */
    val contentList = mutableListOf<Any>()

    /**
     * Loads the first page; false when it could not be loaded.
     */
    suspend fun reload(
        imgRes: Int = R.drawable.empty_bg,
        hintStr: String = "什么都没有~",
        call: (List<Any>) -> Unit
    ): Boolean {
        var loaded = true
        try {
            // Setting index back to 1 makes reload start over from the first page.
            index = 1
            val model = Gson().fromJson<TzBaseModel<TzPagingModel<Any>?>?>(
                request(index, size),
                object : TypeToken<TzBaseModel<TzPagingModel<Any>>>() {}.type
            )?.autoManage()
            // If model is null, the callback gets an empty list and contentList is left as it was.
            if (model == null) {
                call.invoke(emptyList())
                return false
            }
            contentList.clear()
            // Each item is serialized on its own, so convert sees the JSON of a single element.
            val cs = model.list?.map {
                Gson().toJson(
                    it,
                    object : TypeToken<Any>() {}.type
                ).run {
                    convert.invoke(this)
                }
            } ?: emptyList<Any>()
            contentList.addAll(cs)
            // With size 10: 0 items adds NoDataModel, 7 adds NoMoreModel, 10 adds MoreDataModel,
            // and 12 adds no marker.
            if (contentList.isEmpty()) contentList.add(NoDataModel(hintStr, imgRes))
            else if (contentList.size < size) contentList.add(NoMoreModel())
            else if (contentList.size == size) contentList.add(MoreDataModel {
                loadMore(call)
            })
        } catch (e: Exception) {
            // On any failure the list shows a default NoDataModel and reload returns false.
            contentList.clear()
            contentList.add(NoDataModel())
            loge(e.message ?: "")
            loaded = false
        }
        call.invoke(contentList.toList())
        return loaded
    }

    private suspend fun loadMore(call: (List<Any>) -> Unit) {
        try {
            // index only advances after a successful parse, so a failed load retries the same
            // page.
            val page = index + 1
            val model = Gson().fromJson<TzBaseModel<TzPagingModel<Any>?>?>(
                request(page, size),
                object : TypeToken<TzBaseModel<TzPagingModel<Any>>>() {}.type
            )?.autoManage()
            if (model == null) {
                call.invoke(contentList.toList())
                return
            }
            val cs = model.list?.map {
                Gson().toJson(
                    it,
                    object : TypeToken<Any>() {}.type
                ).run {
                    convert.invoke(this)
                }
            } ?: emptyList<Any>()

            val list = mutableListOf<Any>()
            list.addAll(cs)
            index = page
            // The old end marker is removed first so that new items come right after the existing
            // ones.
            contentList.removeAll {
                it is MoreDataModel || it is NoMoreModel
            }
            contentList.addAll(list)
            if (list.size < size) contentList.add(NoMoreModel())
            else if (list.size == size) contentList.add(MoreDataModel {
                loadMore(call)
            })
            call.invoke(contentList.toList())
        } catch (e: Exception) {
            // Failures are only logged, and no callback is made.
            loge(e.message ?: "")
        }
    }
}
