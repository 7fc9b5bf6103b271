/*
 * Adapts the app's callbacks to the SDK. The SDK supplies a HandlerBuilder, and initCallback
 * receives it wrapped in Handlers. onComplete and onError turn CompleteCallback and ErrorCallback
 * into the SDK's success and failure handlers.
 */
package com.out.proxy.yjyz.callback;

import com.out.proxy.yjyz.callback.resultcallback.CompleteCallback;
import com.out.proxy.yjyz.callback.resultcallback.ErrorCallback;

import sdk.verify.core.Subscribable;
import sdk.verify.core.common.error.CacheError;

/**
 * Registers what should hear a request's outcome: the app fills the handlers it is given.
 */
public interface ResultCallback<T> {

    void initCallback(Handlers<T> handlers);

    class Handlers<T> {
        private final Subscribable.HandlerBuilder<T> builder;

        public Handlers(Subscribable.HandlerBuilder<T> builder) {
            this.builder = builder;
        }

        public void onComplete(final CompleteCallback<T> callback) {
            // The anonymous handler only forwards, so the result reaches the app unchanged, on
            // whatever thread the SDK calls it from.
            builder.setSuccessHandler(new Subscribable.SuccessHandler<T>() {
                @Override
                public void handle(T result) {
                    callback.handle(result);
                }
            });
        }

        public void onError(final ErrorCallback callback) {
            builder.setFailureHandler(new Subscribable.FailureHandler() {
                @Override
                public void accept(CacheError error) {
                    callback.handle(error);
                }
            });
        }
    }
}
