package com.tz.tzbaselib.impl

import com.tz.baselib.provider.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Receiver of the network blocks: the view model that started them and the coroutine they run in.
 */
class NetworkManage(val viewModel: BaseViewModel, scope: CoroutineScope) : CoroutineScope by scope {

    /**
     * The block's result, or null when it fails.
     */
    suspend fun <T> safeCatch(block: suspend () -> T?): T? = try {
        block()
    } catch (e: Exception) {
        null
    }

    /**
     * The block's result as a one-item list, or an empty list when it fails.
     */
    suspend fun <T> tryCatch(block: suspend () -> T): List<T> = try {
        listOf(block())
    } catch (e: Exception) {
        emptyList()
    }
}
