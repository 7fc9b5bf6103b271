/*
 * Carries a single arbiter id, nullable and defaulting to zero.
 */
package com.edu.lkk.order.model

class ReqArbitrateMsg(
    val arbiterId: Long? = 0//仲裁人id
)
