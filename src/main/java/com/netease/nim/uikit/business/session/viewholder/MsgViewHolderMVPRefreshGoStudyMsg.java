/*
 * Shows nothing, via the empty layout, and uses binding to retire the message once: without the
 * "isExpireTopRefreshGoStudyMsg" flag, it sets the flag, saves the message, clears its session's
 * unread count and deletes it from local history.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderMVPRefreshGoStudyMsg extends MsgViewHolderBase {

    public MsgViewHolderMVPRefreshGoStudyMsg(BaseMultiItemFetchLoadAdapter adapter) {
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
        MvpRefreshGoStudyAttachment attachment = (MvpRefreshGoStudyAttachment) message.getAttachment();
        try {
            // A null extension or a false flag runs the block; a present extension without the key
            // unboxes null and throws, and the catch swallows it.
            if (message.getLocalExtension() == null || !(boolean)message.getLocalExtension().get("isExpireTopRefreshGoStudyMsg")) {
                // This map replaces any existing local extension entirely.
                Map<String, Object> localExtension = new HashMap<String, Object>();
                localExtension.put("isExpireTopRefreshGoStudyMsg", true);
                message.setLocalExtension(localExtension);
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
