/*
 * Captures the full generic envelope type of the live-list response so Gson can parse it.
 */
package com.edu.lkk.schedule.repository

import com.edu.lkk.schedule.viewModel.ScheduleCourseData
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.TzPagingModel

internal class LiveListTypeToken : TypeToken<TzBaseModel<TzPagingModel<ScheduleCourseData>>>()
