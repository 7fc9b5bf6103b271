/*
 * Prefixes a path with the OSS base URL, which is read anew each time.
 */
@file:JvmName("OSSConfigKt")

package com.tz.tzbaselib.config

val String.ossUrl: String
    get() = OSSConfig.OSS_URL + this
