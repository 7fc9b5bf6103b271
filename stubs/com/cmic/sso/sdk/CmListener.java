// Stands in for the China Mobile sign-in SDK (com.cmic.sso.sdk).
package com.cmic.sso.sdk;

public interface CmListener {
    void onResult(String result);
}
