/*
 * Binds report reasons to rows of item_report_reason. Each row shows the reason text, or blank
 * when it is empty, and marks a select view from the reason's checked flag. The list passed in is
 * also kept in mTmpList.
 */
package com.netease.nim.uikit.chatroom.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.ReportTypeBean;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.List;

public class LiveReportAdapter extends BaseQuickAdapter<ReportTypeBean.Data, BaseViewHolder> {

    public List<ReportTypeBean.Data> mTmpList;

    public LiveReportAdapter(Context context, List<ReportTypeBean.Data> data) {
        super(R.layout.item_report_reason, data);
        this.mTmpList = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, ReportTypeBean.Data item) {
        helper.setText(R.id.tv_text, StringUtil.isEmpty(item.desc) ? "" : item.desc);
        // The v_select view only mirrors itemChecked. Toggling a reason means changing the flag
        // and binding the row again.
        helper.getView(R.id.v_select).setSelected(item.itemChecked);
    }
}
