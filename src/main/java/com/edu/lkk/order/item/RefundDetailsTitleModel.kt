/*
 * Empty class with no fields; the title row binds it as its model.
 */
package com.edu.lkk.order.item

class RefundDetailsTitleModel {
}
