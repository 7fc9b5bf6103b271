/*
 * Suspending callable that hands back whatever list HomeViewModel.getActionList produces.
 */
package com.edu.lkk.home.viewModel

import com.tz.tzbaselib.impl.NetworkManage

internal class ActionsRequest(private val model: HomeViewModel) {
    suspend operator fun invoke(manage: NetworkManage): List<Any> {
        return model.getActionList()
    }
}
