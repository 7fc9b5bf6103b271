/*
 * OSS_URL is recomputed on each read, so it follows the current environment.
 */
package com.tz.tzbaselib.config

object OSSConfig {
    val OSS_URL: String
        get() = "https://www.oss-host.example/".mergeOldUrl()
}
