/*
 * Names the four states a page can be in: loading, complete, fail and retry.
 */
package com.tz.baselib.api

enum class PageState {
    LOADING,
    COMPLETE,
    FAIL,
    RETRY
}
