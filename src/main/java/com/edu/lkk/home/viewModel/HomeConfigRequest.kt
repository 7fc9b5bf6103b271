/*
 * Suspends on the repository's home-config query and returns its nullable result as is.
 */
package com.edu.lkk.home.viewModel

import com.edu.lkk.home.model.HomeConfigModdel

import kotlinx.coroutines.CoroutineScope

internal class HomeConfigRequest(private val model: HomeViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): HomeConfigModdel? {
        return model.homeRepository.queryHomeConfig()
    }

}
