/*
 * Fetches public-course and live-class schedule pages from two endpoints. Each method sends a GET
 * with its query map, parses the body with Gson via a type token, then checks the envelope. On
 * success it reports the identity trace id and returns the page; otherwise it cancels with an
 * HttpError.
 */
package com.edu.lkk.schedule.repository

import com.edu.lkk.config.getBaseUrl
import com.edu.lkk.schedule.viewModel.ScheduleCourseData
import com.google.gson.Gson
import com.tz.log.TzLogApi
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.TzPagingModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * 日程课程相关接口方法
 */
class ScheduleRepository : TzNetworkApi, TzLogApi {
    //公开课课程列表
    suspend fun queryPublicCourseList(
        teachingMethod: Int,
        pageIndex: Int = 1,
        pageSize: Int = 50
    ): TzPagingModel<ScheduleCourseData>? {
        // Pages start at 1 and hold up to 50 items unless the caller overrides them.
        val url = getBaseUrl("api/liankeke/pcweb/course/queryPublicCourseList")
        val params = mapOf(
            "teachingMethod" to teachingMethod,
            "pageIndex" to pageIndex,
            "pageSize" to pageSize
        )

        val string = get(url, params)
        // The token keeps the generic type that erasure would drop, so Gson builds
        // ScheduleCourseData items.
        val fromJson: TzBaseModel<TzPagingModel<ScheduleCourseData>>? =
            Gson().fromJson(string, PublicCourseListTypeToken().type)
        if (fromJson == null) return null

        return withContext(Dispatchers.IO) {
            // Any one marker counts as success; e.g. code "SUCCESS" with status null passes.
            if (fromJson.code == "0" || fromJson.status == "0" || fromJson.code == "SUCCESS") {
                handleIdentityChanged(fromJson.userIdentitytraceId)
                fromJson.data
            } else {
                // Fields fall back in order: code, then status, then "ERROR"; e.g. code null,
                // status "401", message "expired" gives HttpError("401", "expired").
                cancel(
                    HttpError(
                        fromJson.code ?: fromJson.status ?: "ERROR",
                        fromJson.msg ?: fromJson.message ?: "ERROR"
                    )
                )
                // The scope is already cancelled, so this throws at once and the else branch never
                // yields a value.
                awaitCancellation()
            }
        }
    }

    //空中课堂列表
    suspend fun queryLiveList(
        teachingMethod: Int = 0,
        pageIndex: Int = 1,
        pageSize: Int = 50
    ): TzPagingModel<ScheduleCourseData>? {
        // Same checks as queryPublicCourseList; only the endpoint, the token and the
        // teachingMethod default of 0 differ.
        val url = getBaseUrl("api/liankeke/pcweb/course/queryLiveList")
        val params = mapOf(
            "teachingMethod" to teachingMethod,
            "pageIndex" to pageIndex,
            "pageSize" to pageSize
        )

        val string = get(url, params)
        val fromJson: TzBaseModel<TzPagingModel<ScheduleCourseData>>? =
            Gson().fromJson(string, LiveListTypeToken().type)
        if (fromJson == null) return null

        return withContext(Dispatchers.IO) {
            if (fromJson.code == "0" || fromJson.status == "0" || fromJson.code == "SUCCESS") {
                handleIdentityChanged(fromJson.userIdentitytraceId)
                fromJson.data
            } else {
                cancel(
                    HttpError(
                        fromJson.code ?: fromJson.status ?: "ERROR",
                        fromJson.msg ?: fromJson.message ?: "ERROR"
                    )
                )
                awaitCancellation()
            }
        }
    }
}
