// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

/** A team (group chat). */
public interface Team extends Serializable {
    String getId();

    String getName();

    String getAnnouncement();

    TeamMessageNotifyTypeEnum getMessageNotifyType();

    String getExtServer();
}
