/*
 * Binds course entries to rows showing a title, a learner count, a paid or free price style, and a
 * rounded cover image. A tap on the row, throttled to one per second, hands the course id to the
 * registered ItemCallBack. Price strings decide the button style: only an empty price or the exact
 * strings "0" and "0.00" count as free.
 */
package com.netease.nim.uikit.chatroom.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.play.api.module.LiveDetailCoursePopItem;
import com.netease.nim.uikit.chatroom.widget.BrandMiddleTextView;
import com.netease.nim.uikit.util.PriceTextView;
import com.netease.nim.uikit.util.Utils;

import java.util.List;

public class LivingBackListAdapter extends BaseQuickAdapter<LiveDetailCoursePopItem.DetailCoursePopupEntity.CoursesEntity, BaseViewHolder> {
    ItemCallBack mItemCallBack;

    public LivingBackListAdapter(List<LiveDetailCoursePopItem.DetailCoursePopupEntity.CoursesEntity> data) {
        super(R.layout.item_live_back_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveDetailCoursePopItem.DetailCoursePopupEntity.CoursesEntity item) {
        TextView tvTitle = helper.getView(R.id.courset_title);
        // An empty title leaves the view's current text untouched instead of clearing it.
        if (!TextUtils.isEmpty(item.getTitle())) {
            tvTitle.setText(item.getTitle());
        }
        TextView buyButton = helper.getView(R.id.buy_bt);

        View conllView = helper.getView(R.id.parcent_view);
        // A listener is attached on each bind so that it captures this row's item. A second tap
        // within 1000 ms of the last one is ignored.
        conllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick(1000)) {
                    return;
                }
                if (mItemCallBack != null) {
                    mItemCallBack.onClickCourse(item.getId());
                }
            }
        });

        BrandMiddleTextView tvOldPrice = helper.getView(R.id.tv_price_old);
        TextView textView3 = helper.getView(R.id.tv_apply_count);
        // An empty count shows "0 people learning". Otherwise the string is parsed as an integer,
        // so "012" is shown as 12.
        if (TextUtils.isEmpty(item.getApplyNumStr())) {
            textView3.setText("0" + "人在学");
        } else {
            int num = Integer.parseInt(item.getApplyNumStr());
            textView3.setText(num + "人在学");
        }

        // Only the exact strings "0" and "0.00" count as free, so a price such as "0.0" still gets
        // the paid style and the sign-up label.
        if (!TextUtils.isEmpty(item.getPrice()) && !"0".equals(item.getPrice()) && !"0.00".equals(item.getPrice())) {
            buyButton.setBackgroundResource(R.drawable.bg_red_conner_1dp);
            buyButton.setTextColor(Color.parseColor("#EB4B35"));
            buyButton.setText("立即报名");
            tvOldPrice.setTextColor(Color.parseColor("#EB4B35"));
            // The currency sign is prepended before the text goes to PriceTextView. For example,
            // "99" becomes "¥99".
            PriceTextView.setTextPriceSmall("¥" + item.getPrice(), tvOldPrice);
        } else {
            buyButton.setBackgroundResource(R.drawable.bg_blue_conner_1dp);
            buyButton.setTextColor(Color.parseColor("#3073F4"));
            buyButton.setText("立即学习");
            tvOldPrice.setTextColor(Color.parseColor("#3073F4"));
            // The free branch sets a fixed text size, while the paid branch leaves the size to
            // PriceTextView.
            tvOldPrice.setTextSize(14);
            tvOldPrice.setText("免费");
        }


        ImageView ivCover = helper.getView(R.id.iv_cover);
        String imgUrl = item.getCover();
        // An empty cover skips loading. Otherwise the URL goes through Utils.getImgUrl and is
        // loaded with Glide using rounded corners of radius 15.
        if (!TextUtils.isEmpty(imgUrl)) {
            imgUrl = Utils.getImgUrl(imgUrl);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(15));
            // Any exception thrown while starting the load is printed and the row is left without
            // a new image.
            try {
                Glide.with(getContext()).load(imgUrl).apply(options).into(ivCover);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ItemCallBack getItemCallBack() {
        return mItemCallBack;
    }

    public void setItemCallBack(ItemCallBack itemCallBack) {
        mItemCallBack = itemCallBack;
    }

    public interface ItemCallBack {
        void onClickCourse(String courseId);
    }
}
