/*
 * Declares a repository with network and log capabilities but no members.
 */
package com.edu.lkk.mine.repository

import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

class LogoutRepository : TzNetworkApi, TzLogApi {
}
