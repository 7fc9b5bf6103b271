package com.edu.lkk.course.repository

import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

/**
 * Token keeps the String payload type for Gson deserialization.
 */
class MatchImEntityToken : TypeToken<TzBaseModel<String>>()
