/*
 * Shows chat-room system notifications as centered lines. The text comes from
 * ChatRoomNotificationHelper and is then rewritten: welcome notices get the nickname wrapped in a
 * fixed sentence, and two whole-room mute notices are replaced by teacher-worded messages. Every
 * result is drawn in the same light-blue color.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.helper.ChatRoomNotificationHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;

public class ChatRoomMsgViewHolderNotification extends ChatRoomMsgViewNewHolderBase {

    /**
     * These four strings are compared for exact equality with the helper's text, so any change to
     * the helper's wording stops the replacement.
     */
    private final static String ALLBANNED = "解除全体禁言", ALLREMOVE =  "全体禁言，老师可发言", BANNED = "你被老师禁言", REMOVE = "你被老师解除禁言" ;


    public ChatRoomMsgViewHolderNotification(BaseMultiItemFetchLoadAdapter adapter) {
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
        // The cast assumes every message routed here carries a ChatRoomNotificationAttachment.
        String text = ChatRoomNotificationHelper.getNotificationText((ChatRoomNotificationAttachment) message.getAttachment());
        ((ChatRoomNotificationAttachment) message.getAttachment()).getExtension();

        // The prefix "欢迎" is two characters, so substring(2) keeps the rest; for "欢迎abc" the name
        // "abc" goes through getNickText and is placed inside the fixed entry sentence.
        if (text.startsWith("欢迎")) {
            String name = text.substring(2);
            text = "欢迎  " + getNickText(name) + "  进入课堂教室";
        } else if (BANNED.equals(text) || REMOVE.equals(text)){
            // personal mute notices are shown unchanged
        } else if (ALLBANNED.equals(text)){
            // Texts that match none of the constants fall through and are shown as the helper
            // returned them.
            text = "老师已关闭全屏禁言";
        } else if (ALLREMOVE.equals(text)){
            text = "老师已开启全屏禁言";
        }

        nameTextView.setTextColor(context.getResources().getColor(R.color.blue_ffd9f1ff));
        nameTextView.setText(text);
    }
}
