/*
 * Captures TzBaseModel<Any> as a Gson TypeToken so its generic type survives erasure.
 */
package com.edu.lkk.course.repository

import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

class VerifyGoodsIdToEntity : TypeToken<TzBaseModel<Any>>()
