/*
 * Supplies the message history's fetch indicator layout.
 */
package com.netease.nim.uikit.common.ui.recyclerview.loadmore;

import com.netease.nim.uikit.R;

/**
 * The loading view of a message history.
 */
public class MsgListFetchLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // Resource id of the fetch indicator row.
        return R.layout.nim_msg_list_fetch_load_more;
    }
}
