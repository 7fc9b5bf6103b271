/*
 * Shows a locally created announcement as a centered item with text and an optional image.
 * bindContentView reads an AnnouncementOnlyForLocalAttachment: a color of 0 means the styled
 * notice and an optional picture, while any other color means plain text in that color with no
 * picture. The url field set during binding is what onItemClick later opens in ShowImageActivity.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.activity.ShowImageActivity;
import com.netease.nim.uikit.chatroom.element.AnnouncementOnlyForLocalAttachment;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.util.DensityUtil;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.File;

public class ChatRoomMsgViewHolderRevokeNotificationLocalShow extends ChatRoomMsgViewNewHolderBase {
    /**
     * Holds the image address from the last bind; null or empty makes taps do nothing.
     */
    private String url;
    protected MsgThumbImageView thumbnail;

    public ChatRoomMsgViewHolderRevokeNotificationLocalShow(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.chat_nim_message_item_notice;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = (MsgThumbImageView) findViewById(R.id.message_item_thumb_notice);
    }

    @Override
    protected void bindContentView() {
        AnnouncementOnlyForLocalAttachment attachment = (AnnouncementOnlyForLocalAttachment) message.getAttachment();
        String notice = attachment.getContent();

        // The sending indicator from the common layout is hidden for this notice type.
        findViewById(R.id.sending_layout).setVisibility(View.GONE);

        // Caps the text width at 260 dp, converted to pixels for the current density.
        nameTextView.setMaxWidth(DensityUtil.dip2px(context,260));

        UIUtils.setLocalNoticeMsg(notice, nameTextView, context);
        // A color of 0 selects the default styling; any non-zero value is used directly as the
        // text color in the else branch.
        if (attachment.getColor() == 0) {
            UIUtils.setLocalNoticeMsg(notice, nameTextView, context);
            url = attachment.getUrl();
            // An empty url hides the picture, so a recycled view does not keep a previous image.
            if (TextUtils.isEmpty(url)) {
                thumbnail.setVisibility(View.GONE);
            } else {
                thumbnail.setVisibility(View.VISIBLE);
                // relative paths are served from the resource host
                if (!url.startsWith("http"))
                    url = "https://res.cdn.example/" + url;
                // The picture is requested as png; the mask drawn comes from maskBg(), not from
                // the boolean passed here.
                loadThumbnailImage(url, false,"png");
            }
        } else {
            // Clearing url here keeps onItemClick from opening an image left over from an earlier
            // bind.
            url = null;
            thumbnail.setVisibility(View.GONE);
            nameTextView.setText(notice);
            nameTextView.setTextColor(attachment.getColor());
        }
    }

    /**
     * A null path falls back to the default image resource; otherwise the image is loaded with
     * both size limits set to getImageMaxEdge().
     */
    private void loadThumbnailImage(String thumb, boolean maskBg, String type) {
        if (thumb != null) {
            thumbnail.loadAsPathNoPlace(thumb, getImageMaxEdge(), getImageMaxEdge(), maskBg(), type);
        } else {
            thumbnail.loadAsResource(R.drawable.nim_image_default, maskBg());
        }
    }

    private void setImageSize(String path) {
        int[] bounds = null;
        if (path != null) {
            bounds = BitmapDecoder.decodeBound(new File(path));
        }
        if (bounds == null && message.getMsgType() == MsgTypeEnum.image) {
            ImageAttachment attachment = (ImageAttachment) message.getAttachment();
            bounds = new int[]{attachment.getWidth(), attachment.getHeight()};
        } else if (bounds == null && message.getMsgType() == MsgTypeEnum.video) {
            VideoAttachment attachment = (VideoAttachment) message.getAttachment();
            bounds = new int[]{attachment.getWidth(), attachment.getHeight()};
        }

        if (bounds != null) {
            ImageUtil.ImageSize imageSize = ImageUtil.getThumbnailDisplaySize(bounds[0], bounds[1], getImageMaxEdge(),
                    getImageMinEdge());
            setLayoutParams(imageSize.width, imageSize.height, thumbnail);
        }
    }

    private int maskBg() {
        return R.drawable.nim_message_item_round_bg;
    }

    /**
     * Width-based limit: on a 1080 px wide screen, 0.703125 × 1080 = 759.375, cast to 759.
     */
    public static int getImageMaxEdge() {
        return (int) (0.703125 * ScreenUtil.screenWidth);
    }

    /**
     * On a 1080 px wide screen, 0.2375 × 1080 = 256.5, cast to 256.
     */
    public static int getImageMinEdge() {
        return (int) (0.2375 * ScreenUtil.screenWidth);
    }

    @Override
    protected void onItemClick() {
        // A tap opens the full image only when the last bind left a non-empty url.
        if (!TextUtils.isEmpty(url))
            ShowImageActivity.start(context, url);
    }
}
