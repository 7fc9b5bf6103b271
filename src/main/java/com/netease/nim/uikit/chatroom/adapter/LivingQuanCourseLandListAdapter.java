/*
 * Binds course rows for the landscape item layout: each row shows a title, cover, coupon status,
 * price line and a buy button whose label and background follow the item's status fields. convert
 * sets the button label in three passes, and each pass can overwrite the last. Coupon receive
 * status goes first, then showPriceType "2" forces 去购买, and buyStatus "2" finally forces 已购买. Taps
 * on the row and on the button go to the ItemCallBack after a one-second fast-click guard; with no
 * callback set, taps do nothing. LivingQuanCourseListAdapter reuses the ItemCallBack interface
 * declared here.
 */
package com.netease.nim.uikit.chatroom.adapter;

import android.graphics.Color;
import android.graphics.Paint;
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
import com.netease.nim.uikit.chatroom.play.api.module.LivingQuanItemBean;
import com.netease.nim.uikit.chatroom.widget.BrandMiddleTextView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.util.Utils;

import java.util.List;

public class LivingQuanCourseLandListAdapter extends BaseQuickAdapter<LivingQuanItemBean.ListEntity,
        BaseViewHolder> {
    public LivingQuanCourseLandListAdapter(List<LivingQuanItemBean.ListEntity> data) {
        super(R.layout.item_quan_course_list_new_land, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LivingQuanItemBean.ListEntity item) {
        TextView remings = helper.getView(R.id.courset_title);
        if (!TextUtils.isEmpty(item.getCourseTitle())) {
            remings.setText(item.getCourseTitle());
        }
        TextView mBugTvBt = helper.getView(R.id.buy_bt);
        TextView remianee = helper.getView(R.id.remainning);
        // Receive status "2" with a coupon title shows the received-coupon line. Status "0" with a
        // title labels the button for claiming a coupon. Any other case, including a missing
        // title, hides the line. Visibility is set in every branch because recycled rows would
        // otherwise keep a previous item's state.
        if ("2".equals(item.getReceiveStatus()) && !TextUtils.isEmpty(item.getCouponTitle())) {
            remianee.setText("已领取:" + item.getCouponTitle());
            remianee.setVisibility(View.VISIBLE);
            mBugTvBt.setText("去购买");
        } else if ("0".equals(item.getReceiveStatus()) && !TextUtils.isEmpty(item.getCouponTitle())) {
            mBugTvBt.setText("领劵购买");
            remianee.setVisibility(View.GONE);
        } else {
            remianee.setVisibility(View.GONE);
            mBugTvBt.setText("去购买");
        }

        // Deposit-priced items (showPriceType "2") get the plain buy label, overriding any coupon
        // label chosen above.
        if ("2".equals(item.getShowPriceType())) {
            mBugTvBt.setText("去购买");
        }
        helper.getView(R.id.parcent_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that UIUtils.isFastClick judges too close to the previous one, with
                // 1000 as the window passed in.
                if (UIUtils.isFastClick(1000)) {
                    return;
                }
                if (mItemCallBack != null) {
                    mItemCallBack.onShowCourseDetail(item);
                }
            }
        });

        mBugTvBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick(1000)) {
                    return;
                }
                if (mItemCallBack != null) {
                    mItemCallBack.onShowTiMuDetail(item);
                }
            }
        });

        BrandMiddleTextView mTvPriceOld = helper.getView(R.id.tv_price_old);
        BrandMiddleTextView mPrice = helper.getView(R.id.tv_price);

        // Type "2" shows the reserve price as a deposit and hides both the old price and the
        // coupon line. Otherwise a best price shows as the after-coupon price, with the course
        // price struck through in grey. With no best price, the course price shows as the full
        // price. If both prices are empty, the price view keeps whatever text it already had.
        if ("2".equals(item.getShowPriceType())) {
            mPrice.setText("预付款:¥" + StringUtil.getStringPrice(item.getReservePrice()));
            mTvPriceOld.setVisibility(View.INVISIBLE);
            remianee.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(item.getBestPrice())) {
                mPrice.setText("券后价:¥" + StringUtil.getStringPrice(item.getBestPrice()));
                if (!TextUtils.isEmpty(item.getCoursePrice())) {
                    mTvPriceOld.setText("¥:" + StringUtil.getStringPrice(item.getCoursePrice()));
                }
                // The strike-through flag is OR-ed into the existing paint flags so the other
                // flags already set stay on.
                mTvPriceOld.setPaintFlags(mTvPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mTvPriceOld.setTextColor(Color.parseColor("#A1A1A3"));
                mTvPriceOld.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(item.getCoursePrice())) {
                mPrice.setText("全款:¥" + StringUtil.getStringPrice(item.getCoursePrice()));
                mTvPriceOld.setVisibility(View.INVISIBLE);
            }
        }


        // Runs last so a bought item's 已购买 label wins over every label set above. The background
        // is set in both branches so a recycled view does not keep the bought-state image.
        if ("2".equals(item.getBuyStatus())) {
            mBugTvBt.setText("已购买");
            mBugTvBt.setBackgroundResource(R.mipmap.bg_live_quan_buy_end);
        } else {
            mBugTvBt.setBackgroundResource(R.mipmap.bg_quan_list_buy);
        }
        ImageView mImg = helper.getView(R.id.iv_cover);
        if (!TextUtils.isEmpty(item.getCover())) {
            String imgUrl = Utils.getImgUrl(item.getCover());
            // Covers load through Glide with corners rounded by 15 pixels and a placeholder while
            // loading. An exception from the load call is printed rather than thrown, so a failed
            // cover does not stop the row from binding.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15))
                    .placeholder(R.mipmap.load_img_banner);
            try {
                Glide.with(getContext()).load(imgUrl).apply(requestOptions).into(mImg);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Receiver for row and button taps; it is null until setItemCallBack is called, and both
     * listeners check for that.
     */
    ItemCallBack mItemCallBack;

    public ItemCallBack getItemCallBack() {
        return mItemCallBack;
    }

    public void setItemCallBack(ItemCallBack mItemCallBack) {
        this.mItemCallBack = mItemCallBack;
    }

    /**
     * onShowTiMuDetail is fired by the buy button and onShowCourseDetail by the row container.
     */
    public interface ItemCallBack {
        void onShowTiMuDetail(LivingQuanItemBean.ListEntity item);

        void onShowCourseDetail(LivingQuanItemBean.ListEntity item);
    }
}
