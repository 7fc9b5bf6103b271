/*
 * Shows a service notice as a centred middle item without a head image. bindContentView restyles
 * the nim_message_item_text_body view as 12sp grey text on a transparent background. It then hands
 * the ServiceMsgAttachment text to MoonUtil.identifyFaceExpression, unless the local extension
 * flags the message as expired. Exceptions inside the try block are swallowed.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderServicegMsg extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderServicegMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_service;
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
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
        // The styling is reapplied on every bind, so it does not depend on what the layout sets.
        bodyTextView.setTextColor(Color.parseColor("#A1A1A3"));
        // Colour int 0 has every ARGB channel at zero, which makes the background fully
        // transparent.
        bodyTextView.setBackgroundColor(0);
        bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        bodyTextView.setGravity(Gravity.CENTER);
        // The cast sits outside the try, so a wrong attachment type throws out of bindContentView.
        // A null attachment fails only at getMsg inside the try, and that failure is ignored.
        final ServiceMsgAttachment attachment = (ServiceMsgAttachment) message.getAttachment();
        try {
            // A missing "isExpireTopAdvertingMsg" key counts as not expired. When the flag is
            // true, the text is left unchanged.
            if (message.getLocalExtension() == null || !Boolean.TRUE.equals(message.getLocalExtension().get("isExpireTopAdvertingMsg"))) {
                String msg = attachment.getMsg();
                MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, msg, 0);
            }
        } catch (Exception e) {

        }
    }

}
