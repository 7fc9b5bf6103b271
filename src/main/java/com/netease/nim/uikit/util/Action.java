/*
 * Callback taking one value of type T and returning nothing.
 */
package com.netease.nim.uikit.util;

public interface Action<T> {

    void call(T t);
}
