/*
 * Unwraps a TzBaseModel response, returning its data on success and otherwise cancelling the
 * caller's scope with an HttpError.
 */
package com.edu.lkk.course.repository

import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

public suspend inline fun TzBaseModel<Any>.verifyGoodsIdAutoManage(scope: CoroutineScope): Any? {
   // This counts as failure only when all three checks fail, so code "0", status "0" or code
   // "SUCCESS" alone is enough for success.
   if(code != "0" && status !="0" && code != "SUCCESS") {
       scope.cancel(HttpError(code?:status?:"ERROR",msg?:message?:"ERROR"))
       // This suspends until the cancellation lands, so on failure the function never returns a
       // value.
       awaitCancellation()
   } else {
       handleIdentityChanged(userIdentitytraceId)
       return data
   }
}
