/*
 * Pairs a course id and title with its syllabus list, which may be null.
 */
package com.edu.lkk.course.item

class PublicVideoModel(
    val courseId:Long,
    val syllabusList:List<Syllabus>?,
    val title:String
) {
}
