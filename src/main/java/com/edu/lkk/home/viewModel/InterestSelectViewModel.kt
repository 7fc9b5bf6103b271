/*
 * Backs an interest-tag picker screen. initData loads the category tree through the repository
 * inside network and flattens each top category into a title row followed by its child rows, then
 * adds a trailing EmptyModel. When not in first-run mode, it first seeds selectList from the
 * stored choices so that selectResult can mark them. addSelect and removeSelect edit the shared
 * selectList and repost it. save uploads that same list, then routes by the first-run flag and the
 * notification permission.
 */
package com.edu.lkk.home.viewModel

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData

import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.home.item.EmptyModel
import com.edu.lkk.home.item.InterestModel
import com.edu.lkk.home.item.InterestTitleModel
import com.edu.lkk.home.model.InterestDataModel
import com.edu.lkk.home.repository.InterestSelectRepository
import com.edu.lkk.home.view.InterestSelectActivity
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network

class InterestSelectViewModel : TzViewModel() {
    private val interestSelectRepository: InterestSelectRepository by lazy { InterestSelectRepository() }
    val itemContents: MutableLiveData<List<Any?>> by lazy { MutableLiveData() }
    val selectResult: MutableLiveData<List<InterestModel?>> by lazy { MutableLiveData() }
    /**
     * Shared mutable state: initData replaces it, addSelect and removeSelect edit it, and save
     * uploads it. selectResult receives this same instance, not a copy.
     */
    val selectList: ArrayList<InterestModel> = ArrayList<InterestModel>()

    fun initData(isFirst: Boolean) {
        network(
            { // 获取标签库
                val model: InterestDataModel? = interestSelectRepository.getList()
                if (!isFirst) {
                    var querySelects = interestSelectRepository.queryInterestCateList()
                    // A null result is treated as empty, and an empty stored list leaves any
                    // current selections untouched.
                    querySelects = querySelects ?: ArrayList()
                    if (querySelects.isNotEmpty()) {
                        selectList.clear()
                        selectList.addAll(querySelects)
                    }
                }
                if (model != null && model.isNotEmpty()) {
                    val list = ArrayList<Any>()
                    //{1-音乐(有选中3个)},{2-时事(没有选中)},{}=>itemContents={1,(音乐,古风，流行),2,(时事)}
                    // itemContents跟model是不一样的。model一个是大标题，一个是小标题的列表
                    for (c in model) {//循环大标题
                        // Each category gets its own try, so an exception only logs and skips the
                        // rest of that category. Its title row may already be in the list.
                        try {
                            list.add(
                                InterestTitleModel(
                                    c.icon,
                                    c.categoryId,
                                    c.categoryName,
                                    c.categoryLevel
                                )
                            )

                            list.addAll(c.lowLevelCategoryList.map {
                                InterestModel(it.categoryId, it.categoryName, it.categoryLevel)
                            }.toList())
                        } catch (e: Exception) {
                            Log.d("BuildF", "initData: $e")
                        }
                    }
                    // The EmptyModel always closes the list. For example, two categories with 3
                    // and 1 children give 4 + 2 + 1 = 7 rows.
                    list.add(EmptyModel())
                    itemContents.postValue(list)
                    // Selections are posted only when there are some, and only after itemContents.
                    if (selectList.isNotEmpty()) {
                        selectResult.postValue(selectList)
                    }
                }
                // complete() runs even when the model is null or empty, in which case nothing is
                // posted.
                complete()
            },
            { _, _ -> fail() })
    }

    /**
     *  保存标签，先进注册流程，后从设置中进来
     * */
    fun save(isFirst: Boolean, interestSelectActivity: InterestSelectActivity) {
        // An empty selection is rejected before the login check, and neither case reaches the
        // network.
        if (selectList.isEmpty()) {
            toastMsg("还未选择标签")
            return
        }
        if (!isFirst && !UserInfoHelper.isLogin()) {
            toActivity("/login/")
            return
        }
        network({
            showLoading()
            val body = interestSelectRepository.saveCategory(isFirst, selectList)
            // On first run the response body is not inspected, and the flow always continues to
            // the notice routing.
            if (isFirst) {
                hideLoading()
                toNoticeActivity(interestSelectActivity)
            } else if (body != null && body.code == "SUCCESS" && body.data as Boolean) {
                toastMsg("保存成功")
                popActivityForResult(Activity.RESULT_OK)
                hideLoading()
            } else {
                toastMsg("保存失败")
                hideLoading()
            }
        })

    }

    fun toNoticeActivity(interestSelectActivity: InterestSelectActivity) {
        if (isNoticeEnabled(interestSelectActivity)) {
            //有通知权限
            replaceActivity("/main/")
        } else {
            //无通知权限
            replaceActivity("/home/open")
        }
    }

    /**
     * Any exception from the check is logged and reported as disabled, so toNoticeActivity falls
     * back to "/home/open".
     */
    fun isNoticeEnabled(context: Context): Boolean {
        try {
            val notiCompat: NotificationManagerCompat = NotificationManagerCompat.from(context)
            return notiCompat.areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * There is no duplicate check, so adding the same model twice stores it twice. removeSelect
     * then drops only the first equal entry per call.
     */
    fun addSelect(interestModel: InterestModel) {
        selectList.add(interestModel)
        selectResult.postValue(selectList)
    }

    fun removeSelect(interestModel: InterestModel) {
        selectList.remove(interestModel)
        selectResult.postValue(selectList)
    }
}
