/*
 * Shows an image message as a thumbnail plus the sender line. The thumbnail binding comes from the
 * superclass; this holder then writes the nickname line, opens the full-picture screen on tap, and
 * uses no bubble background.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.WatchMessagePictureActivity;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class ChatRoomMsgViewHolderPicture extends ChatRoomMsgViewHolderThumbBase {

    public ChatRoomMsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected void bindContentView() {
        // The superclass binding runs first; after it, initPeopleData fills the fields read by the
        // nickname line.
        super.bindContentView();
        initPeopleData();
        String nickName = getNameText();
        // The mention and display text are null and the questions argument is empty, so only the
        // sender part is built.
        UIUtils.setChatRoomNormalMsg(mPersonType, null, nickName, null, nameTextView, context, "");
    }

    @Override
    protected void onItemClick() {
        WatchMessagePictureActivity.start(context, message);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    public void setNameTextView() {

    }

    @Override
    protected String thumbFromSourceFile(String path) {
        return path;
    }
}
