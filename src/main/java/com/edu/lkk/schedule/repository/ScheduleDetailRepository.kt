/*
 * Wraps two paged GET endpoints that share one query shape. Each resolves its path through
 * getBaseUrl and returns the inherited get result as a String, keeping no state between calls.
 */
package com.edu.lkk.schedule.repository

import com.edu.lkk.config.getBaseUrl
import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

class ScheduleDetailRepository : TzNetworkApi, TzLogApi {

    /**
     * teachingMethod is required here, unlike queryLiveList; paging defaults to page 1 of 50 rows.
     */
    suspend fun queryPublicCourseList(
        teachingMethod: Int,
        pageIndex: Int = 1,
        pageSize: Int = 50
    ): String {
        return get(
            api = getBaseUrl("api/liankeke/pcweb/course/queryPublicCourseList"),
            query = mapOf(
                "teachingMethod" to teachingMethod,
                "pageIndex" to pageIndex,
                "pageSize" to pageSize
            )
        )

    }

    /**
     * Called with no arguments, it sends teachingMethod 0.
     */
    suspend fun queryLiveList(
        teachingMethod: Int = 0,
        pageIndex: Int = 1,
        pageSize: Int = 50
    ): String {
        return get(
            api = getBaseUrl("api/liankeke/pcweb/course/queryLiveList"),
            query = mapOf(
                "teachingMethod" to teachingMethod,
                "pageIndex" to pageIndex,
                "pageSize" to pageSize
            )
        )

    }
}
