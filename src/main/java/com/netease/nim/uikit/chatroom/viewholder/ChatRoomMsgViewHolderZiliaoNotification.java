/*
 * Shows a centered notice that a user has received the pre-class materials. The name shown comes
 * from a fallback chain over the attachment and message fields, is shortened when long, passes
 * through getNickText, and is followed by a fixed suffix. If no name is found, the line is hidden.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.element.ZiLiaoAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

class ChatRoomMsgViewHolderZiliaoNotification extends ChatRoomMsgViewNewHolderBase {

    public ChatRoomMsgViewHolderZiliaoNotification(BaseMultiItemFetchLoadAdapter adapter) {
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
        String name = "";

        ZiLiaoAttachment attachment = (ZiLiaoAttachment) message.getAttachment();
        // Tries the attachment nickname, then the sender nick, then the extension's sender nick,
        // then the account. Any exception along the chain leaves the name empty.
        try {
            name = attachment.getNickname();
            if (TextUtils.isEmpty(name))
                name = message.getFromNick();
            if (TextUtils.isEmpty(name))
                name = message.getChatRoomMessageExtension().getSenderNick();
            if (TextUtils.isEmpty(name))
                name = message.getFromAccount();
        } catch (Exception e) {
            name = "";
        }

        // With no name the text view is hidden and nothing else is set.
        if (TextUtils.isEmpty(name)){
            nameTextView.setVisibility(View.GONE);
            return;
        }
        // Names over 10 characters keep their first 9 plus "..."; a 12-character name becomes 9
        // characters followed by "...".
        if (name.length() > 10){
            name = name.substring(0,9) + "...";
        }
        name = getNickText(name);
        nameTextView.setTextColor(context.getResources().getColor(R.color.blue_ffd9f1ff));
        // The processed name is followed by a fixed "received materials" suffix in the notice
        // color.
        nameTextView.setText(name + "已领取学前资料");
    }

}
