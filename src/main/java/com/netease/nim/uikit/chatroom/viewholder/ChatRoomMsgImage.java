/*
 * Renders a chat-room image item from a GetTzaiAttachment. bindContentView resolves the image URL,
 * falling back to a default address, and stores it in path. It then loads the thumbnail through
 * loadThumbnailImage and updates the progress overlay and alert button in refreshStatus. The views
 * found in inflateContentView are used by those later steps, so they must be located before
 * binding. onItemClick reads path and thumbPath back to open the full-screen image viewer.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.GetTzaiAttachment;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.activity.ShowImageActivity;
import com.netease.nim.uikit.common.ui.imageview.HundredMsgThumbImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

public class ChatRoomMsgImage extends ChatRoomMsgViewNewHolderBase {
    protected HundredMsgThumbImageView thumbnail;
    protected TextView progressLabel;
    protected View progressCover;
    /**
     * Reset to empty on every bind. When non-empty, it takes priority over path both for loading
     * and for the image opened on click.
     */
    private String thumbPath;
    private String path;

    public ChatRoomMsgImage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_hundred_picture;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = (HundredMsgThumbImageView) findViewById(R.id.message_item_thumb_thumbnail);
        // progressBar is inherited from the base holder; refreshStatus toggles it together with
        // the cover and label found here.
        progressBar = (ProgressBar) findViewById(R.id.message_item_thumb_progress_bar);
        progressCover = findViewById(R.id.message_item_thumb_progress_cover);
        progressLabel = (TextView) findViewById(R.id.message_item_thumb_progress_text);
    }


    @Override
    protected void bindContentView() {
        initPeopleData();
        String nameText = getNameText();
        // The sender name is written here through UIUtils, which is why setNameTextView below is
        // left empty.
        UIUtils.setChatRoomNormalMsg(mPersonType, null,nameText, null, nameTextView, context, "");
        GetTzaiAttachment attachment = (GetTzaiAttachment) message.getAttachment();
        LogUtil.d("CustomAttachParserNew", attachment.toString());
        String url = "";

        // If getUrl or getMsg throws, url stays empty and the default address is used below. A
        // failure on the later lookups keeps the URL already read.
        try {
            url = attachment.getUrl();
            attachment.getMsg().getString("title");
            attachment.getMsg().getString("faceId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(url))
            url = "https://res.example/res/images/default.png";

        path = url;
        thumbPath = "";

        boolean thumbExist = !TextUtils.isEmpty(thumbPath);

        // 优先加载本地缩略图
        if (thumbExist) {
            // The loader format comes from the URL ending: a URL ending in ".GIF" is lowercased to
            // end in "gif" and gives "gif", and anything else gives "png".
            loadThumbnailImage(thumbPath, false, url.toLowerCase().endsWith("gif") ? "gif" : "png");
        } else if (!TextUtils.isEmpty(path)) {
            loadThumbnailImage(thumbFromSourceFile(path), true, url.toLowerCase().endsWith("gif") ? "gif" : "png");
        } else {
            // no image path yet, show placeholder
            loadThumbnailImage(null, false, url.toLowerCase().endsWith("gif") ? "gif" : "png");

            // 加载原图
            if (message.getAttachStatus() == AttachStatusEnum.transferred ||
                    message.getAttachStatus() == AttachStatusEnum.def) {
                downloadAttachment();
            }
        }
        refreshStatus(path, thumbPath);
        //处理左间距
        if (thumbnail != null) {
            ViewGroup.LayoutParams layoutParams = thumbnail.getLayoutParams();
            // Without margin-capable layout params there is no left margin to set, so binding
            // stops here; nothing else follows this block.
            if (layoutParams == null || !(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                return;
            }
            ((ViewGroup.MarginLayoutParams)layoutParams).leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp5);
            thumbnail.setLayoutParams(layoutParams);
        }
    }

    protected String thumbFromSourceFile(String path) {
        return path;
    }

    /**
     * The alert button is only changed when both paths are empty, and it becomes visible if either
     * the attachment or the message has failed. The progress overlay shows while an outgoing
     * message is sending or a received attachment is transferring. Its label shows the adapter's
     * progress for this message as a percentage.
     */
    private void refreshStatus(String path, String thumbPath) {
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(thumbPath)) {
            if (message.getAttachStatus() == AttachStatusEnum.fail ||
                    message.getStatus() == MsgStatusEnum.fail) {
                alertButton.setVisibility(View.VISIBLE);
            } else {
                alertButton.setVisibility(View.GONE);
            }
        }

        if (message.getStatus() == MsgStatusEnum.sending ||
                (isReceivedMessage() && message.getAttachStatus() == AttachStatusEnum.transferring)) {
            progressCover.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressLabel.setVisibility(View.VISIBLE);
            progressLabel.setText(StringUtil.getPercentString(getMsgAdapter().getProgress(message)));
        } else {
            progressCover.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            progressLabel.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    /**
     * show image content
     *
     * @param imageUri     image uri string
     * @param thumbFromSrc whether the thumb is original image
     * @param suffix       image format, "gif" or "png"
     */
    private void loadThumbnailImage(final String imageUri, boolean thumbFromSrc, String suffix) {
        // A null URI shows the default image resource instead; both branches apply the same
        // rounded mask.
        if (imageUri != null) {
            thumbnail.loadAsPath(imageUri, getImageMaxEdge(), getImageMaxEdge(), maskBg(), suffix);
        } else {
            thumbnail.loadAsResource(R.drawable.icon_image_default, maskBg());
        }
    }

    /**
     * 设置缩略图的mask（也即背景）
     */
    private int maskBg() {
        return R.drawable.nim_tzai_item_round_bg;
    }

    /**
     * Longest allowed thumbnail edge, used for both width and height: on a 1080-pixel-wide screen,
     * 1080 × 0.515625 = 556.875, truncated to 556.
     */
    public static int getImageMaxEdge() {
        return (int) (ScreenUtil.screenWidth * 0.515625);
    }

    /**
     * On a 1080-pixel-wide screen this gives 1080 × 0.2375 = 256.5, truncated to 256.
     */
    public static int getImageMinEdge() {
        return (int) (ScreenUtil.screenWidth * 0.2375);
    }

    @Override
    protected void onItemClick() {
        // Opens the viewer with the thumbnail path if one is set, otherwise with the full image
        // path.
        ShowImageActivity.start(context, TextUtils.isEmpty(getThumbPath()) ? getPath() : getThumbPath());
    }

    @Override
    public void setNameTextView() {
    }
}
