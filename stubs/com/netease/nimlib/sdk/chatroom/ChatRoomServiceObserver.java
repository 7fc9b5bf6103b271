// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;

import java.util.List;

/** Reports chat-room messages received, sent-message status, transfers and kick-outs. */
public interface ChatRoomServiceObserver {
    void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register);

    void observeMsgStatus(Observer<ChatRoomMessage> observer, boolean register);

    void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register);

    void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register);
}
