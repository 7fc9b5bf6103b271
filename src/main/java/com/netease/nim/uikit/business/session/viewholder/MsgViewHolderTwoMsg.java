/*
 * Shows a service message with a confirm button. bindContentView renders the
 * ServiceTwoMsgAttachment text and resets the button to "确认". A click adds sendType 2 to the
 * attachment payload and sends it through imServerConfirm. On success the button changes to "已确认"
 * with bg_text_sure_end after one second. Other statuses show the server's message in a toast, and
 * errors do nothing. The field tvClick and the holder's current message are shared between bind
 * and the async callback, so the callback checks which message is bound before changing the
 * button.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.chatroom.play.api.ApiHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import okhttp3.Call;

public class MsgViewHolderTwoMsg extends MsgViewHolderBase {

    protected TextView bodyTextView;

    /**
     * tvClick is kept in a field because the network callback updates it after bindContentView
     * returns.
     */
    private TextView tvClick;

    public MsgViewHolderTwoMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_service_two;
    }

    @Override
    public void onItemClick() {
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
        tvClick = findViewById(R.id.tv_click);
        // A recycled holder starts unconfirmed again.
        tvClick.setText("确认");
        // Resource id 0 removes any background left by an earlier confirmation.
        tvClick.setBackgroundResource(0);
        // The cast is outside the try, so a wrong attachment type throws from bindContentView.
        final ServiceTwoMsgAttachment attachment = (ServiceTwoMsgAttachment) message.getAttachment();
        try {
            String msg = attachment.getMsg();
            MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, msg, 0);

            tvClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JSONObject payload = attachment.getPayload();
                    // sendType is written into the object returned by getPayload before
                    // serialising. For example, a payload holding only an id is sent with sendType
                    // 2 added next to it.
                    payload.put("sendType", 2);
                    String json = payload.toJSONString();
                    imServerConfirm(json);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Posts the serialised payload through ApiHelper.imServerConfirm. The JsonCallBack branches
     * decide whether tvClick changes or a toast appears.
     */
    public void imServerConfirm(String payload) {
        // The message bound at request time is captured so the delayed update can tell whether the
        // holder has since been rebound.
        final IMMessage confirmed = message;
        ApiHelper.imServerConfirm(payload, new JsonCallBack() {
            @Override
            public void onSuccess(org.json.JSONObject data) {
                org.json.JSONObject jsonObject = null;
                if (data != null) {
                    jsonObject = data.optJSONObject("data");
                }
                // The button switches to the confirmed state one second after success, unless the
                // holder was rebound to another message in that second.
                tvClick.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The check compares references, so rebinding even to an equal but
                        // different message object cancels the update.
                        if (message != confirmed) return;
                        tvClick.setText("已确认");
                        tvClick.setBackgroundResource(R.drawable.bg_text_sure_end);
                    }
                }, 1000);
            }

            // Errors and network failures leave the button showing "确认", so it can be clicked
            // again.
            @Override
            public void onError(@org.jetbrains.annotations.Nullable Call call, @org.jetbrains.annotations.Nullable Exception e, @org.jetbrains.annotations.Nullable org.json.JSONObject data) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onOtherStatus(@org.jetbrains.annotations.Nullable String status, @org.jetbrains.annotations.Nullable org.json.JSONObject data) {
                // For any status other than success, the server's "message" text is shown in a
                // short toast.
                ToastUtils.showShort(data.optString("message"));
            }
        });
    }

}
