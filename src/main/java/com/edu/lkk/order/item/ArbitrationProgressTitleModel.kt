/*
 * Holds the arbitration number for the title row; defaults to empty.
 */
package com.edu.lkk.order.item

class ArbitrationProgressTitleModel(val arbNo:String="")
