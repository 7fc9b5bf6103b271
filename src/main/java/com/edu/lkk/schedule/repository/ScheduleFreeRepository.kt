/*
 * Declares no members; it only mixes in the network and logging interfaces.
 */
package com.edu.lkk.schedule.repository

import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

class ScheduleFreeRepository : TzNetworkApi, TzLogApi {

}
