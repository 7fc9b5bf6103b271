/*
 * Converts dp to whole pixels by system density, rounding half up: 10 dp at density 2.75 gives 28.
 */
package com.tz.common

import android.content.res.Resources

object DensityUtil {

    fun dp2px(dp: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
