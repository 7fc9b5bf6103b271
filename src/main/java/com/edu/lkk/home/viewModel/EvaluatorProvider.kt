/*
 * Factory returning a fresh ArgbEvaluator for colour interpolation on each call.
 */
package com.edu.lkk.home.viewModel

import android.animation.ArgbEvaluator

internal object EvaluatorProvider : () -> ArgbEvaluator {
    override fun invoke(): ArgbEvaluator {
        return ArgbEvaluator()
    }
}
