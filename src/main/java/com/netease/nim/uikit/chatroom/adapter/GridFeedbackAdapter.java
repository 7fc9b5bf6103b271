/*
 * Fills a grid with feedback types and keeps at most one of them selected. Each cell shows the
 * type's description and its select flag. A tap sets the flag on the tapped item and clears it on
 * every other item, redraws the grid, and then reports the tapped item's type to the registered
 * listener. The selection lives in the list objects themselves, so whoever supplied the list sees
 * the change.
 */
package com.netease.nim.uikit.chatroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.module.domain.LiveFeedbackType;

import java.util.List;

public class GridFeedbackAdapter extends BaseAdapter {
    private Context mContext;
    public ViewHolder holder;
    ClickListener mClickListener;

    private List<LiveFeedbackType> mList;

    public GridFeedbackAdapter(Context context, List<LiveFeedbackType> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the grid shows no cells instead of failing.
        if (mList == null){
            return 0;
        }
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mList == null){
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The shared holder field is reset on every call. After this method returns it points at
        // the holder of the cell bound last.
        holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gridview_feedback_item, null, false);
            holder.button = convertView.findViewById(R.id.tv_feedback_one);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // On a recycled cell the button is looked up again, even though the holder taken from
            // the tag already carries it.
            holder.button = convertView.findViewById(R.id.tv_feedback_one);
        }

        // Binding is skipped if the layout has no tv_feedback_one view. A cell inflated that way
        // is returned blank.
        if (mList != null && holder.button != null) {
            holder.button.setText(mList.get(position).getDesc());
            holder.button.setSelected(mList.get(position).isSelect());
            // A new listener is attached on every bind so that it captures this call's position,
            // because recycled cells would otherwise report an old row.
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single selection: every item's flag is rewritten, so exactly the tapped item
                    // ends up selected even if another one was selected before.
                    for (int i = 0; i < mList.size(); i ++){
                        if (position == i){
                            mList.get(i).setSelect(true);
                        } else {
                            mList.get(i).setSelect(false);
                        }
                    }
                    notifyDataSetChanged();
                    if (mClickListener != null){
                        // The listener is told only after the grid has been asked to redraw, and
                        // it receives the item's type rather than its position.
                        mClickListener.onClick(mList.get(position).getType());
                    }
                }
            });
        }
        return convertView;
    }

    public void setClickListener(ClickListener listener){
        mClickListener = listener;
    }
    public interface ClickListener{
        public void onClick(int Type);
    }

    public static class ViewHolder{
        TextView button;
    }
}
