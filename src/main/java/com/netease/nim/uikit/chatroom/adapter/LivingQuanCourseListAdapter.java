/*
 * Binds the same course rows as LivingQuanCourseLandListAdapter, but into the
 * item_quan_course_list_new layout, with the same label passes, price rules, buy-state background
 * and rounded cover. Labels build up in order: coupon status first, then the deposit override,
 * then buyStatus "2" last. The row and button listeners are attached before any label is chosen,
 * and each captures the bound item. The tap receiver is typed as the landscape adapter's
 * ItemCallBack, so one implementation can serve both adapters.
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

public class LivingQuanCourseListAdapter extends BaseQuickAdapter<LivingQuanItemBean.ListEntity,
        BaseViewHolder> {
    public LivingQuanCourseListAdapter(List<LivingQuanItemBean.ListEntity> data) {
        super(R.layout.item_quan_course_list_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LivingQuanItemBean.ListEntity item) {
        TextView remings = helper.getView(R.id.courset_title);
        if (!TextUtils.isEmpty(item.getCourseTitle())) {
            remings.setText(item.getCourseTitle());
        }
        TextView mBugTvBt = helper.getView(R.id.buy_bt);
        // Both listeners are set again on every bind so each captures the current item. A tap
        // within the 1000 window of the last is dropped.
        mBugTvBt.setOnClickListener(v -> {
            if (UIUtils.isFastClick(1000)) {
                return;
            }
            if (mItemCallBack != null) {
                mItemCallBack.onShowTiMuDetail(item);
            }
        });
        helper.getView(R.id.parcent_view).setOnClickListener(v -> {
            if (UIUtils.isFastClick(1000)) {
                return;
            }
            if (mItemCallBack != null) {
                mItemCallBack.onShowCourseDetail(item);
            }
        });
        TextView remianee = helper.getView(R.id.remainning);
        // Coupon state picks the button label and the received-coupon line; each branch sets
        // visibility explicitly so recycled rows are reset.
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

        // A deposit price type overrides the coupon label with the plain buy label.
        if ("2".equals(item.getShowPriceType())) {
            mBugTvBt.setText("去购买");
        }

        BrandMiddleTextView mTvPriceOld = helper.getView(R.id.tv_price_old);
        // The old price is first filled from the raw course price string. The best-price branch
        // below replaces it with the formatted value, and the other branches that set a price hide
        // the view.
        if (!TextUtils.isEmpty(item.getCoursePrice())) {
            mTvPriceOld.setText("¥:" + item.getCoursePrice());
        }

        BrandMiddleTextView mPrice = helper.getView(R.id.tv_price);

        // Type "2" shows the deposit price. Otherwise the after-coupon price is shown with a grey
        // struck-through old price, or else the full course price. With both prices empty, the
        // price text is left as it was.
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
                mTvPriceOld.setPaintFlags(mTvPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mTvPriceOld.setTextColor(Color.parseColor("#A1A1A3"));
                mTvPriceOld.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(item.getCoursePrice())) {
                mPrice.setText("全款:¥" + StringUtil.getStringPrice(item.getCoursePrice()));
                mTvPriceOld.setVisibility(View.INVISIBLE);
            }
        }

        // Checked last so 已购买 overrides every earlier label; the background is reset in both
        // branches for recycled rows.
        if ("2".equals(item.getBuyStatus())) {
            mBugTvBt.setText("已购买");
            mBugTvBt.setBackgroundResource(R.mipmap.bg_live_quan_buy_end);
        } else {
            mBugTvBt.setBackgroundResource(R.mipmap.bg_quan_list_buy);
        }
        ImageView mImg = helper.getView(R.id.iv_cover);
        // Glide loads the cover with 15-pixel rounded corners and a placeholder; an exception from
        // the load is printed, not rethrown.
        if (!TextUtils.isEmpty(item.getCover())) {
            String imgUrl = Utils.getImgUrl(item.getCover());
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
     * Tap receiver shared in type with the landscape adapter; it is null until setItemCallBack is
     * called.
     */
    LivingQuanCourseLandListAdapter.ItemCallBack mItemCallBack;

    public LivingQuanCourseLandListAdapter.ItemCallBack getItemCallBack() {
        return mItemCallBack;
    }

    public void setItemCallBack(LivingQuanCourseLandListAdapter.ItemCallBack mItemCallBack) {
        this.mItemCallBack = mItemCallBack;
    }
}
