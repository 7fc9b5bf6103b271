package com.edu.lkk.course.repository

import com.edu.lkk.course.item.SyllabusWithLevelModel
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

/**
 * Gson type token that preserves the nested TzBaseModel<List<SyllabusWithLevelModel>> type, which
 * a plain class literal would erase.
 */
class QueryAllCourseSyllabusWithLevelEntityToken : TypeToken<TzBaseModel<List<SyllabusWithLevelModel>>>()
