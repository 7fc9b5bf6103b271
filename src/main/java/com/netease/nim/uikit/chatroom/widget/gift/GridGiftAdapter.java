/*
 * Grid adapter for one pager page of gifts. It shows up to GIFT_PER_PAGE gifts of a category
 * starting at startIndex, with name, points, icon and an optional tag, and highlights the selected
 * gift. The selected id is a static field, so every instance shares one selection; GiftActionView
 * sets it and then notifies each adapter so all grids redraw. Images load through Glide.
 */
package com.netease.nim.uikit.chatroom.widget.gift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.widget.gift.bean.LiveGiftList;

public class GridGiftAdapter extends BaseAdapter {

    private Context context;

    private LiveGiftList category;

    private int startIndex;
    /**
     * Static, so setSelectId on any instance changes what every instance highlights; it starts
     * empty and is compared with equals against each gift id.
     */
    private static String mSelectId = "";

    public void setSelectId(String selectId) {
        mSelectId = selectId;
    }

    public GridGiftAdapter(Context context, LiveGiftList category, int startIndex) {
        this.context = context;
        this.category = category;
        this.startIndex = startIndex;
    }

    @Override
    public int getCount() {
        // A null category gives GIFT_PER_PAGE blank cells. Otherwise the count is the gifts left
        // from startIndex, capped at one page: 10 gifts with startIndex 8 give 2.
        return category == null ? GiftActionView.GIFT_PER_PAGE : Math.min(category.getList().size() - startIndex, GiftActionView.GIFT_PER_PAGE);
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the gift's index in the whole category, not its position in this grid.
        return startIndex + position;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StickerViewHolder viewHolder;
        // A new row gets a new holder stored in its tag; a recycled row reads its holder back from
        // the tag, so each field bound below must be set again on every bind.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gift_picker_view, null);
            viewHolder = new StickerViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.iv_gift_image);
            viewHolder.descName = (TextView) convertView.findViewById(R.id.tv_gift_name);
            viewHolder.descScore = (TextView) convertView.findViewById(R.id.tv_gift_score);
            viewHolder.rlSelectBg = (RelativeLayout) convertView.findViewById(R.id.rl_select_bg);
            viewHolder.ivKeepTag = (TextView) convertView.findViewById(R.id.iv_keep_tag);
            viewHolder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            viewHolder.fl_tag = (FrameLayout) convertView.findViewById(R.id.fl_tag);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StickerViewHolder) convertView.getTag();
        }

        int tmpIdx = startIndex + position;
        // 无类目数据时只显示空白占位格
        if (category == null || tmpIdx >= category.getList().size()) {
            return convertView;
        }

        // A null entry leaves the row as it was inflated or last bound.
        LiveGiftList.ListBean listBean = category.getList().get(tmpIdx);
        if (listBean == null) {
            return convertView;
        }

        viewHolder.descScore.setText(String.format("%d积分", listBean.getIntegral()));
        viewHolder.descName.setText(listBean.getName());


        // A selected gift gets the highlight background and a scale animation; other rows reset
        // both, since a recycled row may still carry them.
        if (mSelectId.equals(listBean.getId())) {
            convertView.setSelected(true);
            viewHolder.rlSelectBg.setBackgroundResource(R.drawable.bg_gift_select);
            //选中缩放动画
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_gift_scale);
            viewHolder.imageView.startAnimation(animation);

        } else {
            viewHolder.rlSelectBg.setBackgroundResource(R.color.transparent);
            viewHolder.imageView.clearAnimation();
        }


        // INVISIBLE keeps the tag's space in the layout. The tag image is loaded only when both
        // the tag text and the tag URL are present.
        if (TextUtils.isEmpty(listBean.getTagWord())) {
            viewHolder.ivKeepTag.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivKeepTag.setText(listBean.getTagWord());
            if (!TextUtils.isEmpty(listBean.getTag())) {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .dontAnimate();
                Glide.with(context)
                        .load(listBean.getTag())
                        .apply(options)
                        .into(viewHolder.iv_image);
            }
            viewHolder.ivKeepTag.setVisibility(View.VISIBLE);
        }


        // The icon is reloaded on every bind with automatic disk caching and no animation,
        // replacing whatever a recycled row showed.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate();
        Glide.with(context)
                .load(listBean.getIcon())
                .apply(options)
                .into(viewHolder.imageView);

        return convertView;
    }

    /**
     * Holds a row's child views and is stored as the row's tag.
     */
    class StickerViewHolder {
        public ImageView imageView;
        public TextView descName;
        public TextView descScore;
        public RelativeLayout rlSelectBg;
        public TextView ivKeepTag;
        public ImageView iv_image;
        public FrameLayout fl_tag;
    }
}
