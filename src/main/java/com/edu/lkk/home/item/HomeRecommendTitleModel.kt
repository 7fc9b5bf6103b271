/*
 * Describes a title row: its text, background color, dp paddings and an optional click callback.
 */
package com.edu.lkk.home.item

import android.graphics.Color

class HomeRecommendTitleModel(
    val title: String,
    val color: Int = Color.WHITE,
    var top: Int = 0,
    val bottom: Int = 0,
    val call:(()->Unit)?=null,
)
