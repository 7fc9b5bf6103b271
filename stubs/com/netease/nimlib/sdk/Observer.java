// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk;

/** Receives the events of one observed kind, on the main thread. */
public interface Observer<T> {
    void onEvent(T event);
}
