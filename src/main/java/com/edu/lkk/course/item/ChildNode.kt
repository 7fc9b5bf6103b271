/*
 * Holds one chapter or section node of a course outline.
 */
package com.edu.lkk.course.item

class ChildNode(
    val courseId: Int,
    val endTime: String,
    val id: Int,
    val nodeName: String,
    val nodeType: Int,
    val parentId: Int,
    var sort: Int,
    val startDate: String,
    val startTime: String
) {
    /**
     * nodeType 1 gives a chapter label, so sort 3 becomes 第3章; any other type gives a section
     * label, 第3节.
     */
    val nodeSortName
        get() = if (nodeType == 1) "第${sort}章 ${nodeName}" else "第${sort}节 ${nodeName}"
}
