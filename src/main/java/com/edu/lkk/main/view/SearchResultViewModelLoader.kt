/*
 * Lazy initializer that gets SearchResultViewModel from the owner activity's ViewModelStore
 * through AndroidViewModelFactory, so the instance outlives configuration changes.
 */
package com.edu.lkk.main.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.main.viewModel.SearchResultViewModel

class SearchResultViewModelLoader(private val owner: ComponentActivity) : () -> SearchResultViewModel {

    override fun invoke(): SearchResultViewModel =
        ViewModelProvider(
            owner.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(owner.application)
        ).get(SearchResultViewModel::class.java)

}
