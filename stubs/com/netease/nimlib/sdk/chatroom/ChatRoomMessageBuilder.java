// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.impl.ChatRoomMessageImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.io.File;

/** Makes the messages this user sends in a chat room. */
public class ChatRoomMessageBuilder {

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        ChatRoomMessageImpl message = new ChatRoomMessageImpl(roomId, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        ChatRoomMessageImpl message = new ChatRoomMessageImpl(roomId, MsgTypeEnum.custom);
        message.setAttachment(attachment);
        return message;
    }

    public static ChatRoomMessage createChatRoomImageMessage(String roomId, File file, String displayName) {
        ChatRoomMessageImpl message = new ChatRoomMessageImpl(roomId, MsgTypeEnum.image);
        message.setAttachment(new ImageAttachment(file, displayName));
        return message;
    }

    /** A message that only marks a point in time, as the anchor of a history query. */
    public static ChatRoomMessage createEmptyChatRoomMessage(String roomId, long time) {
        ChatRoomMessageImpl message = new ChatRoomMessageImpl(roomId, MsgTypeEnum.text);
        message.setTime(time);
        return message;
    }

    /** A message to a robot member: text is what the user typed, content what the robot is asked. */
    public static ChatRoomMessage createRobotMessage(String roomId, String robotAccount, String text, String type,
                                                     String content, String target, String params) {
        ChatRoomMessageImpl message = new ChatRoomMessageImpl(roomId, MsgTypeEnum.robot);
        message.setContent(text);
        message.setAttachment(new RobotAttachment(robotAccount, false, type, content, target, params));
        return message;
    }
}
