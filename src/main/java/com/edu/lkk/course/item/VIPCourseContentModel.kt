/*
 * Holds one VIP course chapter's data and derives display values from it: a reformatted start
 * time, a button label and a background color, with label and color picked from serviceItem first
 * and chapterStatus second.
 */
package com.edu.lkk.course.item

import android.graphics.Color
import com.tz.common.TimeUtil
import java.util.Date

/**
 *  Des: 课程详情(VIP)
 */
data class VIPCourseContentModel(
        val chapterDate: String,
        val chapterId: Long,
        val chapterName: String,
        val chapterStatus: Int,
        val chapterType: Int,
        val classId: Long,
        val classPeriod: Int,
        val courseId: Long,
        val courseName: String,
        val endTime: String,
        val goodsId: Long,
        val goodsName: String,
        val orgId: Long,
        val playbackInfoList: List<PlaybackInfo>?,
        val serviceItem: Int,
        val startTime: String) {

    fun getChapterDateFormat(): String {
        // Parses startTime with the full year-to-seconds pattern and re-renders it without the
        // year.
        val date: Date = TimeUtil.strToDateLong(startTime, "yyyy-MM-dd HH:mm:ss")
        return TimeUtil.dateLongToStr(date, "MM月dd日 HH:mm:ss")
    }

    fun getButtonText(): String {
        return when {
            // serviceItem 2 is tested first, so it overrides every chapterStatus.
            serviceItem == 2 -> {
                "播放"
            }
            // Only status 2 gets the classroom label; all other statuses fall to the playback
            // label.
            chapterStatus == 2 -> {
                "进入教室"
            }
            else -> {
                "看回放"
            }
        }
    }

    fun getBackgroundColor(): Int{
        return when {
            serviceItem == 2 -> {
                Color.parseColor("#FF00D1FF")
            }
            // Status 1 gets its own color here, though it shares the playback label.
            chapterStatus == 1 -> {
                Color.parseColor("#FF4D8E9F")
            }
            chapterStatus == 2 -> {
                Color.parseColor("#FF12C2E9")
            }
            else -> {
                Color.parseColor("#FF6A6DA6")
            }
        }
    }
}
