/*
 * Displays nothing itself: it uses the empty layout, returns 0 for both backgrounds and ignores
 * clicks, so bindContentView's use of the "isExpireTopMsg" entry in the local extension is its
 * only effect.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.HashMap;
import java.util.Map;

/**
 * Binding flags the message as expired once, clears the session's unread count and deletes the
 * message from local history.
 */
public class MsgViewHolderNewMVPTopMsg extends MsgViewHolderBase {

    public MsgViewHolderNewMVPTopMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_empty;
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {
        MvpNewSetTopMsgAttachment attachment = (MvpNewSetTopMsgAttachment) message.getAttachment();
        try {
            // The block runs when there is no extension or the flag is false; an extension lacking
            // the key unboxes null and throws, and the empty catch leaves the message untouched.
            if (message.getLocalExtension() == null || !(boolean)message.getLocalExtension().get("isExpireTopMsg")) {
                String content = attachment.getContent();
                // The new map replaces the whole local extension, dropping any other entries.
                Map<String, Object> localExtension = new HashMap<String, Object>();
                localExtension.put("isExpireTopMsg", true);
                message.setLocalExtension(localExtension);
                // The flag is saved before deletion, so a rebind of this same object skips the
                // block.
                NIMClient.getService(MsgService.class).updateIMMessage(message);
                NIMClient.getService(MsgService.class).clearUnreadCount(message.getSessionId(),message.getSessionType());//标志位已读
                NIMClient.getService(MsgService.class).deleteChattingHistory(message);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onItemClick() {
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
