/*
 * Shows a centered notice that someone sent the teacher a flower. The sender appears as "你" when
 * the message came from the account stored in SpUtil, otherwise by display name. UIUtils then
 * styles the composed sentence and writes it into nameTextView.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.element.FlowerAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.util.SpUtil;

class ChatRoomMsgViewHolderFlowerNotification extends ChatRoomMsgViewNewHolderBase {

    public ChatRoomMsgViewHolderFlowerNotification(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.chat_nim_message_item_null;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void bindContentView() {
        FlowerAttachment attach = (FlowerAttachment) message.getAttachment();
        String nameText = getNameText();

        String name = message.getFromAccount().equals(SpUtil.getInstance().getAccId()) ?
                "你" : nameText;
        // For example, a sender shown as X yields "X送了老师一朵鲜花".
        String content = name +"送了老师一朵鲜花";

        UIUtils.setChatRoomSendFlowerMsg(
                content, nameTextView,
                context);
    }

}
