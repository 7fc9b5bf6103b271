/*
 * Requests one page of recommended shops through the inherited get call, sending pageIndex and
 * pageSize as parameters and returning the raw response string.
 */
package com.edu.lkk.home.repository

import com.edu.lkk.config.getBaseUrl
import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

class ShopRecommendationRepository : TzNetworkApi,TzLogApi {

   suspend fun getList(pageIndex:Int,pageSize:Int):String{
       return get(getBaseUrl("api/liankeke/pcweb/shops/getRecommendList"),
           mapOf("pageIndex" to pageIndex,"pageSize" to pageSize))
   }

}
