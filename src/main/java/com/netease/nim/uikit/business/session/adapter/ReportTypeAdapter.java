/*
 * Shows a list of report reasons in which at most one item can be checked, and tells a listener
 * about each change. Row 0 is drawn as a hint with no radio button, and tapping it clears the
 * choice. Selection lives in each Data's itemChecked flag, and checkStatusChange enforces single
 * choice after every tap.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.ReportTypeBean;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public class ReportTypeAdapter extends BaseQuickAdapter<ReportTypeBean.Data, BaseViewHolder> {

    List<ReportTypeBean.Data> datas;
    ReportTypeBean.Data data = null;
    /**
     * Optional. The callback is skipped while this is null.
     */
    StatusCheckListener mStatusCheckListener;

    public interface StatusCheckListener{
        void statusCheckChange(boolean on, ReportTypeBean.Data data);
    }

    public ReportTypeAdapter(RecyclerView recyclerView, int viewId, List<ReportTypeBean.Data> datas) {

        super(recyclerView, viewId, datas);
        this.datas = datas;
    }

    public void setStatusCheckListener(StatusCheckListener statusCheckListener) {
        this.mStatusCheckListener = statusCheckListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportTypeBean.Data data, int position, boolean isScrolling) {
        RelativeLayout rl_item = (RelativeLayout) holder.getView(R.id.rl_item);
        TextView tv_report_content = (TextView) holder.itemView.findViewById(R.id.tv_report_content);
        RadioButton rb_check = (RadioButton) holder.itemView.findViewById(R.id.rb_check);

        if(position==0){
            rb_check.setVisibility(View.GONE);
            TextViewCompat.setTextAppearance(tv_report_content, R.style.ReportItemText_Hint);
            rl_item.setOnClickListener((v) ->{
                data.itemChecked=false;
                checkStatusChange(position);
            });
        }else {
            rb_check.setVisibility(View.VISIBLE);
            TextViewCompat.setTextAppearance(tv_report_content, R.style.ReportItemText_Normal);
            rl_item.setOnClickListener(v -> {

                data.itemChecked=!data.itemChecked;

                checkStatusChange(position);
            });
        }

        tv_report_content.setText(data.desc);
        rb_check.setChecked(data.itemChecked);
        // Not clickable, so the radio only mirrors itemChecked, which the row listener sets.
        rb_check.setClickable(false);

    }

    /**
     * Keeps the tapped item checked only if the tap left it checked, and clears every other item.
     * Example: item 3 is checked and item 1 is tapped. Item 1 becomes checked and is stored, item
     * 3 is cleared, and true is reported. The field data is overwritten only when an item stays
     * checked, so a false report carries the last checked item, or null.
     */
    private void checkStatusChange(int position) {
        boolean checkStatus = false;

        for(int i=0;i<datas.size();i++){
            ReportTypeBean.Data item = datas.get(i);
            if(item.itemChecked&&i==position){
                this.data = datas.get(i);
                checkStatus = true;
            }else {
                item.itemChecked = false;
            }
        }

        notifyDataSetChanged();

        if(mStatusCheckListener!=null){
            mStatusCheckListener.statusCheckChange(checkStatus,this.data);
        }
    }

    public ReportTypeBean.Data getCheckData() {
        return this.data;
    }
}
