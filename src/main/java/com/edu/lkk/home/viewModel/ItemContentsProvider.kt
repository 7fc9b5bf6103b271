/*
 * Creates a MutableLiveData that already holds an empty list, so observers see that list rather
 * than null at first.
 */
package com.edu.lkk.home.viewModel

import androidx.lifecycle.MutableLiveData

internal object ItemContentsProvider : () -> MutableLiveData<List<Any>> {
    override fun invoke(): MutableLiveData<List<Any>> {
        return MutableLiveData(ArrayList())
    }
}
