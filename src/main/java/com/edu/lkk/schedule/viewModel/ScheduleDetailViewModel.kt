/*
 * Loads one course list chosen by a stored status code and publishes its items through
 * contentList. initData stores the code, fails at once when no user is logged in, and otherwise
 * runs reloadList on an IO coroutine. It then calls complete on success or retry otherwise.
 * showStatus reruns initData with the last code. Each query builds a QuickPagingHelper from a
 * repository fetch and a Gson parse.
 */
package com.edu.lkk.schedule.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.schedule.repository.ScheduleDetailRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.QuickPagingHelper
import com.tz.tzbaselib.impl.networkAsync
import com.tz.tzbaselib.item.NoMoreModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScheduleDetailViewModel : TzViewModel() {

  private val scheduleRepository by lazy { ScheduleDetailRepository() }

  val contentList by lazy { MutableLiveData<List<Any>>(arrayListOf()) }

  /**
   * Stays 0 until initData runs; 0 matches no branch in reloadList, so nothing is queried.
   */
  private var status = 0

  fun initData(status: Int) {
    this.status = status
    if (!UserInfoHelper.isLogin()) {
      fail()
      return
    }
    viewModelScope.launch(Dispatchers.IO) {
      if (reloadList() != false) complete() else retry()
    }
  }

  fun showStatus(it: Boolean) {
    if (it) initData(status) else fail()
  }

  // 201/202 load public course lists, 203/204 load VIP live lists
  // False also when the list request failed, which QuickPagingHelper.reload reports without throwing
  suspend fun reloadList(): Boolean {
    // Starts true so that an unmatched status, e.g. 0, leaves only the networkAsync result to
    // decide.
    var loaded = true
    return networkAsync {
      loaded = when (status) {
        201 -> queryPublicCourseList(1)
        202 -> queryPublicCourseList(2)
        203 -> queryVipCourseList(1)
        204 -> queryVipCourseList(2)
        else -> true
      }
    }.await() && loaded
  }

  private suspend fun queryPublicCourseList(type: Int): Boolean {
    return QuickPagingHelper({ page, size ->
      scheduleRepository.queryPublicCourseList(type, page, size)
    }, {
      val type = object : TypeToken<ScheduleCourseData1>() {}.type
      // A null parse result is replaced with NoMoreModel.
      Gson().fromJson<ScheduleCourseData1>(it, type) ?: NoMoreModel()
    }).reload(hintStr = "没有相关课程~") {
      val list = arrayListOf<Any>()
      if (it.isNotEmpty()) list.addAll(it)
      // postValue is used rather than setValue because this runs on the IO dispatcher; an empty
      // page posts an empty list.
      contentList.postValue(list)
    }
  }

  private suspend fun queryVipCourseList(type: Int): Boolean {
    return QuickPagingHelper({ page, size ->
      scheduleRepository.queryLiveList(type, page, size)
    }, {
      val type = object : TypeToken<ScheduleCourseData1>() {}.type
      Gson().fromJson<ScheduleCourseData1>(it, type) ?: NoMoreModel()
    }).reload {
      val list = arrayListOf<Any>()
      if (it.isNotEmpty()) list.addAll(it)
      contentList.postValue(list)
    }
  }
}
