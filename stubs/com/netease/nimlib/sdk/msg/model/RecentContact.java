// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/** A conversation in the recent list: its last message and how many are unread. */
public interface RecentContact extends Serializable {
    String getContactId();

    String getFromAccount();

    String getFromNick();

    String getContent();

    int getUnreadCount();

    SessionTypeEnum getSessionType();

    long getTime();
}
