/*
 * Holds one home information entry's display fields and whether its separator line is shown.
 */
package com.edu.lkk.home.item

class HomeInformationModel(
    var needShowLine: Boolean = true,
    val id: Long? = 0,
    val imageUrl: String? = "",
    val intro: String? = "",
    val terminalType: Int? = 0,
    val title: String? = "",
)
