/*
 * Serializable wrapper around a list of user profiles. The constructor and setter store the given
 * list reference as is, so later changes to that list show through getNimUserInfos.
 */
package com.netease.nim.uikit.chatroom.module;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;
import java.util.List;

public class ImRoomTeacherInfo implements Serializable {
    public ImRoomTeacherInfo(List<NimUserInfo> nimUserInfos) {
        mNimUserInfos = nimUserInfos;
    }

    List<NimUserInfo> mNimUserInfos;

    public List<NimUserInfo> getNimUserInfos() {
        return mNimUserInfos;
    }

    public void setNimUserInfos(List<NimUserInfo> nimUserInfos) {
        mNimUserInfos = nimUserInfos;
    }
}
