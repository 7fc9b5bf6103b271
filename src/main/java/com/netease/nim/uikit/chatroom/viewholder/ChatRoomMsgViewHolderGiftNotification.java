/*
 * Renders a centered gift item for two attachment types. For a GiftAttachment it shows the sender
 * nickname with "送", the gift count and the gift image, and hides the combo label. For a
 * GiftEndAttachment, initGift fills the same views and also shows the combo count. The gift image
 * is fetched with Glide from a URL built by Utils.getImgUrl. The name view is hidden because the
 * nickname is part of the body text.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.GiftAttachment;
import com.netease.nim.uikit.business.session.viewholder.GiftEndAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.util.Utils;

class ChatRoomMsgViewHolderGiftNotification extends ChatRoomMsgViewNewHolderBase {
    public ChatRoomMsgViewHolderGiftNotification(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.chat_nim_message_item_gift;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void bindContentView() {
        // Views are looked up on every bind because inflateContentView stores none of them.
        TextView bodyTextView = (TextView) view.findViewById(R.id.nim_message_item_text_body);
        TextView giftNum = (TextView) view.findViewById(R.id.tv_gift_num);
        TextView giftEnd = (TextView) view.findViewById(R.id.tv_gift_end);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
        nameTextView.setVisibility(View.GONE);
        // Any other attachment type leaves the gift views untouched apart from the hidden name.
        if (message.getAttachment() instanceof GiftAttachment) {
            giftEnd.setVisibility(View.GONE);
            JSONObject msg = ((GiftAttachment) message.getAttachment()).getMsg();
            String nickname = msg.getString("nickname");
            String content = getNickText(nickname);
            String interactImg = msg.getString("interactImg");
            String number = msg.getString("number");
            String interactImgUrl = Utils.getImgUrl(interactImg);

            // Exceptions from setting the text or starting the image load are printed, and any
            // views not yet set keep what they showed before.
            try {
                bodyTextView.setText(content + "送");
                // The count label is only written when a number is present; for example, number
                // "5" shows "x5".
                if (!TextUtils.isEmpty(number)) {
                    giftNum.setText("x" + number);
                }
                // On a load failure Glide shows the default image drawable; the disk cache
                // strategy is left for Glide to choose.
                Glide.with(context).load(interactImgUrl)
                        .apply(new RequestOptions().error(R.drawable.ic_default_image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (message.getAttachment() instanceof GiftEndAttachment) {
            giftEnd.setVisibility(View.VISIBLE);
            initGift(bodyTextView, giftNum, giftEnd, imageView);
        }


    }

    /**
     * Fills the same views as the GiftAttachment branch, plus the combo label: doubleHitNum 3
     * gives "3连击".
     */
    private void initGift(TextView bodyTextView, TextView giftNum, TextView giftEnd, ImageView imageView) {
        JSONObject msg = ((GiftEndAttachment) message.getAttachment()).getMsg();
        String nickname = msg.getString("nickname");
        String content = getNickText(nickname);
        String interactImg = msg.getString("interactImg");
        String number = msg.getString("number");
        // getIntValue yields 0 when doubleHitNum is absent.
        int doubleHitNum = msg.getIntValue("doubleHitNum");
        String interactImgUrl = Utils.getImgUrl(interactImg);

        try {
            bodyTextView.setText(content + "送");
            giftEnd.setText(doubleHitNum + "连击");
            if (!TextUtils.isEmpty(number)) {
                giftNum.setText("x" + number);
            }
            Glide.with(context).load(interactImgUrl)
                    .apply(new RequestOptions().error(R.drawable.ic_default_image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
