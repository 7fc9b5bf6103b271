/*
 * Shows a centered one-line notice for course events from a QuanCourseAttachment. The sender's
 * display name is joined with a coupon title for type "602" or a course title for type "604", and
 * the result is written into nameTextView in a fixed color.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.element.QuanCourseAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

class ChatRoomMsgQuanCourseNotification extends ChatRoomMsgViewNewHolderBase {

    public ChatRoomMsgQuanCourseNotification(BaseMultiItemFetchLoadAdapter adapter) {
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
        QuanCourseAttachment attach = (QuanCourseAttachment) message.getAttachment();
        String msgType = attach.getMsgType();
        JSONObject msg = attach.getMsg();
        String nameText = getNameText();

        // This local shadows the message field, so the attachment must be read above this line.
        // Any other type leaves the text empty. For example, type "604" with courseTitle Y gives
        // the name followed by " 已购买Y".
        String message = "";
        switch (msgType) {
            case "602":
                message = nameText + " 抢到" + msg.getString("couponTitle");
                break;
            case "604":
                message = nameText + " 已购买" + msg.getString("courseTitle");
                break;
            default:
                break;
        }
        nameTextView.setTextColor(Color.parseColor("#EDCCB0"));
        nameTextView.setText(message);
    }

}
