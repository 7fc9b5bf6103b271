/*
 * Creates a MutableLiveData of Float that starts at 0f rather than null.
 */
package com.edu.lkk.home.viewModel

import androidx.lifecycle.MutableLiveData

internal object PositionProvider : () -> MutableLiveData<Float> {
    override fun invoke(): MutableLiveData<Float> {
        return MutableLiveData(0f)
    }
}
