package com.edu.lkk.home.item

/**
 * Plain holder for one information entry; every field is nullable with a default.
 */
class InformationModel(
    val imageUrl: String? = "",

    val id: Long? = 0,

    val intro: String? = "",

    val title: String? = "",

    val terminalType: Int? = 0,
)
