package com.tz.baselib.api

/**
 * Interface members with bodies compile as JVM default methods, with no DefaultImpls bridge
 * classes.
 */
@JvmDefaultWithoutCompatibility
interface SPApi {
    /**
     * 取值
     *
     * @param key          键
     * @param defaultValue 默认值
     */
    fun <T> getSp(key: String, defaultValue: T): T?

    /**
     * 存值
     *
     * @param key   键
     * @param value 值
     */
    fun putSp(key: String, value: Any)

    /**
     * 是否存在key
     *
     * @param key 键
     * @return 布尔值
     */
    fun hasSp(key: String): Boolean

    /**
     * 移除指定key对应的值
     *
     * @param key
     */
    fun removeSp(key: String)

    /**
     * True when no values are stored.
     */
    fun isSpEmpty(): Boolean

    fun removeAllSp()


}
