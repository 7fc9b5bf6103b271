/*
 * Holds the agreement page URLs and reads the stored pre-login flag through the inherited getSp.
 */
package com.edu.lkk.config

import com.tz.storage.MMKVSPUtil

object AppConfig : MMKVSPUtil {
    const val IS_PRE_LOGIN: String = "IS_PRE_LOGIN"

    val USER_AGREEMENT = "pages/agreeMent/index".getWebUrl()
    val PRIVACY_POLICY = "pages/privacy/index".getWebUrl()
    const val PURCHASE_AGREEMENT = "https://static-bucket.example/agreement/buy.html"


    /**
     * Returns false when the flag was never stored.
     */
    fun isPreLogin(): Boolean {
        return getSp(IS_PRE_LOGIN, false)
    }
}
