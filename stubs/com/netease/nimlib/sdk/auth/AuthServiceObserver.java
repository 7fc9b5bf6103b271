// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

/** Reports changes of the login state. */
public interface AuthServiceObserver {
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
