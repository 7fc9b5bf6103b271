/*
 * Receiver of network blocks, which runs as a CoroutineScope by delegating to the coroutine it
 * wraps. It offers helpers that turn a failing call into null or an empty list. igonreCatchAsync
 * starts a child coroutine with its own NetworkManage, so nested blocks keep the same view model.
 */
package com.tz.tzbaselib.impl

import com.tz.baselib.provider.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Receiver of the network blocks: the view model that started them and the coroutine they run in.
 */
class NetworkManage(private val viewModel: BaseViewModel, scope: CoroutineScope) : CoroutineScope by scope {

    /**
     * The block's result, or null when it fails.
     */
    suspend fun <T> safeCatch(block: suspend () -> T?): T? = try {
        // A block that returns null and a block that fails both give null.
        block()
    } catch (e: Exception) {
        null
    }

    /**
     * The block's result as a one-item list, or an empty list when it fails.
     */
    suspend fun <T> tryCatch(block: suspend () -> T): List<T> = try {
        // An empty list marks failure, so a null result still comes back as listOf(null).
        listOf(block())
    } catch (e: Exception) {
        emptyList()
    }

    /**
     * The block's result, computed beside the running block, or null when it fails.
     */
    fun <T> igonreCatchAsync(block: suspend NetworkManage.() -> T?): Deferred<T?> = igonreCatchAsync(viewModel, block)

    /**
     * async on this scope runs beside the calling block. Its failure is caught inside the child
     * and becomes null, so it does not fail the parent job.
     */
    fun <T> igonreCatchAsync(vm: BaseViewModel, block: suspend NetworkManage.() -> T?): Deferred<T?> = async {
        try {
            NetworkManage(vm, this).block()
        } catch (e: Exception) {
            null
        }
    }
}
