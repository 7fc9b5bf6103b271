// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.util.Map;

/** Notification that team fields changed, with their new values. */
public class UpdateTeamAttachment extends NotificationAttachment {
    private Map<TeamFieldEnum, Object> updatedFields;

    public Map<TeamFieldEnum, Object> getUpdatedFields() {
        return updatedFields;
    }
}
