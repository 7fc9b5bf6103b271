package com.edu.lkk.home.viewModel

/**
 * Calls homeRepository.searchGoods with the category level fixed at 2.
 */
suspend fun HomeViewModel.searchPageGoods(categoryId: Long, page: Int, pageSize: Int): String? = homeRepository.searchGoods(categoryId, 2, page, pageSize)
