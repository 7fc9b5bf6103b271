// Stands in for the NetEase IM SDK.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.Map;
import java.util.UUID;

/** A message; made by the builders as this user's own, or by the service for another member's. */
public class MessageImpl implements IMMessage {
    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private String fromAccount;
    private String fromNick;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private long time = Nim.now();
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private String content;
    private MsgAttachment attachment;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private NIMAntiSpamOption antiSpamOption;

    public MessageImpl(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.fromAccount = Nim.auth.account();
        this.fromNick = Nim.users.nameOf(fromAccount);
    }

    void setFrom(String account, String nick, MsgDirectionEnum direct) {
        this.fromAccount = account;
        this.fromNick = nick;
        this.direct = direct;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum status) {
        this.attachStatus = status;
    }

    /** No member sends read receipts in this process. */
    @Override
    public boolean isRemoteRead() {
        return false;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> extension) {
        this.remoteExtension = extension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> extension) {
        this.localExtension = extension;
    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption option) {
        // The option is kept but nothing reads it, so no anti-spam check runs, while the real SDK
        // passes it on to its server.
        this.antiSpamOption = option;
    }
}
