/*
 * Declares an empty repository class that implements the network and logging interfaces.
 */
package com.edu.lkk.login.repository

import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

class LoginCodeRepository: TzNetworkApi, TzLogApi {
}
