/*
 * Factory returning a new FastOutLinearInInterpolator on each call, so no instance is shared
 * between callers.
 */
package com.edu.lkk.home.viewModel

import androidx.interpolator.view.animation.FastOutLinearInInterpolator

internal object FastInterpolatorProvider : () -> FastOutLinearInInterpolator {
    override fun invoke(): FastOutLinearInInterpolator {
        return FastOutLinearInInterpolator()
    }
}
