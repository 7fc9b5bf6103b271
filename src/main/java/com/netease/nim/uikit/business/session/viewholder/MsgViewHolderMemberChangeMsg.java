/*
 * Uses the empty layout and shows nothing for this message type; clicks are ignored and both
 * backgrounds are 0.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderMemberChangeMsg extends MsgViewHolderBase {

    public MsgViewHolderMemberChangeMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_empty;
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {


        // Only casts the attachment and never reads it; any other attachment type throws here.
        MvpTeamMemberChangeMsgAttachment attachment = (MvpTeamMemberChangeMsgAttachment) message.getAttachment();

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
