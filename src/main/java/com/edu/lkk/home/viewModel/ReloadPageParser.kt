/*
 * Gson-parses one JSON string into a HomeSubjectCourseRecommendModel and returns an empty string
 * when Gson yields null, so the result is never null.
 */
package com.edu.lkk.home.viewModel

import com.edu.lkk.home.item.HomeSubjectCourseRecommendModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal object ReloadPageParser : Function1<String, Any> {
    override operator fun invoke(it: String): Any {
        val type = object : TypeToken<HomeSubjectCourseRecommendModel>() {}.type
        return Gson().fromJson<HomeSubjectCourseRecommendModel>(it, type) ?: ""
        }
    }
