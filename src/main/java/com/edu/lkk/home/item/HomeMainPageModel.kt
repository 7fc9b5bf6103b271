package com.edu.lkk.home.item

import kotlinx.coroutines.flow.MutableStateFlow

//全部元素
class HomeMainPageModel(
    val title: String,
    var contents: MutableStateFlow<List<Any>>,
    val onRefrensh: suspend () -> Boolean
)
