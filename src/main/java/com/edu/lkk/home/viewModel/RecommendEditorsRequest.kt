/*
 * Suspending callable returning the list HomeViewModel.getRecommendEditor produces for the
 * recommended-editors section.
 */
package com.edu.lkk.home.viewModel

import com.tz.tzbaselib.impl.NetworkManage

internal class RecommendEditorsRequest(private val model: HomeViewModel) {
    suspend operator fun invoke(manage: NetworkManage): List<Any> {
        return model.getRecommendEditor()
    }
}
