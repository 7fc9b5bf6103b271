package com.edu.lkk.course.repository

import com.edu.lkk.course.viewModel.model.OrderNoModel
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

/**
 * Gson type token that carries TzBaseModel<OrderNoModel> with its type argument intact for
 * deserialization.
 */
class QueryApplyRefundInfoByOrderNoEntityToken : TypeToken<TzBaseModel<OrderNoModel>>()
