/*
 * Forwards a tab id and a page number unchanged to HomeViewModel.reloadPage.
 */
package com.edu.lkk.home.viewModel

internal class RealTabsReloader(private val receiver: HomeViewModel) {
    suspend operator fun invoke(id: Long, page: Int) = receiver.reloadPage(id, page)
}
