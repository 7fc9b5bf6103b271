/*
 * Fetches one page of the user's after-sales records, filtered by status, from the arbiter
 * service. The raw response string is returned unparsed, so callers must decode it.
 */
package com.edu.lkk.order.repository

import com.edu.lkk.config.getArbiterUrl
import com.tz.baselib.api.network.get
import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

class MyAftersalesRepository : TzNetworkApi, TzLogApi {

    suspend fun getAftersalesList(status: Int, index: Int, size: Int) : String {
        return get(getArbiterUrl("arbiter/webapi/client/postsales/queryMyPostSales"), mapOf(
            "pageIndex" to index,
            "pageSize" to size,
            "status" to status
        ))
    }


}
