/*
 * Binds a label row. On each bind it looks up the tv_label TextView in the given holder and shows
 * the bean's getFirstChart() string there.
 */
package com.netease.nim.uikit.business.ait.selector.holder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.bean.AitContactBean;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

public class SimpleMvpLabelViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, AitContactBean> {

    private TextView textView;

    public SimpleMvpLabelViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, AitContactBean data, int position, boolean isScrolling) {
        // inflate runs on every bind, so textView always points at the view of the holder being
        // bound before refresh writes to it. Calling refresh before any inflate would hit a null
        // field.
        inflate(holder);
        refresh(data.getFirstChart());
    }

    public void inflate(BaseViewHolder holder) {
        textView = holder.getView(R.id.tv_label);
    }

    public void refresh(String letter) {
        textView.setText(letter);
    }

}
