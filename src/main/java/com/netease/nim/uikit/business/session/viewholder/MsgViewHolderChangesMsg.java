/*
 * Shows a centred notice whose text is the message field of the JSON string held in the custom
 * attachment's content.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.json.JSONObject;

public class MsgViewHolderChangesMsg extends MsgViewHolderBase {

    private TextView tvChangesMsg;
    public MsgViewHolderChangesMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_changes_msg;
    }

    @Override
    protected void inflateContentView() {
        tvChangesMsg = (TextView) findViewById(R.id.tv_changes_msg);
    }

    @Override
    protected void bindContentView() {
        //获取消息
        ChangesMsgAttachment attachment = (ChangesMsgAttachment) message.getAttachment();
        String content = attachment.getContent();
        // Empty content, or content that is not valid JSON, leaves the text view unchanged. A JSON
        // object without a message field sets an empty string, because optString returns one for
        // missing keys.
        if(!TextUtils.isEmpty(content)){
            try {
                JSONObject jsonObject = new JSONObject(content);
                String msg = jsonObject.optString("message");
                tvChangesMsg.setText(msg);
            }catch (Exception e){

            }
        }
    }

    private void layoutDirection() {
        ImageView ivLeft = (ImageView) findViewById(R.id.iv_left);
        ImageView ivRight = (ImageView) findViewById(R.id.iv_right);

        ivLeft.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
    }




    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * 消息展示文本
     */
    protected String getDisplayText() {
        // Returns the raw message content, not the parsed message field shown in the view.
        return message.getContent();
    }



}
