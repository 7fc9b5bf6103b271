/*
 * Data class for one public course entry, holding schedule strings and nullable live-status and
 * video fields, with a formatter for its start time.
 */
package com.edu.lkk.course.item

import com.tz.common.TimeUtil

data class PublicCourseContentModel(
    val classId: Long,
    val endTime: String,
    val goodsId: Long,
    val id: Int,
    val liveStatusDicFk: Int?,
    val polyvCataid: String?,
    val shishuoVideoId: Long?,
    val startDate: String?,
    val startTime: String,
    val title: String
) {
    /**
     * Parses startTime with the yyyy-MM-dd HH:mm:ss pattern into a long, then reformats it as
     * month, day and time.
     */
    fun getChapterDateFormat(): String {
        val data = TimeUtil.strToDateLong(startTime, "yyyy-MM-dd HH:mm:ss")
        return TimeUtil.dateLongToStr(data,"MM月dd日 HH:mm:ss")

    }
}
