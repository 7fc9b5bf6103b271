// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/** The body of a message to or from a robot member. */
public class RobotAttachment implements MsgAttachment {
    private final String robotAccount;
    private final boolean robotSend;
    private final String type;
    private final String content;
    private final String target;
    private final String params;

    public RobotAttachment(String robotAccount, boolean robotSend, String type, String content, String target,
                           String params) {
        this.robotAccount = robotAccount;
        this.robotSend = robotSend;
        this.type = type;
        this.content = content;
        this.target = target;
        this.params = params;
    }

    public String getFromRobotAccount() {
        return robotAccount;
    }

    /** True when the robot sent the message, false when it was sent to the robot. */
    public boolean isRobotSend() {
        return robotSend;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("robotAccid", robotAccount).put("type", type).put("content", content)
                    .put("target", target).put("params", params).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
