/*
 * Lazy initializer that gets SplashViewModel from the owner activity's ViewModelStore through
 * AndroidViewModelFactory, so the instance outlives configuration changes.
 */
package com.edu.lkk.main.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.main.viewModel.SplashViewModel

class SplashViewModelLoader(private val owner: ComponentActivity) : () -> SplashViewModel {

    override fun invoke(): SplashViewModel =
        ViewModelProvider(
            owner.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(owner.application)
        ).get(SplashViewModel::class.java)

}
