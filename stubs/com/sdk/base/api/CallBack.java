// Stands in for the China Unicom sign-in SDK (com.sdk.base, com.sdk.mobile).
package com.sdk.base.api;

/**
 * China Unicom's answer: success with code 0 and the data, or a failure code, status and message,
 * both with the request's seq.
 */
public interface CallBack<T> {
    void onFailed(int code, int status, String msg, String seq);

    void onSuccess(int code, String msg, int status, T data, String seq);
}
