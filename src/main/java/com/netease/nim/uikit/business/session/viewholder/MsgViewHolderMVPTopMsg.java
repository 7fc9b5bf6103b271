/*
 * Placeholder holder: uses the empty layout, binds nothing, ignores clicks and returns 0 for both
 * background methods.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderMVPTopMsg extends MsgViewHolderBase {

    public MsgViewHolderMVPTopMsg(BaseMultiItemFetchLoadAdapter adapter) {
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
