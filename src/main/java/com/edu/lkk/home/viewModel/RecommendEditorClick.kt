/*
 * Click handler that asks HomeViewModel to navigate to the "/information/" route.
 */
package com.edu.lkk.home.viewModel

internal class RecommendEditorClick(private val model: HomeViewModel) : () -> Unit {
    override fun invoke() {
        model.toActivity("/information/")
    }
}
