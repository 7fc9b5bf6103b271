/*
 * Factory that builds a new HomeRepository on every invocation rather than sharing one.
 */
package com.edu.lkk.home.viewModel

import com.edu.lkk.home.repository.HomeRepository

internal object HomeRepositoryProvider : () -> HomeRepository {
    override fun invoke(): HomeRepository {
        return HomeRepository()
    }
}
