/*
 * Declares a repository with network and logging interfaces but no members.
 */
package com.edu.lkk.login.repository

import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

class SetPhoneCodeRepository : TzNetworkApi, TzLogApi {
}
