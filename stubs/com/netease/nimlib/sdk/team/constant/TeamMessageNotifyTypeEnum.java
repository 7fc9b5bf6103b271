// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.team.constant;

/** Whether team messages notify. */
public enum TeamMessageNotifyTypeEnum {
    All, Mute
}
