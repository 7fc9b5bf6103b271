/*
 * Holds one home tab's title, category id, observable content list and a suspend callback that
 * takes category id and page and returns a Boolean.
 */
package com.edu.lkk.home.item

import kotlinx.coroutines.flow.MutableStateFlow

class HomePageModel(
    val title: String,
    val categoryId: Long,
    var contents: MutableStateFlow<List<Any>>,
    val onRefrensh: suspend (categoryId: Long, page: Int) -> Boolean
)
