/*
 * Binds a plain-text chat-room item. bindContentView sets the body padding, wires click and
 * long-click on the body text, renders the text from getDisplayText through MoonUtil, and finally
 * shows the sender name. getDisplayText is protected, so a subclass can supply different text.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class ChatRoomMsgViewHolderBaseText extends ChatRoomMsgViewNewHolderBase {

    public ChatRoomMsgViewHolderBaseText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.chat_nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {
        layoutDirection();
        TextView bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
        // Clicks on the body are forwarded to onItemClick, so tapping the text behaves like
        // tapping the item.
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick();
            }
        });

        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), 0);
        // LinkMovementMethod lets link spans in the text respond to taps; the long-click listener
        // is the inherited one.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);

        setNameTextView();


    }

    @Override
    public void setNameTextView() {

        nameTextView.setVisibility(View.VISIBLE);
        nameTextView.setText(getNameText());

    }

    private void layoutDirection() {
        TextView bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);

        // Padding is 15, 12, 15 and 10 dp for left, top, right and bottom, converted to pixels
        // through ScreenUtil.
        if (isReceivedMessage()) {
            bodyTextView.setPadding(ScreenUtil.dip2px(15F), ScreenUtil.dip2px(12F), ScreenUtil.dip2px(15F), ScreenUtil.dip2px(10F));
        } else {
            bodyTextView.setPadding(ScreenUtil.dip2px(15F), ScreenUtil.dip2px(12F), ScreenUtil.dip2px(15F), ScreenUtil.dip2px(10F));
        }
    }

    /**
     * Returns the message's text content, which bindContentView passes to MoonUtil for display.
     */
    protected String getDisplayText() {
        message.getAttachment();
        return message.getContent();
    }

}
