/*
 * Holds a nullable title and content, both defaulting to empty strings.
 */
package com.edu.lkk.course.item

class CourseTvLRModel(
    val title: String? = "",
    val content:String? = ""
)
