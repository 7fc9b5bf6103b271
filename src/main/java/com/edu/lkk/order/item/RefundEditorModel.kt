/*
 * Empty class declaring no fields or members, so instances carry no data.
 */
package com.edu.lkk.order.item

class RefundEditorModel {
}
