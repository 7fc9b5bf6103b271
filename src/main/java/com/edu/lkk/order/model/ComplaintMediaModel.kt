/*
 * Serializable data holder pairing an integer type code with a replaceable URL.
 */
package com.edu.lkk.order.model

import java.io.Serializable

data class ComplaintMediaModel(val type: Int, var url: String) : Serializable {

}
