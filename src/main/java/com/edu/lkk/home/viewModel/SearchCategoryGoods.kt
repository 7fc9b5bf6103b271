package com.edu.lkk.home.viewModel

/**
 * Forwards category, level and paging to homeRepository.searchGoods and returns its nullable
 * string.
 */
suspend fun HomeViewModel.searchCategoryGoods(categoryId: Long, categoryLevel: Int, page: Int, pageSize: Int): String? = homeRepository.searchGoods(categoryId, categoryLevel, page, pageSize)
