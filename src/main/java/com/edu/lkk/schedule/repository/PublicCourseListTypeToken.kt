/*
 * Gives Gson the complete nested response type for the public-course list, which erasure would
 * otherwise hide.
 */
package com.edu.lkk.schedule.repository

import com.edu.lkk.schedule.viewModel.ScheduleCourseData
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.TzPagingModel

internal class PublicCourseListTypeToken :
    TypeToken<TzBaseModel<TzPagingModel<ScheduleCourseData>>>()
