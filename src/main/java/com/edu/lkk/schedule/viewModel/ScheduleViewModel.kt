/*
 * Holds the schedule screen's state and loads course pages from ScheduleRepository, picking public
 * or VIP courses by mainTabIndex and the category by tabIndex. reloadList is the entry point, and
 * each query runs inside networkWithRetry. Each query tracks currentPage for paging and publishes
 * results through contentList and loadMoreComplete. A fresh load resets to page 1 and replaces the
 * list, while a load-more appends to the list already held in contentList.
 */
package com.edu.lkk.schedule.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.schedule.repository.ScheduleRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.networkWithRetry

class ScheduleViewModel : TzViewModel() {

    /**
     * Last page requested. It is 0 until the first load, set to 1 on a fresh load, and rolled back
     * when a load-more returns nothing.
     */
    var currentPage = 0

    /**
     * Zero-based category tab. Queries send it plus one, so tab 0 requests category 1.
     */
    val tabIndex: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    /**
     * In reloadList, 0 selects public courses, and any other value or null selects VIP courses.
     */
    val mainTabIndex: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    /**
     * A load-more appends into this same list object and reposts it, so observers receive the
     * identical instance.
     */
    val contentList: MutableLiveData<MutableList<ScheduleCourseData>> by lazy {
        MutableLiveData(
            mutableListOf()
        )
    }
    val isEmptyData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    val scheduleRepository by lazy { ScheduleRepository() }
    /**
     * Posted true when a load-more finishes, whether it added items or found none.
     */
    val loadMoreComplete by lazy { MutableLiveData(false) }
    val pageSize = 50
    fun initData() {
        complete()
    }

    /**
     * 重新加载列表
     */
    fun reloadList(isAdd: Boolean = false) {
        // A logged-out user gets an empty list and no request is made.
        if (UserInfoHelper.isLogin()) {
            // 主标签为空或不是公开课时获取VIP课程
            if (mainTabIndex.value == null || mainTabIndex.value != 0) {
                // 获取VIP课程数据
                queryVipCourseList(isAdd)
            } else {
                // 获取公开课课表
                queryPublicCourseList(isAdd)
            }
        } else {
            contentList.postValue(mutableListOf())
        }
    }

    /**
     * 获取公开课课表
     */
    private fun queryPublicCourseList(isAdd: Boolean) {
        networkWithRetry(this, {
            //判断是否要加载更多
            currentPage = if (isAdd) {
                currentPage + 1
            } else {
                1
            }
            //获取数据
            val list = scheduleRepository.queryPublicCourseList(
                tabIndex.value!! + 1,
                currentPage, pageSize,
            )

            if (list == null)
                toastMsg("服务器异常，获取公开课课表失败，请稍后再试")
            complete()
            // The page is rolled back so the next load-more asks for the same page again. For
            // example, if page 3 comes back empty, currentPage returns to 2.
            if (isAdd && (list?.list.isNullOrEmpty())) {
                currentPage--
                loadMoreComplete.postValue(true)
                toastMsg("没有更多课程")
                return@networkWithRetry
            }
            // A null list reaches here only on a fresh load, because an empty load-more has
            // already returned above. Observers then get null.
            list?.list?.let {
                if (isAdd) {
                    loadMoreComplete.postValue(true)
                    // If contentList holds null, nothing is appended and null is posted again.
                    val beforeList = contentList.value
                    if (beforeList != null) {
                        beforeList.addAll(it)
                    }
                    contentList.postValue(beforeList)
                } else {
                    contentList.postValue(it as MutableList<ScheduleCourseData>)
                }
            } ?: let {
                contentList.postValue(null)
            }
        }) { _, _ ->
            contentList.postValue(null)
        }
    }

    /**
     * 获取VIP课程表
     */
    private fun queryVipCourseList(isAdd: Boolean) {
        // Same flow as the public query but through queryLiveList. Here loadMoreComplete is posted
        // after the appended list rather than before it.
        networkWithRetry(this, {
            //判断是否要加载更多
            currentPage = if (isAdd) {
                currentPage + 1
            } else {
                1
            }
            //获取数据
            val list = scheduleRepository.queryLiveList(
                tabIndex.value!! + 1,
                currentPage, pageSize
            )

            if (list == null)
                toastMsg("服务器异常，获取VIP课课表失败，请稍后再试")
            complete()
            if (isAdd && (list?.list.isNullOrEmpty())) {
                toastMsg("没有更多课程")
                currentPage--
                loadMoreComplete.postValue(true)
                return@networkWithRetry
            }
            list?.list?.let {
                if (isAdd) {
                    if (it.isEmpty()) return@networkWithRetry
                    val beforeList = contentList.value
                    if (beforeList != null) {
                        beforeList.addAll(it)
                    }
                    contentList.postValue(beforeList)
                    loadMoreComplete.postValue(true)
                } else {
                    contentList.postValue(it as MutableList<ScheduleCourseData>)
                }
            } ?: let {
                contentList.postValue(null)
            }
        }) { _, _ ->
            contentList.postValue(null)
        }
    }
}
