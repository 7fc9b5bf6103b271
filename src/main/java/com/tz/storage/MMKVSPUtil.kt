/*
 * Persists SPApi key-value settings in an MMKV store whose id is the app's SP name, or "tz_sp"
 * when there is no app object. Each method reads the store once into kv and works on that one
 * instance. The getter looks the store up again on every access, so a change in the name returned
 * by getSPName takes effect on the next call.
 */
package com.tz.storage

import com.tencent.mmkv.MMKV
import com.tz.baselib.api.SPApi
import com.tz.baselib.base.BaseApp

/**
 * The store named by the app's SPConfig.getSPName(); MMKV must be initialised first (SPConfig.initSP).
 */
private val store: MMKV
    get() = MMKV.mmkvWithID(BaseApp.app?.getSPName() ?: "tz_sp")

/**
 * SP over MMKV: a value is read back by the type of the default passed to getSp.
 */
interface MMKVSPUtil : SPApi {

    // An absent key returns defaultValue unchanged. Otherwise the decoder is chosen by the
    // default's runtime type, so getSp("age", 0) uses decodeInt. A null default, or a default of
    // any unlisted type, always returns the default even when the key exists.
    @Suppress("UNCHECKED_CAST")
    override fun <T> getSp(key: String, defaultValue: T): T {
        val kv = store
        if (!kv.containsKey(key)) return defaultValue
        return when (defaultValue) {
            is String -> kv.decodeString(key, defaultValue)
            is Int -> kv.decodeInt(key, defaultValue)
            is Long -> kv.decodeLong(key, defaultValue)
            is Boolean -> kv.decodeBool(key, defaultValue)
            is Float -> kv.decodeFloat(key, defaultValue)
            is Double -> kv.decodeDouble(key, defaultValue)
            is ByteArray -> kv.decodeBytes(key, defaultValue)
            else -> defaultValue
        } as T
    }

    override fun putSp(key: String, value: Any) {
        val kv = store
        // Only the listed types keep their own MMKV encoding. Any other value is stored as its
        // toString(), so it can be read back only with a String default.
        when (value) {
            is String -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            is ByteArray -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }

    override fun hasSp(key: String): Boolean = store.containsKey(key)

    override fun removeSp(key: String) = store.removeValueForKey(key)

    override fun isSpEmpty(): Boolean = store.count() == 0L

    override fun removeAllSp() = store.clearAll()
}
