/*
 * Carries one arbitration id, nullable and defaulting to zero if omitted.
 */
package com.edu.lkk.order.model

class ReqCancelArbitrate(
    val arbitrateId: Long? = 0//仲裁id
)
