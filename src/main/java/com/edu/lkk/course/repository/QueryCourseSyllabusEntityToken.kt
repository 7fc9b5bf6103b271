package com.edu.lkk.course.repository

import com.edu.lkk.course.item.DetailCatalogueModel
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

/**
 * Gson type token that holds the full TzBaseModel<List<DetailCatalogueModel>> type for
 * deserialization.
 */
class QueryCourseSyllabusEntityToken : TypeToken<TzBaseModel<List<DetailCatalogueModel>>>()
