/*
 * Renders a chat-room text-style message as one line in nameTextView, built by
 * UIUtils.setChatRoomNormalMsg from the sender's nickname, the display text and the mention data.
 * bindContentView calls initPeopleData first, so mPersonType, mQuestions and the name are filled
 * before use. When mPersonType is positive, searchAta scans the message's remote extension for a
 * mention of the logged-in account.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import android.text.method.LinkMovementMethod;

import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.element.AnswerQuestionsAttachment;
import com.netease.nim.uikit.chatroom.element.ChatSendOneAttachment;
import com.netease.nim.uikit.chatroom.element.ChatTextAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;
import java.util.Map;

public class ChatRoomMsgViewHolderNewText extends ChatRoomMsgViewNewHolderBase {

    public ChatRoomMsgViewHolderNewText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // The content area uses the chat_nim_message_item_null layout and inflateContentView adds
        // nothing; all visible text goes into nameTextView.
        return R.layout.chat_nim_message_item_null;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {
        initPeopleData();
        String nickName = getNameText();
        // LinkMovementMethod lets clickable spans in the composed text react to taps, and the
        // long-click listener is attached to the same view.
        nameTextView.setMovementMethod(LinkMovementMethod.getInstance());
        nameTextView.setOnLongClickListener(longClickListener);
        String ataContent = null;
        // The mention lookup runs only for a positive mPersonType; otherwise ataContent stays null
        // when passed on.
        if (mPersonType > 0) {
             ataContent = searchAta(message);
        }

        UIUtils.setChatRoomNormalMsg(mPersonType, ataContent, nickName, getDisplayText(), nameTextView, context, mQuestions);
    }

    // Returns the nick attached to the @-mention of the current account, if any.
    private String searchAta(ChatRoomMessage message) {
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        // The "AtaMsg" value must be a List of maps; any other type is ignored and null is
        // returned.
        if (remoteExtension != null && remoteExtension.get("AtaMsg") != null) {
            if (remoteExtension.get("AtaMsg") instanceof List) {
                List<Map> ataMsg = (List) remoteExtension.get("AtaMsg");
                if (ataMsg != null) {
                    // The first map whose "id" equals the stored account wins, and its "nick"
                    // entry is returned; later entries are not checked.
                    for (Map map : ataMsg) {
                        if (map.get("id").equals(SPUtils.getAccount())) {
                            String ataContent = (String) map.get("nick");
                            LogUtil.d("### ataContent =" + ataContent);
                            return ataContent;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void setNameTextView() {

    }

    /**
     * The attachment type decides the text: ChatTextAttachment gives its content,
     * ChatSendOneAttachment the fixed "1", AnswerQuestionsAttachment a fixed answered label. Any
     * other attachment, or none, falls back to message.getContent().
     */
    protected String getDisplayText() {
        String text = "";
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof ChatTextAttachment) {
            text = ((ChatTextAttachment) attachment).getContent();
        } else if (attachment instanceof ChatSendOneAttachment) {
            text = "1";
        } else if (attachment instanceof AnswerQuestionsAttachment) {
            text = "已作答";
        } else {
            text = message.getContent();
        }
        return text;
    }
}
