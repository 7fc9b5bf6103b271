// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk;

/** The pending result of a longer service call (login, entering a room, a transfer). */
public interface AbortableFuture<T> extends InvocationFuture<T> {
}
