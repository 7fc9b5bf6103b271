/*
 * Maps attachment classes to view holder classes in a static registry and picks a holder for each
 * message. Text messages always use the text holder, others walk up the attachment's class chain,
 * and misses fall back to the unknown holder.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which item binder shows which kind of conversation message: texts, and each registered kind of
 * attachment (or its nearest registered superclass); anything else shows as unknown.
 */
public class MsgViewHolderFactory {

    /**
     * Shared across the process; registering the same attachment class again replaces the earlier
     * holder.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        Class<?> attach = message.getAttachment() == null ? null : message.getAttachment().getClass();
        // Only superclasses are tried, not interfaces. For B extends A with only A registered, B
        // misses and A hits; the walk stops once the class is no longer a MsgAttachment.
        while (attach != null && MsgAttachment.class.isAssignableFrom(attach)) {
            Class<? extends MsgViewHolderBase> viewHolder = viewHolders.get(attach);
            if (viewHolder != null) {
                return viewHolder;
            }
            attach = attach.getSuperclass();
        }
        return MsgViewHolderUnknown.class;
    }

    public static List<Class<? extends MsgViewHolderBase>> getAllViewHolders() {
        List<Class<? extends MsgViewHolderBase>> holders = new ArrayList<>();
        for (Class<? extends MsgViewHolderBase> holder : viewHolders.values()) {
            if (!holders.contains(holder)) {
                holders.add(holder);
            }
        }
        // Added after the registered holders without the contains check; the registered holders
        // come in HashMap order.
        holders.add(MsgViewHolderText.class);
        holders.add(MsgViewHolderUnknown.class);
        return holders;
    }
}
