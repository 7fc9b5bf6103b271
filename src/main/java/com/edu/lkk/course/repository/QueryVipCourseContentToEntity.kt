/*
 * Gson type token that retains TzBaseModel<List<VIPCourseContentModel>> with its generic arguments
 * for deserialization.
 */
package com.edu.lkk.course.repository

import com.edu.lkk.course.item.VIPCourseContentModel
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

class QueryVipCourseContentToEntity : TypeToken<TzBaseModel<List<VIPCourseContentModel>>>()
