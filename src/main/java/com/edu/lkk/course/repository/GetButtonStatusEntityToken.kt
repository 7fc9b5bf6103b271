/*
 * Gson type token that keeps the full TzBaseModel<ButtonStatusModel> generic type, so
 * deserialization survives type erasure.
 */
package com.edu.lkk.course.repository

import com.edu.lkk.course.viewModel.model.ButtonStatusModel
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

class GetButtonStatusEntityToken : TypeToken<TzBaseModel<ButtonStatusModel>>()
