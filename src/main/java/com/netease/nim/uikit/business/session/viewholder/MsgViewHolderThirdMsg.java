/*
 * Shows a third-party service notice as a centred middle item without a head image.
 * bindContentView sets the ServiceThirdMsgAttachment text as plain text on
 * nim_message_item_text_body, unless the local extension flags the message as expired. Errors
 * raised inside the try are swallowed.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderThirdMsg extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderThirdMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_service_third;
    }

    @Override
    public void onItemClick() {
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {
        // The body view is looked up again on every bind, because inflateContentView is empty.
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
        // A wrong attachment type throws here, outside the try. A null attachment throws at getMsg
        // inside the try and is ignored, leaving the text unchanged.
        final ServiceThirdMsgAttachment attachment = (ServiceThirdMsgAttachment) message.getAttachment();
        try {
            // A missing "isExpireTopAdvertingMsg" key counts as not expired. A true flag skips
            // the update.
            if (message.getLocalExtension() == null || !Boolean.TRUE.equals(message.getLocalExtension().get("isExpireTopAdvertingMsg"))) {
                String msg = attachment.getMsg();
                // The text is set directly, with no expression conversion.
                bodyTextView.setText(msg);
            }
        } catch (Exception e) {

        }
    }

}
