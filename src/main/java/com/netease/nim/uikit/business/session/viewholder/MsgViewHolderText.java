/*
 * Shows a message's text content in the shared item frame; getDisplayText is the one point
 * subclasses override to show something else.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A text message.
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
        // The content layout must contain iv_left and iv_right, and both are hidden on every bind.
        findViewById(R.id.iv_left).setVisibility(android.view.View.GONE);
        findViewById(R.id.iv_right).setVisibility(android.view.View.GONE);
    }

    @Override
    protected void bindContentView() {
        bodyTextView.setText(getDisplayText());
    }

    protected String getDisplayText() {
        return message.getContent();
    }
}
