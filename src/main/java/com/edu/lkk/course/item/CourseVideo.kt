/*
 * Read-only video values; not a data class, so equality is by identity.
 */
package com.edu.lkk.course.item

class CourseVideo(
    val polyvStatus: Long,
    val polyvVid: String,
    val seconds: Long,
    val videoMd5: String,
    val videoName: String
)
