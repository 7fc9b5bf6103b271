/*
 * Plain holder of one video's identifiers, MD5 value and name.
 */
package com.edu.lkk.course.item

class PlaybackInfo(
    val id: Long,
    val shishuoVideoId: Long,
    val videoId: String?,
    val videoMd5: String,
    val videoName: String
) {
}
