/*
 * Plain values for one catalogue node, plus mutable display state used by the catalogue row.
 */
package com.edu.lkk.course.item

import androidx.lifecycle.MutableLiveData

/**
 * endTime and nodeName default to the text "0"; each instance gets its own hasExpand LiveData,
 * starting collapsed at false.
 */
class DetailCatalogueModel(
    val courseDuration: Long = 0,
    val courseSyllabusId: Long = 0L,
    val endTime: String = 0.toString(),
    val nodeName: String = 0.toString(),
    val nodeType: Int = 0,
    val startDate: String = "",
    val startTime: String = "",
    val videoId: Long = 0L,
    val videoMd5: String = "",
    val videoName: String = "",
    val videoUrl: String = "",

    var courseTitle: String? = "",
    var subCatalogues: MutableList<String>? = null,
    var hasExpand: MutableLiveData<Boolean> = MutableLiveData(false),
    var isLast: Boolean? = false
)
