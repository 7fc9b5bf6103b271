/*
 * Holds the course list that the new-course card's horizontal list shows.
 */
package com.edu.lkk.home.item

class HomeNewCourseModel(
    val courseList: List<NewCourseItemModel>
)
