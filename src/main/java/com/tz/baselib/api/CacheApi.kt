/*
 * Declares a key-value cache contract whose generic reads let each caller choose the return type
 * T; what a missing key yields is left to the implementation.
 */
package com.tz.baselib.api

@JvmDefaultWithoutCompatibility
interface CacheApi {
    fun <T> putCache(key: String, value: T)

    fun removeCache(key: String)

    fun removeAllCache()

    fun <T> getCache(key: String): T

    fun <T> getCache(key: String, defaultValue: T): T

    fun <T> popCache(key: String): T

    fun containsKey(key: String): Boolean

    fun <T> containsValue(value: T): Boolean

    fun isEmpty(): Boolean
}
