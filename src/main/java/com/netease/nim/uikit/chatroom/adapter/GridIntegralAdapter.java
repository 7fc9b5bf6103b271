/*
 * Shows a grid of timed point rewards, where each item's status decides how its cell looks and
 * whether it can be claimed. Status 1 means waiting: only the cell at currentIndex shows a
 * countdown, and the others are dimmed with a wait label. Status 2 plays a scale animation and
 * lets a tap on the name label reach the listener. Status 3 shows a fixed icon per position
 * together with the amount. setData and setCurrentIndex only replace state, so the grid redraws on
 * the next notifyDataSetChanged.
 */
package com.netease.nim.uikit.chatroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.PolyvTimeUtils;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.widget.gift.bean.LiveIntegralItem;

import java.util.List;

public class GridIntegralAdapter extends BaseAdapter {

    private Context context;
    private int currentIndex = 0;
    private List<LiveIntegralItem> liveIntegralItems;
    private OnIntegralGetListener mIntegralGetListener;

    public GridIntegralAdapter(Context context, List<LiveIntegralItem> list) {
        this.context = context;
        this.liveIntegralItems = list;
    }

    @Override
    public int getCount() {
        // The list must not be null here, because unlike the other adapters this count has no null
        // check.
        return liveIntegralItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the list element; callers wanting the item use the list
        // they supplied.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        StickerViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_time_integral, null);
            holder = new StickerViewHolder();
            holder.imageView = convertView.findViewById(R.id.iv_integral_image);
            holder.descName = convertView.findViewById(R.id.tv_integral_name);
            holder.descScore = convertView.findViewById(R.id.tv_integral_score);
            convertView.setTag(holder);
        } else {
            holder = (StickerViewHolder) convertView.getTag();
        }

        final LiveIntegralItem item = liveIntegralItems.get(position);
        // Recycled cells may still carry the 0.5 alpha from an earlier waiting cell, so full
        // opacity is restored before the status is applied.
        convertView.setAlpha(1.0f);
        // The default icon and a visible score are set first, because status 3 below overrides
        // both and a reused cell must not keep those overrides.
        holder.imageView.setImageResource(R.mipmap.icon_integral_time);
        holder.descScore.setText("x" + item.getIntegral());
        holder.descScore.setVisibility(View.VISIBLE);
        // The listener is bound on every call and captures this item and position. A status other
        // than 2 makes the tap do nothing, and rapid repeated taps are dropped by the fast-click
        // check.
        holder.descName.setOnClickListener((view) -> {
            if (UIUtils.isFastClick()) {
                return;
            }
            if (2 == item.getStatus()) {
                if (mIntegralGetListener != null)
                    mIntegralGetListener.onIntegralGetClick(item, holder.descScore, position);
            }
        });
        switch (item.getStatus()) {
            case 1:
                if (currentIndex == position) {
                    // The duration is multiplied by 1000 before it is formatted. For example, a
                    // duration of 90 is passed as 90000.
                    holder.descName.setText(PolyvTimeUtils.generateTime(item.getDuration() * 1000));
                } else {
                    // Every waiting cell other than currentIndex shows the "please wait" label and
                    // is drawn at half opacity.
                    holder.descName.setText("请稍候");
                    convertView.setAlpha(0.5f);
                }
                holder.descName.setBackgroundResource(R.drawable.bg_live_integral_time);
                holder.descName.setTextColor(Color.WHITE);
                // Status 1, status 3 and unknown statuses clear any animation left on a reused
                // cell by an earlier claimable state.
                holder.descName.clearAnimation();
                break;
            case 2:
                // The animation is loaded and started again on each bind, so every redraw of a
                // claimable cell restarts it.
                Animation shake = AnimationUtils.loadAnimation(context, R.anim.anim_gift_scale);
                holder.descName.startAnimation(shake);
                holder.descName.setBackgroundResource(R.drawable.bg_live_integral_bt);
                holder.descName.setText("领取");
                holder.descName.setTextColor(Color.WHITE);
                break;
            case 3:
                holder.descName.clearAnimation();
                // Once claimed, the amount moves into the name label, so the separate score view
                // is hidden. INVISIBLE keeps its space in the layout.
                holder.descScore.setVisibility(View.INVISIBLE);
                setIntegralIcon(holder.imageView, position);
                holder.descName.setBackgroundColor(Color.TRANSPARENT);
                holder.descName.setText("x" + item.getIntegral());
                holder.descName.setTextColor(Color.parseColor("#FFC905"));
                break;
            default:
                holder.descName.clearAnimation();
                break;
        }
        return convertView;
    }

    private void setIntegralIcon(ImageView imageView, int position) {
        // The icon depends on the cell's position, not on the item's amount. Positions 0 to 4 each
        // get their own icon, and every later position shares the last one.
        switch (position) {
            case 0:
                imageView.setImageResource(R.mipmap.jifenx20);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.jifenx30);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.jifenx50);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.jifenx80);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.jifenx100);
                break;
            default:
                imageView.setImageResource(R.mipmap.jifenx200);
                break;
        }
    }

    /**
     * Only swaps the reference. getView reads the new list on the next redraw.
     */
    public void setData(List<LiveIntegralItem> list) {
        this.liveIntegralItems = list;
    }

    /**
     * Selects which waiting cell shows the running countdown. For example, with index 1, only a
     * status-1 item at position 1 shows a time.
     */
    public void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    public void setIntegralGetListener(OnIntegralGetListener listener) {
        mIntegralGetListener = listener;
    }

    class StickerViewHolder {
        public ImageView imageView;
        public TextView descName;
        public TextView descScore;
    }

    public interface OnIntegralGetListener {
        void onIntegralGetClick(LiveIntegralItem item, TextView descScore, int position);
    }
}
