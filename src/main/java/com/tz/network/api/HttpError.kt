package com.tz.network.api

import kotlinx.coroutines.CancellationException

/**
 * A failed request or a response whose envelope reports failure: the server's code and message.
 * Being a CancellationException, it can end the request's coroutine through cancel(HttpError(...)).
 */
class HttpError(val code: String, val msg: String) : CancellationException(msg)
