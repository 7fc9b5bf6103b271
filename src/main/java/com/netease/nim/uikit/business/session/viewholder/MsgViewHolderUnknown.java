/*
 * Reuses the text item to show a fixed resource string instead of the message content.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A message of a kind this app cannot show.
 */
public class MsgViewHolderUnknown extends MsgViewHolderText {

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getDisplayText() {
        // context is set in convert, so this works only during binding.
        return context.getString(R.string.nim_message_unsupported);
    }
}
