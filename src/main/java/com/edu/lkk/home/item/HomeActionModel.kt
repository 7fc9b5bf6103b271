/*
 * Data for one home action entry; positionFontColor defaults to an ARGB hex string that
 * HomeActionItem parses as the label color.
 */
package com.edu.lkk.home.item

data class HomeActionModel(
    val imageUrl: String? = "",
    val jumpLink: String? = "",
    val jumpType: Int? = 0,
    val labelIconUrl: String? = "",
    val mostValuableBannerId: Long? = 0,
    val position: Int? = 0,
    val positionFontColor: String? = "#FF292F51",
    val positionName: String? = "",
)
