/*
 * Shows a fixed "unsupported" text for any chat-room message with no dedicated view, using an
 * empty layout.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A chat-room message of a kind this app cannot show.
 */
public class ChatRoomMsgViewHolderUnknown extends ChatRoomMsgViewNewHolderBase {

    public ChatRoomMsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.chat_nim_message_item_null;
    }

    /**
     * The layout has no views of its own, so there is nothing to look up.
     */
    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        // Writes into the inherited name view rather than into the empty content layout, so the
        // text appears even though the content area shows nothing.
        nameTextView.setText(R.string.nim_message_unsupported);
    }
}
