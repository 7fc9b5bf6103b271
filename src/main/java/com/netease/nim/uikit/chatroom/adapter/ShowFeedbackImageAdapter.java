/*
 * Binds each ImageItem into an item_ans_image row and loads it with Glide as a rounded thumbnail.
 * The image comes from a local file when one exists at item.path, and otherwise from a URL built
 * from that path. A close listener can be stored and read back through the accessor pair below,
 * but binding never calls it.
 */
package com.netease.nim.uikit.chatroom.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.imagepicker.bean.ImageItem;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.util.DensityUtil;

import java.io.File;
import java.util.ArrayList;

public class ShowFeedbackImageAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    public ShowFeedbackImageAdapter(ArrayList<ImageItem> data) {
        super(R.layout.item_ans_image, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageItem item) {
        ImageView mImageView = holder.getView(R.id.iv_pic_show);

        // The corner radius is 5 dp converted to pixels for the current screen. override makes
        // Glide decode at 300 by 300 pixels whatever the view's size.
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(
                new RoundedCorners(DensityUtil.dip2px(getContext(), 5)))
                .override(300, 300);
        File file = new File(item.path);
        // item.path must be non-null, because both the File constructor above and startsWith
        // dereference it. A relative path such as "img/a.png" gets the fixed host prefix, and a
        // path starting with "http" is used as is.
        String tempUrl=item.path;
        if (!item.path.startsWith("http"))
            tempUrl="https://res.media.example/"+item.path;
        // An existing local file wins over the URL, so the prefix only matters when nothing is at
        // that path on the device. One drawable serves as both placeholder and error image.
        Glide.with(getContext())
                .load(file.exists()?file:tempUrl)
                .apply(mRequestOptions.placeholder(R.mipmap.bg_zuoye_img_error)
                        .error(R.mipmap.bg_zuoye_img_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(mImageView);
    }

    private OnPicClose mOnPicClose;

    public interface OnPicClose {
        void onClose(int childPos);
    }

    public OnPicClose getOnPicClose() {
        return mOnPicClose;
    }

    public void setOnPicClose(OnPicClose onPicClose) {
        mOnPicClose = onPicClose;
    }
}
