/*
 * Wraps a goods list response with its code, message and trace id.
 */
package com.edu.lkk.course.viewModel.model

class GoodsList(
    val code: String,
    val message: String,
    val traceId: String,
    val goodsList: List<Goods>
)
