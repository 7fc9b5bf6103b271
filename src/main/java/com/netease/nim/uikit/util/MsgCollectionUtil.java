/*
 * Serializes a chat message into the JSON string of a type-specific bean, choosing the bean and
 * its fields by message type. File, video, image and audio messages copy their attachment's
 * metadata, and text messages copy the body. Team announcements, link cards and GetTzaiAttachment
 * messages are mapped onto text or image beans with fixed type codes. Every handled branch fills
 * the same sender and session fields first; an unhandled type, or an exception during the mapping,
 * yields an empty string.
 */
package com.netease.nim.uikit.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.viewholder.GetTzaiAttachment;
import com.netease.nim.uikit.business.session.viewholder.LinkAttachment;
import com.netease.nim.uikit.chatroom.module.bean.ImAudioBean;
import com.netease.nim.uikit.chatroom.module.bean.ImFileBean;
import com.netease.nim.uikit.chatroom.module.bean.ImImageBean;
import com.netease.nim.uikit.chatroom.module.bean.ImTextBean;
import com.netease.nim.uikit.chatroom.module.bean.ImVideoBean;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;

public class MsgCollectionUtil {
    private static String getMessageContent(IMMessage message) {
        // Empty string is the result for unmatched types and for failures, because each branch
        // assigns messageContent only as its last step.
        String messageContent = "";
        try {
            MsgTypeEnum typeEnum = message.getMsgType();
            // Comparison uses == on enum constants, so a null type simply matches no branch and
            // ends in the empty result.
            if (MsgTypeEnum.file == typeEnum) {//文件
                // The cast relies on file messages carrying a FileAttachment; a mismatched or
                // absent attachment throws on the cast or on first use, and the catch turns that
                // into the empty result.
                FileAttachment attachment = (FileAttachment) message.getAttachment();
                ImFileBean imFileBean = new ImFileBean();
                // These six fields are copied the same way in every branch: message uuid, type
                // value, session id and type, sender account and nickname.
                imFileBean.setMsgId(message.getUuid());
                // getValue gives the SDK's numeric code for the type, so the JSON holds a number
                // rather than the enum name.
                imFileBean.setMsgType(message.getMsgType().getValue());
                imFileBean.setSessionId(message.getSessionId());
                imFileBean.setSessionType(message.getSessionType().getValue());
                imFileBean.setFromAccount(message.getFromAccount());
                imFileBean.setFromNick(message.getFromNick());

                imFileBean.setSize(attachment.getSize());
                imFileBean.setMd5(attachment.getMd5());
                imFileBean.setUrl(attachment.getUrl());
                imFileBean.setDisplayName(attachment.getDisplayName());
                imFileBean.setExtension(attachment.getExtension());
                // fastjson serializes the bean through its getters, so the JSON keys follow the
                // bean's property names.
                messageContent = JSON.toJSONString(imFileBean);
            } else if (MsgTypeEnum.video == typeEnum) {//视频
                VideoAttachment attachment = (VideoAttachment) message.getAttachment();

                ImVideoBean imVideoBean = new ImVideoBean();
                imVideoBean.setMsgId(message.getUuid());
                imVideoBean.setMsgType(message.getMsgType().getValue());
                imVideoBean.setSessionId(message.getSessionId());
                imVideoBean.setSessionType(message.getSessionType().getValue());
                imVideoBean.setFromAccount(message.getFromAccount());
                imVideoBean.setFromNick(message.getFromNick());

                imVideoBean.setSize(attachment.getSize());
                imVideoBean.setMd5(attachment.getMd5());
                imVideoBean.setUrl(attachment.getUrl());
                imVideoBean.setDisplayName(attachment.getDisplayName());
                imVideoBean.setExtension(attachment.getExtension());
                // Video adds dimensions, duration and thumbnail to the file-style metadata; the
                // image branch below adds the same except duration.
                imVideoBean.setHeight(attachment.getHeight());
                imVideoBean.setWidth(attachment.getWidth());
                imVideoBean.setDuration(attachment.getDuration());
                imVideoBean.setThumbUrl(attachment.getThumbUrl());
                messageContent = JSON.toJSONString(imVideoBean);
            } else if (MsgTypeEnum.image == typeEnum) {//图片
                ImageAttachment attachment = (ImageAttachment) message.getAttachment();

                ImImageBean imImageBean = new ImImageBean();
                imImageBean.setMsgId(message.getUuid());
                imImageBean.setMsgType(message.getMsgType().getValue());
                imImageBean.setSessionId(message.getSessionId());
                imImageBean.setSessionType(message.getSessionType().getValue());
                imImageBean.setFromAccount(message.getFromAccount());
                imImageBean.setFromNick(message.getFromNick());

                imImageBean.setSize(attachment.getSize());
                imImageBean.setMd5(attachment.getMd5());
                imImageBean.setUrl(attachment.getUrl());
                imImageBean.setDisplayName(attachment.getDisplayName());
                imImageBean.setExtension(attachment.getExtension());
                imImageBean.setHeight(attachment.getHeight());
                imImageBean.setWidth(attachment.getWidth());
                imImageBean.setThumbUrl(attachment.getThumbUrl());
                messageContent = JSON.toJSONString(imImageBean);
            } else if (MsgTypeEnum.audio == typeEnum) {//语音
                AudioAttachment attachment = (AudioAttachment) message.getAttachment();
                ImAudioBean imAudioBean = new ImAudioBean();
                imAudioBean.setMsgId(message.getUuid());
                imAudioBean.setMsgType(message.getMsgType().getValue());
                imAudioBean.setSessionId(message.getSessionId());
                imAudioBean.setSessionType(message.getSessionType().getValue());
                imAudioBean.setFromAccount(message.getFromAccount());
                imAudioBean.setFromNick(message.getFromNick());

                imAudioBean.setSize(attachment.getSize());
                imAudioBean.setMd5(attachment.getMd5());
                imAudioBean.setUrl(attachment.getUrl());
                imAudioBean.setDisplayName(attachment.getDisplayName());
                imAudioBean.setExtension(attachment.getExtension());
                // Audio adds only the duration to the shared attachment fields.
                imAudioBean.setDuration(attachment.getDuration());
                messageContent = JSON.toJSONString(imAudioBean);
            } else if (MsgTypeEnum.text == typeEnum) {//文本
                ImTextBean imTextBean = new ImTextBean();
                imTextBean.setMsgId(message.getUuid());
                imTextBean.setMsgType(message.getMsgType().getValue());
                imTextBean.setSessionId(message.getSessionId());
                imTextBean.setSessionType(message.getSessionType().getValue());
                imTextBean.setFromAccount(message.getFromAccount());
                imTextBean.setFromNick(message.getFromNick());
                // Text messages need no attachment, so only the message body is stored.
                imTextBean.setContent(message.getContent());
                messageContent = JSON.toJSONString(imTextBean);
            } else if (MsgTypeEnum.notification == typeEnum) {
                if (message.getAttachment() != null && message.getAttachment() instanceof UpdateTeamAttachment) {
                    // The announcement is read as a JSON string whose content field becomes the
                    // text; a notification without an UpdateTeamAttachment gives an empty result,
                    // and a missing or malformed announcement ends in the catch.
                    String  s = (String) ((UpdateTeamAttachment)message.getAttachment()).getUpdatedFields().get(TeamFieldEnum.Announcement);
                    JSONObject jsonObject = JSON.parseObject(s);
                    String content = jsonObject.getString("content");
                    ImTextBean imTextBean = new ImTextBean();
                    imTextBean.setMsgId(message.getUuid());
                    // The type is set to the fixed code 0 here instead of the notification's own
                    // type value.
                    imTextBean.setMsgType(0);
                    imTextBean.setSessionId(message.getSessionId());
                    imTextBean.setSessionType(message.getSessionType().getValue());
                    imTextBean.setFromAccount(message.getFromAccount());
                    imTextBean.setFromNick(message.getFromNick());
                    imTextBean.setContent(content);
                    messageContent = JSON.toJSONString(imTextBean);
                }
            } else if (MsgTypeEnum.custom == typeEnum) {
                if (message.getAttachment() != null && message.getAttachment() instanceof LinkAttachment) {
                    ImTextBean imTextBean = new ImTextBean();
                    imTextBean.setMsgId(message.getUuid());
                    // Link cards use the fixed type code 501 rather than the SDK's custom type
                    // value.
                    imTextBean.setMsgType(501);
                    imTextBean.setSessionId(message.getSessionId());
                    imTextBean.setSessionType(message.getSessionType().getValue());
                    imTextBean.setFromAccount(message.getFromAccount());
                    imTextBean.setFromNick(message.getFromNick());
                    String content = null;
                    // The attachment content is itself a JSON string; parsing it yields the html
                    // field, which is null when the key is missing, empty attachment content gives
                    // "", and a malformed string throws into the outer catch.
                    String attachContent = ((LinkAttachment) message.getAttachment()).getContent();
                    if (!TextUtils.isEmpty(attachContent)) {
                        JSONObject jsonObject = JSON.parseObject(attachContent);
                        content = jsonObject.getString("html");
                    }else {
                        content = "";
                    }
                    imTextBean.setContent(content);
                    messageContent = JSON.toJSONString(imTextBean);
                } else if (message.getAttachment() != null && message.getAttachment() instanceof GetTzaiAttachment) {
                    // This attachment becomes an image bean with the fixed code 401 that carries
                    // only the URL; no size, md5 or dimensions are copied.
                    GetTzaiAttachment attachment = (GetTzaiAttachment) message.getAttachment();
                    ImImageBean imImageBean = new ImImageBean();
                    imImageBean.setMsgId(message.getUuid());
                    imImageBean.setMsgType(401);
                    imImageBean.setSessionId(message.getSessionId());
                    imImageBean.setSessionType(message.getSessionType().getValue());
                    imImageBean.setFromAccount(message.getFromAccount());
                    imImageBean.setFromNick(message.getFromNick());
                    imImageBean.setUrl(attachment.getUrl());
                    messageContent = JSON.toJSONString(imImageBean);
                }
            }
        } catch (Exception e) {
        }
        // Example: a text message whose body is hi yields the JSON of an ImTextBean holding its
        // ids, sender and content "hi", while any type not listed above yields "".
        return messageContent;
    }
}
