/*
 * One syllabus node of a course, with its parent id, sort order, schedule strings and an optional
 * video list.
 */
package com.edu.lkk.course.item

class Syllabus(
    val courseId: Long,
    val courseVideoList: List<CourseVideo>?,
    val endTime: String,
    val id: Long,
    val nodeName: String,
    val nodeType: Long,
    val parentId: Long,
    val sort: Long,
    val startDate: String,
    val startTime: String
) {

}
