/*
 * Runs view-model network blocks in viewModelScope with shared error handling. Every failure
 * except cancellation hides the loading dialog and reaches one error callback. The toast, retry
 * and async variants all build on the first network function.
 */
package com.tz.tzbaselib.impl

import androidx.lifecycle.viewModelScope
import com.tz.baselib.provider.BaseViewModel
import com.tz.network.api.HttpError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Runs the block in the view model's scope; a failure hides the loading dialog and goes to error:
 * an HttpError with its code and message, any other exception with code "-1" and its message.
 */
fun BaseViewModel.network(
    block: suspend NetworkManage.() -> Unit,
    error: (code: String, msg: String) -> Unit
): Job = viewModelScope.launch {
    try {
        // The block's receiver wraps this coroutine, so the async calls it makes are children of
        // the launched job.
        NetworkManage(this@network, this).block()
    } catch (e: HttpError) {
        hideLoading()
        error(e.code, e.msg)
    } catch (e: CancellationException) {
        // Cancellation is rethrown, so the job ends as cancelled and is not reported through
        // error.
        throw e
    } catch (e: Exception) {
        hideLoading()
        // A failure without a message gets a fixed fallback text.
        error("-1", e.message ?: "网络异常")
    }
}

/**
 * network with the message of a failure shown as a toast.
 */
fun BaseViewModel.network(block: suspend NetworkManage.() -> Unit): Job =
    network(block) { _, msg -> toastMsg(msg) }

/**
 * network that also puts the page in its retry state when the block fails.
 */
fun BaseViewModel.networkWithRetry(
    block: suspend NetworkManage.() -> Unit,
    error: (code: String, msg: String) -> Unit
): Job = network(block) { code, msg ->
    retry()
    // retry runs before the caller's error callback.
    error(code, msg)
}

/**
 * Whether the block succeeded, to be awaited; a failure is handled as in network.
 */
fun BaseViewModel.networkAsync(block: suspend NetworkManage.() -> Unit): Deferred<Boolean> =
    viewModelScope.async {
        // ok turns true only after block returns. join waits for the inner launch, so a failed
        // block leaves the result false after its message is toasted.
        var ok = false
        network({ block(); ok = true }) { _, msg -> toastMsg(msg) }.join()
        ok
    }
