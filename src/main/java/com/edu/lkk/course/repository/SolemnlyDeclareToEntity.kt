/*
 * Gson type token subclass so Gson deserializes the envelope as TzBaseModel<String>.
 */
package com.edu.lkk.course.repository

import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

class SolemnlyDeclareToEntity : TypeToken<TzBaseModel<String>>()
