/*
 * Callback with a single method, so a lambda can implement it.
 */
package com.netease.nim.uikit.api.model;

/**
 * Result of a request: whether it succeeded, its result and the SDK's code.
 */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
