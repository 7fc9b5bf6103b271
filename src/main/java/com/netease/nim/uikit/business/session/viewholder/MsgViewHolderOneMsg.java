/*
 * Shows the text of a ServiceOneMsgAttachment in the body view by passing it to
 * MoonUtil.identifyFaceExpression with the UIKit context. inflateContentView does nothing, so each
 * bind finds the view again; clicks are ignored and both backgrounds are 0.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderOneMsg extends MsgViewHolderBase {

    protected TextView bodyTextView;

    /**
     * ************************ 文本消息收发 **********************
     */
    public MsgViewHolderOneMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {
        // Looked up on each bind rather than at inflation, so the field stays null until the first
        // bind.
        bodyTextView = findViewById(R.id.nim_message_item_text_body);

        ServiceOneMsgAttachment attachment = (ServiceOneMsgAttachment) message.getAttachment();
        // Exceptions from getMsg or from filling the view are caught here; the cast above is
        // outside this guard.
        try {
            String msg = attachment.getMsg();
            MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, msg, 0);
        } catch (Exception e) {

        }
    }

    @Override
    public void onItemClick() {
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
