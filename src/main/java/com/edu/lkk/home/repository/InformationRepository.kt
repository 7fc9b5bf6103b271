/*
 * Requests one page of the recommended information list through the network API that the class
 * inherits.
 */
package com.edu.lkk.home.repository

import com.edu.lkk.config.getBaseUrl
import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

class InformationRepository: TzNetworkApi, TzLogApi {

    /**
     * Resolves the relative path with getBaseUrl, passes both paging values in a map to get, and
     * returns get's String result.
     */
    suspend fun getList(pageIndex: Int, pageSize: Int): String {
        return get(
            getBaseUrl("api/liankeke/pcweb/information/queryRecommendList"),
            mapOf(
                "pageIndex" to pageIndex,
                "pageSize" to pageSize
            )
        )
    }

}
