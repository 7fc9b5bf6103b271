/*
 * Maps each chat-room message to the view holder class that renders it. A static table from
 * attachment class to holder class is filled once when the class loads, and register can add or
 * replace entries later. getViewHolderByType applies two shortcuts, then searches the table
 * starting at the attachment's own class and climbing its type hierarchy, falling back to the
 * unknown-message holder. getAllViewHolders returns the holder classes the lookup can produce,
 * including the two returned outside the table.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import com.netease.nim.uikit.business.session.viewholder.GetTzaiAttachment;
import com.netease.nim.uikit.business.session.viewholder.GiftAttachment;
import com.netease.nim.uikit.business.session.viewholder.GiftEndAttachment;
import com.netease.nim.uikit.business.session.viewholder.StuAnswerAttachment;
import com.netease.nim.uikit.chatroom.element.AnnouncementOnlyForLocalAttachment;
import com.netease.nim.uikit.chatroom.element.AnswerQuestionsAttachment;
import com.netease.nim.uikit.chatroom.element.ChatSendOneAttachment;
import com.netease.nim.uikit.chatroom.element.ChatTextAttachment;
import com.netease.nim.uikit.chatroom.element.FlowerAttachment;
import com.netease.nim.uikit.chatroom.element.QuanCourseAttachment;
import com.netease.nim.uikit.chatroom.element.RecallAttachment;
import com.netease.nim.uikit.chatroom.element.ZiLiaoAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 聊天室viewholder工厂
 */
public class ChatRoomMsgViewHolderFactory {
    /**
     * Keyed by exact attachment class; subclasses are resolved by the hierarchy walk in
     * getViewHolderByType.
     */
    private static HashMap<Class<? extends MsgAttachment>, Class<? extends ChatRoomMsgViewNewHolderBase>> viewHolders;

    static {
        viewHolders = new HashMap<>();

        register(ChatRoomNotificationAttachment.class, ChatRoomMsgViewHolderNotification.class);
        register(FlowerAttachment.class, ChatRoomMsgViewHolderFlowerNotification.class);
        register(ZiLiaoAttachment.class, ChatRoomMsgViewHolderZiliaoNotification.class);

        register(ImageAttachment.class, ChatRoomMsgViewHolderPicture.class);

        register(GetTzaiAttachment.class, ChatRoomMsgImage.class);//发布天仔
        register(ChatTextAttachment.class, ChatRoomMsgViewHolderNewText.class);//简单文本
        register(AnswerQuestionsAttachment.class, ChatRoomMsgViewHolderNewText.class);

        register(StuAnswerAttachment.class, ChatRoomMsgViewHolderAnswerNotification.class);
        register(QuanCourseAttachment.class, ChatRoomMsgQuanCourseNotification.class);

        register(ChatSendOneAttachment.class, ChatRoomMsgViewHolderNewText.class);
        register(GiftAttachment.class, ChatRoomMsgViewHolderGiftNotification.class);
        register(GiftEndAttachment.class, ChatRoomMsgViewHolderGiftNotification.class);
        register(RecallAttachment.class, ChatRoomMsgViewHolderRevokeNotification.class);
        register(AnnouncementOnlyForLocalAttachment.class, ChatRoomMsgViewHolderRevokeNotificationLocalShow.class);

    }

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends ChatRoomMsgViewNewHolderBase> viewHolder) {
        // HashMap.put replaces any earlier entry for the same attachment class, so the last
        // registration wins.
        viewHolders.put(attach, viewHolder);
    }

    // 根据消息获取其对应的viewholder
    public static Class<? extends ChatRoomMsgViewNewHolderBase> getViewHolderByType(ChatRoomMessage message) {
        MsgAttachment attachment = message.getAttachment();
        // Checked before the text shortcut, so a recall attachment always gets the revoke holder
        // whatever the message type.
        if (attachment != null && attachment instanceof RecallAttachment) return ChatRoomMsgViewHolderRevokeNotification.class;
        Class<? extends MsgAttachment> attach = null;
        Class<? extends ChatRoomMsgViewNewHolderBase> viewHolder = null;
        // Apart from recalls, text messages always use the new text holder without consulting the
        // table.
        if (message.getMsgType() == MsgTypeEnum.text)
            return ChatRoomMsgViewHolderNewText.class;
        if (message.getAttachment() != null) {
            attach = message.getAttachment().getClass();
        }

        // Each miss moves one step up the hierarchy. For example, an unregistered subclass of
        // ImageAttachment misses on its own class, then finds ImageAttachment and gets the picture
        // holder. A null attachment, or a hierarchy with no registered type, ends with viewHolder
        // still null.
        while (viewHolder == null && attach != null) {
            viewHolder = viewHolders.get(attach);
            if (viewHolder == null) {
                attach = getSuperClass(attach);
            }
        }
        return viewHolder == null ? ChatRoomMsgViewHolderUnknown.class : viewHolder;
    }

    private static Class<? extends MsgAttachment> getSuperClass(Class<? extends MsgAttachment> attachClz) {
        // The superclass is preferred. Interfaces are tried only when the superclass is absent or
        // is not a MsgAttachment type, and only the first matching interface is followed.
        Class<?> superClz = attachClz.getSuperclass();
        if (superClz != null && MsgAttachment.class.isAssignableFrom(superClz)) {
            return (Class<? extends MsgAttachment>) superClz;
        }

        Class<?>[] clzs = attachClz.getInterfaces();
        for (int i = 0, size = clzs.length; i < size; i++) {
            if (MsgAttachment.class.isAssignableFrom(clzs[i])) {
                return (Class<? extends MsgAttachment>) clzs[i];
            }
        }

        // Returning null ends the search loop in getViewHolderByType.
        return null;
    }

    public static List<Class<? extends ChatRoomMsgViewNewHolderBase>> getAllViewHolders() {
        List<Class<? extends ChatRoomMsgViewNewHolderBase>> holders = new ArrayList<>();
        // values() holds one entry per registered attachment, so a holder mapped from several
        // attachments, such as the new text holder, appears several times. The unknown and new
        // text holders are added because the lookup can return them without a table entry.
        holders.addAll(viewHolders.values());
        holders.add(ChatRoomMsgViewHolderUnknown.class);
        holders.add(ChatRoomMsgViewHolderNewText.class);
        return holders;
    }
}
