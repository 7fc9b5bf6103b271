/*
 * Takes a Class token and returns a value of that same type T, so callers need no cast.
 */
package com.tz.baselib.api.network

interface NetworkApi {
    fun <T> requst(clazz: Class<T>): T
}
