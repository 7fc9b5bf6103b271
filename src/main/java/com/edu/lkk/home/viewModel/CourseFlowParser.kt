/*
 * Function object that parses a JSON string into a HomeCourseFlowModel with Gson, usable wherever
 * a (String) -> Any parser is expected.
 */
package com.edu.lkk.home.viewModel

import com.edu.lkk.home.item.HomeCourseFlowModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal object CourseFlowParser : (String) -> Any {
    override fun invoke(data: String): Any {
        val flowModel = Gson().fromJson<HomeCourseFlowModel?>(
            data,
            object : TypeToken<HomeCourseFlowModel>() {}.type
        )
        // A null parse result becomes an empty String, so the return is never null.
        return flowModel ?: ""
    }
}
