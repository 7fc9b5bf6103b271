/*
 * Gson type token capturing TzBaseModel<GoodsDetailModel> so the generic payload type survives
 * deserialization.
 */
package com.edu.lkk.course.repository

import com.edu.lkk.course.viewModel.model.GoodsDetailModel
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

class QueryGoodsDetailToEntity : TypeToken<TzBaseModel<GoodsDetailModel>>()
