/*
 * One-method interface for the success value that ResultCallback.Handlers.onComplete forwards.
 */
package com.out.proxy.yjyz.callback.resultcallback;

/**
 * Hears a request's result.
 */
public interface CompleteCallback<T> {
    void handle(T result);
}
