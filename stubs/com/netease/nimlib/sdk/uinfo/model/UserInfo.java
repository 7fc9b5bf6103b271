// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/** A user's account, name and avatar. */
public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
