/*
 * Shows a list of gift quantity choices, one Integer per row in the item_gift_list layout, with
 * row padding that depends on full mode.
 */
package com.netease.nim.uikit.chatroom.widget.gift;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftCountAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public List<Integer> mTmpList;
    public Context mContext;
    public boolean isFull;

    /**
     * Read on every convert, so rows already bound keep their old padding until they are bound
     * again.
     */
    public void setFull(boolean full) {
        isFull = full;
    }

    public GiftCountAdapter(Context context, List<Integer> data) {
        super(R.layout.item_gift_list, data);
        mTmpList = data;
        mContext = context;
    }

    /**
     * Builds a new list of six preset quantities, largest first, for use as adapter data.
     */
    public static List<Integer> tempList() {
        List<Integer> list = new ArrayList<>(16);
        list.add(1314);
        list.add(520);
        list.add(188);
        list.add(66);
        list.add(10);
        list.add(1);
        return list;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        View rl_content = helper.getView(R.id.rl_content);
        // Outside full mode each row gets 4dp of padding at top and bottom; full mode clears it,
        // which matters because rows are recycled.
        if (!isFull) {
            rl_content.setPadding(0, DensityUtil.dip2px(mContext, 4), 0, DensityUtil.dip2px(mContext, 4));
        } else {
            rl_content.setPadding(0, 0, 0, 0);
        }
        helper.setText(R.id.tv_gift_count, String.valueOf(item));
    }
}
