package com.edu.lkk.order.viewModel

/**
 * A province or city of the area data: its name and the cities below it.
 */
data class CityModel(
    val label: String? = null,
    val children: List<CityModel>? = null
)
