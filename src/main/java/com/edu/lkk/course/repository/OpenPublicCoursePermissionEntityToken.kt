package com.edu.lkk.course.repository

import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

/**
 * Gson type token that retains the TzBaseModel<String> type argument for deserialization.
 */
class OpenPublicCoursePermissionEntityToken : TypeToken<TzBaseModel<String>>()
