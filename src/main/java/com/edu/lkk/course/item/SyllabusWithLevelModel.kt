/*
 * Row model for a syllabus node and its child nodes, with UI state for data binding: an observable
 * expand flag and derived label and visibility values.
 */
package com.edu.lkk.course.item

import androidx.lifecycle.MutableLiveData

class SyllabusWithLevelModel(
    val childNodes: List<ChildNode>,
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

    var isLast:Boolean?=false
    //是否是展开状态
    var hasExpand:MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * nodeType 1 labels the node as a chapter (章), and any other type as a section (节); for
     * example, sort 2 with type 2 gives 第2节 followed by the name.
     */
    val nodeSortName:String
            get() = if (nodeType == 1) {
                "第"+sort+"章 $nodeName"
            } else{
                "第"+sort+"节 $nodeName"
            }

    //是否显示展开按钮
    val showExpand:Int get() = if (childNodes.isNullOrEmpty()){
        4
    }else{
       0
    }

}
