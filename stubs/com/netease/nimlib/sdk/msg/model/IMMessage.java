// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

/** A message of a session or chat room. */
public interface IMMessage extends Serializable {
    String getUuid();

    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    String getFromNick();

    long getTime();

    MsgTypeEnum getMsgType();

    MsgDirectionEnum getDirect();

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    AttachStatusEnum getAttachStatus();

    void setAttachStatus(AttachStatusEnum status);

    boolean isRemoteRead();

    String getContent();

    void setContent(String content);

    MsgAttachment getAttachment();

    void setAttachment(MsgAttachment attachment);

    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> extension);

    Map<String, Object> getLocalExtension();

    void setLocalExtension(Map<String, Object> extension);

    void setNIMAntiSpamOption(NIMAntiSpamOption option);
}
