/*
 * Shows a group announcement card in the middle of the list, filled with the attachment's text. A
 * side image is shown on the left for received messages or on the right for sent ones.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderGroupAnnouncement extends MsgViewHolderBase {

    private TextView tvAnnouncement;

    public MsgViewHolderGroupAnnouncement(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_group_announcement;
    }

    @Override
    protected void inflateContentView() {
        tvAnnouncement = (TextView) findViewById(R.id.tv_announcement);
    }

    @Override
    protected void bindContentView() {
        layoutDirection();
        GroupAnnouncementAttachment attachment = (GroupAnnouncementAttachment) message.getAttachment();
        final String content = attachment.getContent();
        // Null or empty content skips setText, so the view keeps whatever text it already had.
        if (!TextUtils.isEmpty(content)) {
            tvAnnouncement.setText(content);
        }


    }

    private void layoutDirection() {
        ImageView ivLeft = (ImageView) findViewById(R.id.iv_left);
        ImageView ivRight = (ImageView) findViewById(R.id.iv_right);

        // Only one side image is visible at a time, chosen by message direction.
        if (isReceivedMessage()) {
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.GONE);
        } else {
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    protected String getDisplayText() {
        return message.getContent();
    }

}
