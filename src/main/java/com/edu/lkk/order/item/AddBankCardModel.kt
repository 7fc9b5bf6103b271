/*
 * Empty model type that lets the add-bank-card row take part in the list.
 */
package com.edu.lkk.order.item

class AddBankCardModel
