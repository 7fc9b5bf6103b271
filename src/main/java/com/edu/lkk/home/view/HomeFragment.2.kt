package com.edu.lkk.home.view

import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

/**
 * Sets width first when given, so the height computed from rate uses the new width; for example,
 * width 300 and rate 0.5 give height 150.
 */
fun View.replaceLayoutParams(width: Int? = null, rate: Float? = null) {
    val params = this.layoutParams as ViewGroup.LayoutParams
    width?.let {
        params.width = it
    }
    // height follows the (possibly updated) width scaled by rate
    rate?.let {
        params.height = (params.width * it).roundToInt()
    }
    // Reassigning layoutParams is what makes the view apply the changed size.
    this.layoutParams = params
}
