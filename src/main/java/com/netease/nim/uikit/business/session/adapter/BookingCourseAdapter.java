/*
 * Binds booking time slots to RecyclerView rows through BaseQuickAdapter. Each row shows the
 * slot's clock time with a day label, plus its selected state. The adapter keeps its own reference
 * to the list, so getItem reads the same data that setDatas last installed.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.BookingTimeBean;
import com.netease.nim.uikit.util.DateUtils;

import java.util.Date;
import java.util.List;

public class BookingCourseAdapter extends BaseQuickAdapter<BookingTimeBean, BaseViewHolder> {


    /**
     * The list that getItem reads by index. It is the same list that was last handed to the base
     * adapter.
     */
    private List<BookingTimeBean> listItems;


    public BookingCourseAdapter(List<BookingTimeBean> listItems) {
        super(R.layout.item_booking_course_time, listItems);
        this.listItems = listItems;
    }

    /**
     * A null list is ignored. Otherwise the field and the base adapter's data are replaced
     * together, so getItem and convert keep working on one list.
     */
    public void setDatas(List<BookingTimeBean> datas) {
        if (datas != null) {
            this.listItems = datas;
            setNewInstance(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public BookingTimeBean getItem(int position) {
        return listItems.get(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, BookingTimeBean item) {
        if (item != null) {
            boolean selected = item.isSelected();
            int type = item.getType();

            // Type 0 gets the prefix "今天" (today) and any other type gets "明天" (tomorrow). getTime
            // is read as epoch milliseconds and formatted with HH:mm, so a type-0 slot at 09:30
            // shows "今天   09:30".
            helper.setText(R.id.tv_time, type==0?"今天   "+DateUtils.dateFromString(new Date(item.getTime()),"HH:mm"):"明天   "+DateUtils.dateFromString(new Date(item.getTime()),"HH:mm"));
            // The same selected flag picks the icon and sets the row's selected state, so both
            // change together.
            helper.setImageResource(R.id.iv_vol,selected? R.drawable.mvp_vol_selected_bg:R.drawable.mvp_vol_defalut_bg);
            ((RelativeLayout) helper.getView(R.id.rl_item)).setSelected(selected);
        }
    }


}
