/*
 * Receives the CacheError that ResultCallback.Handlers.onError passes on when a request fails.
 */
package com.out.proxy.yjyz.callback.resultcallback;

import sdk.verify.core.common.error.CacheError;

/**
 * Hears why a request failed; getCode() gives the error code.
 */
public interface ErrorCallback {
    void handle(CacheError error);
}
