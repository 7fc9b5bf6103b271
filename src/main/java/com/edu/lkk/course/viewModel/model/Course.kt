/*
 * Describes one course; content prefers the short text when it has any.
 */
package com.edu.lkk.course.viewModel.model

data class Course(
    val categoryId: Int,
    val categoryName: String,
    val courseId: Long,
    val courseState: Int,
    val courseType: Int = 1,// 课程类型(1=标准,2=VIP,3=公益)
    val difficultyLevel: Int,
    val isSupportUnsubscribe: Int,
    val learningGoal: String,
    val teachingMethod: Int,
    val title: String,
    val courseContent: String,
    var courseContentSmall: String,
) {
    val content: String
        get() {
            // An empty short text falls back to the full courseContent.
            if (courseContentSmall.isEmpty()) {
                return courseContent
            }
            return courseContentSmall

        }
}
