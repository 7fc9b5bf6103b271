/*
 * Holds a single mutable, nullable media URL with a non-null default.
 */
package com.edu.lkk.order.model

data class Media(
    var mediaUrl: String? = ""
)
