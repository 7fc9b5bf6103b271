/*
 * Pairs an attachment's type code with its URL, defaulting to zero and empty.
 */
package com.edu.lkk.order.item

data class Attachment(
    val type: Int=0,
    val url: String=""
)
