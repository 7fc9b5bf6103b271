/*
 * Suspending callable that delegates to HomeViewModel.reloadMain and returns its result.
 */
package com.edu.lkk.home.viewModel

internal class MainPageReloader(private val receiver: HomeViewModel){
    suspend operator fun invoke() = receiver.reloadMain()
}
