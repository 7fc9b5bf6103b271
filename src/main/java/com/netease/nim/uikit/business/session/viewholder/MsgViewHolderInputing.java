/*
 * Placeholder holder for a typing-in-progress item: it uses an empty layout, binds nothing,
 * ignores clicks and returns 0 for both background resources.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 正在输入消息
 */

public class MsgViewHolderInputing extends MsgViewHolderBase {

    public MsgViewHolderInputing(BaseMultiItemFetchLoadAdapter adapter) {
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

    /**
     * Returns 0 as the resource for both the left and right backgrounds.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
