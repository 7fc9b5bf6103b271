/*
 * Draws nothing, using the empty layout, and treats binding as a one-time trigger: a message not
 * yet flagged with "isExpireTopAdvertingMsg" is flagged, saved, has its session's unread count
 * cleared, and is deleted from local history.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderMVPAdvertingMsg extends MsgViewHolderBase {

    public MsgViewHolderMVPAdvertingMsg(BaseMultiItemFetchLoadAdapter adapter) {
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
        MvpAdvertisingAttachment attachment = (MvpAdvertisingAttachment) message.getAttachment();
        try {
            // The block runs for a null extension or a false flag; an extension lacking the key
            // unboxes null and throws, the catch absorbs it, and nothing is done.
            if (message.getLocalExtension() == null || !(boolean)message.getLocalExtension().get("isExpireTopAdvertingMsg")) {
                String advertingText = attachment.getContent();
                // This new map replaces the whole local extension, dropping any other keys.
                Map<String, Object> localExtension = new HashMap<String, Object>();
                localExtension.put("isExpireTopAdvertingMsg", true);
                message.setLocalExtension(localExtension);
                // The flag is saved before deletion, so a later bind of this object skips the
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
