/*
 * Gson type token for TzBaseModel<GoodsDetailModel>, subclassed so the generic argument is not
 * erased.
 */
package com.edu.lkk.course.repository

import com.edu.lkk.course.viewModel.model.GoodsDetailModel
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

class QueryPackageGoodsDetailToEntity : TypeToken<TzBaseModel<GoodsDetailModel>>()
