// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk;

/** Result of a service call: success with its value, a failure code, or an exception. */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
