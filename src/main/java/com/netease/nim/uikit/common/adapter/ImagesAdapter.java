/*
 * Binds a list of image strings to rows inflated from item_images, and for each row Glide loads
 * that row's string into the row's iv_image view.
 */
package com.netease.nim.uikit.common.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;

import java.util.List;

public class ImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ImagesAdapter(List<String> list) {
        super(R.layout.item_images, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        Glide.with(getContext()).load(item).into(imageView);
    }
}
