/*
 * Carries one bank name, with a fixed default when none is given.
 */
package com.edu.lkk.order.item

class BankInfoModel(val name: String = "招商银行")
