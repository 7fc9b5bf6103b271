/*
 * Builds a FrameLayout on a context whose density is rescaled so the screen width maps to the
 * design width, then wraps it in a Ctx that keeps the original context.
 */
package com.tz.baselib.base

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout

class ScreenAdapterView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(adaptContext(context), attrs, defStyleAttr) {

    companion object {
        private fun adaptContext(context: Context): Context {
            return Configuration()
                .also { it.setToDefaults() }
                .let { context.createConfigurationContext(it) }
                .also {
                    // Density is width pixels over design width, so 1080 px with the 375 fallback
                    // gives 2.88.
                    it.resources.displayMetrics.density = it.resources.displayMetrics.widthPixels.toFloat() / (BaseApp.app?.displayWidth() ?: 375f)
                    it.resources.displayMetrics.scaledDensity = it.resources.displayMetrics.density * it.resources.configuration.fontScale
                }
                .let { Ctx(it, context) }
        }
    }
    
}
