/*
 * Shows a recalled-message notice as a centered line, with the text taken as-is from the
 * RecallAttachment and drawn in the same light-blue used for other notices.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.element.RecallAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class ChatRoomMsgViewHolderRevokeNotification extends ChatRoomMsgViewNewHolderBase {

    public ChatRoomMsgViewHolderRevokeNotification(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.chat_nim_message_item_null;
    }


    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {
        // The cast assumes every message routed here carries a RecallAttachment; getText supplies
        // the whole visible notice.
        RecallAttachment attachment = (RecallAttachment) message.getAttachment();
        String notice = attachment.getText();

        nameTextView.setTextColor(context.getResources().getColor(R.color.blue_ffd9f1ff));
        nameTextView.setText(notice);
    }

}
