/*
 * Renders a chat message carrying a RefundArbitrationMsgAttachment using the
 * nim_message_refund_arbitration layout. bindContentView looks up the schedule, type, title,
 * content and click views. It copies each non-empty attachment field into its view. It then wires
 * the click view to open the "/mine/order/applyRefund" route through LiveRouteApi, passing both
 * order ids as longs. The other overrides return fixed values: no item-click action, an empty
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
 * 退款仲裁
 */
public class MsgViewHolderRefundArbitrationMsg extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderRefundArbitrationMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_refund_arbitration;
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

        // Views are looked up on every bind, because inflateContentView does nothing.
        TextView tvSchedule = (TextView) findViewById(R.id.tv_schedule);
        TextView tvType = (TextView) findViewById(R.id.tv_type);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        TextView tvClick = (TextView) findViewById(R.id.tv_click);
        // Any other attachment type makes this cast throw ClassCastException. A null attachment
        // returns before any view or listener is touched.
        RefundArbitrationMsgAttachment attachment = (RefundArbitrationMsgAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }
        // An empty or null field skips setText, so that view keeps whatever text it already shows.
        if (!TextUtils.isEmpty(attachment.getTitle())) {
            tvTitle.setText(attachment.getTitle());
        }
        if (!TextUtils.isEmpty(attachment.getSchedule())) {
            tvSchedule.setText(attachment.getSchedule());
        }
        if (!TextUtils.isEmpty(attachment.getType())) {
            tvType.setText(attachment.getType());
        }
        if (!TextUtils.isEmpty(attachment.getContent())) {
            tvContent.setText(attachment.getContent());
        }
        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation needs both ids. Each must parse as a long, for example "1024" becomes
                // 1024L, because parseLong throws on anything else. The listener reads the
                // attachment captured at bind time.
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
