/*
 * Suspending callable whose result is exactly what HomeViewModel.getBannerList returns for
 * banners.
 */
package com.edu.lkk.home.viewModel

import com.tz.tzbaselib.impl.NetworkManage

internal class BannerRequest(private val model: HomeViewModel) {
    suspend operator fun invoke(manage: NetworkManage): List<Any> {
        return model.getBannerList()
    }
}
