/*
 * Plain functions taking the view model as their first argument. Each forwards to the
 * BaseViewModel extension of the same name with vm as receiver and returns its Job or Deferred
 * unchanged.
 */
package com.tz.tzbaselib.impl

import com.tz.baselib.provider.BaseViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/* The network calls with the view model passed first. */

fun network(vm: BaseViewModel, block: suspend NetworkManage.() -> Unit): Job = vm.network(block)

fun network(
    vm: BaseViewModel,
    block: suspend NetworkManage.() -> Unit,
    error: (code: String, msg: String) -> Unit
): Job = vm.network(block, error)

fun networkWithRetry(
    vm: BaseViewModel,
    block: suspend NetworkManage.() -> Unit,
    error: (code: String, msg: String) -> Unit
): Job = vm.networkWithRetry(block, error)

/**
 * The Deferred completes true only when the block finished without failing.
 */
fun networkAsync(vm: BaseViewModel, block: suspend NetworkManage.() -> Unit): Deferred<Boolean> = vm.networkAsync(block)
