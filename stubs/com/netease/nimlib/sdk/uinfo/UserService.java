// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;
import java.util.Map;

/** User profiles: looking them up and updating this user's own. */
public interface UserService {
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);

    InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields);
}
