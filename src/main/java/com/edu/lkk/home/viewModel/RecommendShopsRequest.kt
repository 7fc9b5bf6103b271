/*
 * Suspends while the view model's getRecommendShops call supplies the recommended shops.
 */
package com.edu.lkk.home.viewModel

import com.tz.tzbaselib.impl.NetworkManage

suspend fun HomeViewModel.recommendShopsRequest(manage: NetworkManage): List<Any> = getRecommendShops()
