/*
 * Gson type token subclass that preserves TzBaseModel<PublicVideoModel> as a full generic type.
 */
package com.edu.lkk.course.repository

import com.edu.lkk.course.item.PublicVideoModel
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

class QueryPublicVideoCourseContentToEntity : TypeToken<TzBaseModel<PublicVideoModel>>()
