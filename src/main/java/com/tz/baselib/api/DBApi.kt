/*
 * Declares four database operations that take no arguments and return nothing, so any data must
 * travel through the implementing object.
 */
package com.tz.baselib.api

@JvmDefaultWithoutCompatibility
interface DBApi {
    fun query()

    fun insert()

    fun update()

    fun delete()
}
