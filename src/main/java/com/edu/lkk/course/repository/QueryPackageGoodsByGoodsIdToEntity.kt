/*
 * Gson type token that keeps TzBaseModel<GoodsList> intact, generic argument included, for
 * deserialization.
 */
package com.edu.lkk.course.repository

import com.edu.lkk.course.viewModel.model.GoodsList
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

class QueryPackageGoodsByGoodsIdToEntity : TypeToken<TzBaseModel<GoodsList>>()
