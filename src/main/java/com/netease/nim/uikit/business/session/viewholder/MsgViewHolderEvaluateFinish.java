/*
 * Shows a fixed layout for a finished-evaluation message; no views are looked up and nothing is
 * bound per message, so everything shown comes from the layout.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 消息自定义
 */

public class MsgViewHolderEvaluateFinish extends MsgViewHolderBase {


    public MsgViewHolderEvaluateFinish(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_evaluate_finish;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {

    }

    /**
     * Returns the message's raw content text.
     */
    protected String getDisplayText() {
        return message.getContent();
    }

}
