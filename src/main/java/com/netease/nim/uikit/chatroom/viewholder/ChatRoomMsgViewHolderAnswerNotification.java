/*
 * Shows a centered notice that a student picked an answer option. The sender is shown as "你" when
 * the message came from the logged-in account, otherwise by display name, followed by the chosen
 * option highlighted in a fixed color.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import android.text.Html;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.business.session.viewholder.StuAnswerAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

class ChatRoomMsgViewHolderAnswerNotification extends ChatRoomMsgViewNewHolderBase {

    public ChatRoomMsgViewHolderAnswerNotification(BaseMultiItemFetchLoadAdapter adapter) {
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
        StuAnswerAttachment attach = (StuAnswerAttachment) message.getAttachment();
        initPeopleData();
        String nameText = getNameText();

        String optionContent;
        // Placeholder text that stays visible if reading the option or building the HTML below
        // throws.
        nameTextView.setText("666");
        String name = message.getFromAccount().equals(SPUtils.getAccount()) ?
                "你" : nameText;
        try {
            JSONObject jsonObject = attach.getMsg();
            // A missing payload gives an empty option, so the notice still shows the name followed
            // by "选择了".
            if (jsonObject == null) optionContent = "";
            else optionContent = jsonObject.getString("optionContent");
            nameTextView.setText(Html.fromHtml(name+"  选择了<font color='#FFD076'>"+optionContent+"</font>"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
