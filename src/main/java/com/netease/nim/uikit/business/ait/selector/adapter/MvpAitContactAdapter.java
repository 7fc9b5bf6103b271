/*
 * Shows a list of AitContactBean rows in a RecyclerView, using two row kinds. Rows of type 1 use
 * the label layout and SimpleMvpLabelViewHolder, and rows of type 2 use the member layout and
 * TeamMvpMemberViewHolder. Each row's kind comes straight from the bean's getType().
 */
package com.netease.nim.uikit.business.ait.selector.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ait.selector.holder.SimpleMvpLabelViewHolder;
import com.netease.nim.uikit.business.ait.selector.holder.TeamMvpMemberViewHolder;
import com.netease.nim.uikit.common.bean.AitContactBean;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public class MvpAitContactAdapter extends BaseMultiItemQuickAdapter<AitContactBean, BaseViewHolder> {

    /**
     * These values must match what AitContactBean.getType() returns, because getViewType passes
     * that value through unchanged.
     */
    private static int CONTENT = 2;
    private static int LABEL = 1;

    public MvpAitContactAdapter(RecyclerView recyclerView, List<AitContactBean> data) {
        super(recyclerView, data);
        addItemType(LABEL, R.layout.nim_mvp_ait_contact_label_item, SimpleMvpLabelViewHolder.class);
        addItemType(CONTENT, R.layout.nim_mvp_ait_contact_team_member_item, TeamMvpMemberViewHolder.class);
    }

    @Override
    protected int getViewType(AitContactBean item) {
        return item.getType();
    }

    @Override
    protected String getItemKey(AitContactBean item) {
        // Builds the key as text by joining the type and the bean's hashCode. For example, type 2
        // with hash 12345 gives "212345", so two beans with the same type and hashCode get the
        // same key.
        return item.getType() + "" + item.hashCode();
    }
}
