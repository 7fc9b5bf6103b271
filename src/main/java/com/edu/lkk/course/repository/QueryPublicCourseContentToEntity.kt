/*
 * Gson type token for TzBaseModel<List<PublicCourseContentModel>>, keeping both nested generic
 * arguments for deserialization.
 */
package com.edu.lkk.course.repository

import com.edu.lkk.course.item.PublicCourseContentModel
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

class QueryPublicCourseContentToEntity : TypeToken<TzBaseModel<List<PublicCourseContentModel>>>()
