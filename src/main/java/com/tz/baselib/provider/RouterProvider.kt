/*
 * Implementers supply router, and every method builds a RouteInfo and posts it with postValue.
 * That makes each method callable from any thread, but if several are posted before the main
 * thread runs, observers see only the last. name carries the path, and code is the request code
 * for START_RESULT and the result code for RESULT.
 */
package com.tz.baselib.provider

import androidx.lifecycle.MutableLiveData

/**
 * Navigation requested from a view model: each call posts a RouteInfo, and the screen observing
 * router carries it out.
 */
interface RouterProvider {
    val router: MutableLiveData<RouteInfo>

    /**
     * The defaults are START, an empty name, an empty map and code 0, so FINISH and RESULT leave
     * the name empty.
     */
    class RouteInfo(
        val action: Action = Action.START,
        val name: String? = "",
        val params: Map<String, Any?> = mutableMapOf(),
        val code: Int = 0
    )

    fun toActivity(path: String) {
        router.postValue(RouteInfo(Action.START, path))
    }

    fun toActivity(path: String, map: Map<String, Any?>) {
        router.postValue(RouteInfo(Action.START, path, map))
    }

    fun toActivityForResult(path: String, requestCode: Int) {
        router.postValue(RouteInfo(Action.START_RESULT, path, code = requestCode))
    }

    fun toActivityForResult(path: String, requestCode: Int, map: Map<String, Any?>) {
        router.postValue(RouteInfo(Action.START_RESULT, path, map, requestCode))
    }

    fun popActivity() {
        router.postValue(RouteInfo(Action.FINISH))
    }

    fun popActivityForResult(resultCode: Int, map: Map<String, Any?> = mutableMapOf()) {
        router.postValue(RouteInfo(Action.RESULT, params = map, code = resultCode))
    }

    fun popToMain() {
        popToActivity("/main/")
    }

    fun popToActivity(path: String) {
        router.postValue(RouteInfo(Action.MAIN, path))
    }

    fun replaceActivity(path: String) {
        router.postValue(RouteInfo(Action.REPLACE, path))
    }

    fun replaceActivity(path: String, map: Map<String, Any?>) {
        router.postValue(RouteInfo(Action.REPLACE, path, map))
    }
}
