// Stands in for the NetEase IM SDK.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/** The settled outcome of a service call, handed to its callback on the main thread. */
public final class NimFuture<T> implements AbortableFuture<T> {
    private final int code;
    private final T result;

    private NimFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public static <T> NimFuture<T> ok(T result) {
        return new NimFuture<>(200, result);
    }

    public static <T> NimFuture<T> fail(int code) {
        return new NimFuture<>(code, null);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        Nim.post(() -> {
            if (code == 200) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }
}
