/*
 * Renders a chat message carrying a RefundMsgAttachment using the nim_message_refund layout.
 * bindContentView fills the title, schedule, price and organisation-name views from the
 * attachment. Each field is written only when it is non-empty. It then wires the click view to
 * open the "/mine/order/applyRefund" route through LiveRouteApi, passing the goods-order and order
 * ids as longs. The remaining overrides return fixed values: no item-click action, an empty
 * inflation step, and 0 for both background hooks.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.util.LiveRoute.LiveRouteApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 退款详情
 */
public class MsgViewHolderRefundMsg extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderRefundMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_refund;
    }

    @Override
    public void onItemClick() {
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {

        // Views are found on each bind, since inflateContentView is empty.
        TextView tvSchedule = (TextView) findViewById(R.id.tv_schedule);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvPrice = (TextView) findViewById(R.id.tv_price);
        TextView tvName = (TextView) findViewById(R.id.tv_name);

        TextView tvClick = (TextView) findViewById(R.id.tv_click);
        // A non-RefundMsgAttachment attachment makes the cast throw. A null attachment leaves
        // every view and the click listener as they were.
        RefundMsgAttachment attachment = (RefundMsgAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }
        if (!TextUtils.isEmpty(attachment.getTitle())) {
            tvTitle.setText(attachment.getTitle());
        }
        if (!TextUtils.isEmpty(attachment.getSchedule())) {
            tvSchedule.setText(attachment.getSchedule());
        }
        if (!TextUtils.isEmpty(attachment.getRefundAmount())) {
            // The amount is shown as-is after a yuan sign, so "12.50" displays as "¥12.50". No
            // number formatting is applied.
            tvPrice.setText("¥" + attachment.getRefundAmount());
        }
        if (!TextUtils.isEmpty(attachment.getOrgName())) {
            tvName.setText(attachment.getOrgName());
        }
        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route opens only when both ids are non-empty. Both must be numeric strings
                // such as "77", which becomes 77L, because Long.parseLong throws otherwise.
                if (!TextUtils.isEmpty(attachment.getGoodsOrderId()) && !TextUtils.isEmpty(attachment.getOrderId())) {
                    Map<String, Object> mMap = new HashMap<>();
                    mMap.put("goodsOrderId", Long.parseLong(attachment.getGoodsOrderId()));
                    mMap.put("orderId", Long.parseLong(attachment.getOrderId()));
                    new LiveRouteApi(context).toActivity("/mine/order/applyRefund", mMap);
                }

            }
        });
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

}
