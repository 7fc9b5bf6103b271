/*
 * Binds a picture message in the chat room. The thumbnail is sized from the image's width and
 * height within edges taken from the screen width, then loaded from the best source available, in
 * this order: the thumbnail file, a thumbnail made from the local file by the subclass, or the
 * remote URL. When only the URL exists, a download starts. A cover, a progress bar and a percent
 * label are shown while the picture is being sent, or while a received picture is still
 * transferring.
 */
package com.netease.nim.uikit.chatroom.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.HundredMsgThumbImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

/**
 * Base of the chat-room picture items: the thumbnail at its display size, fetched when missing,
 * with the upload or download progress over it.
 */
public abstract class ChatRoomMsgViewHolderThumbBase extends ChatRoomMsgViewNewHolderBase {

    protected HundredMsgThumbImageView thumbnail;
    protected View progressCover;
    protected TextView progressLabel;

    public ChatRoomMsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * The file to show as thumbnail for a picture file.
     */
    protected abstract String thumbFromSourceFile(String path);

    @Override
    protected void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
        // progressBar is inherited rather than declared here, and the cast is needed because
        // findViewById's result is assigned to that inherited field.
        progressBar = (ProgressBar) findViewById(R.id.message_item_thumb_progress_bar);
        progressCover = findViewById(R.id.message_item_thumb_progress_cover);
        progressLabel = findViewById(R.id.message_item_thumb_progress_text);
    }

    @Override
    protected void bindContentView() {
        // Assumes every message bound to this holder carries an ImageAttachment; any other
        // attachment type fails this cast.
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        // Fits the image's own dimensions between the max and min edges below, so the layout gets
        // its final size before any bitmap has loaded.
        ImageUtil.ImageSize size = ImageUtil.getThumbnailDisplaySize(attachment.getWidth(), attachment.getHeight(),
                getImageMaxEdge(), getImageMinEdge());
        setLayoutParams(size.width, size.height, thumbnail);
        String thumbPath = attachment.getThumbPath();
        String path = attachment.getPath();
        // An empty path counts as missing, so the next source is tried.
        if (!TextUtils.isEmpty(thumbPath)) {
            thumbnail.loadAsPath(thumbPath, size.width, size.height, 0, attachment.getDisplayName());
        } else if (!TextUtils.isEmpty(path)) {
            thumbnail.loadAsPath(thumbFromSourceFile(path), size.width, size.height, 0, attachment.getDisplayName());
        } else {
            thumbnail.loadAsPath(attachment.getUrl(), size.width, size.height, 0, attachment.getDisplayName());
            // A download starts only when neither file exists locally and the attachment has not
            // started transferring or has already finished. A transfer still in progress
            // (transferring) or a failed one is not restarted from here.
            if (message.getAttachStatus() == AttachStatusEnum.def || message.getAttachStatus() == AttachStatusEnum.transferred) {
                downloadAttachment();
            }
        }
        // An outgoing message counts as busy only while it is sending. A received one counts as
        // busy only while its attachment is transferring, because for received pictures the
        // progress is the download.
        boolean busy = message.getStatus() == MsgStatusEnum.sending
                || (isReceivedMessage() && message.getAttachStatus() == AttachStatusEnum.transferring);
        progressCover.setVisibility(busy ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
        progressLabel.setVisibility(busy ? View.VISIBLE : View.GONE);
        if (busy) {
            // Reads the current progress from the adapter, so a later rebind refreshes the label.
            progressLabel.setText(StringUtil.getPercentString(getMsgAdapter().getProgress(message)));
        }
    }

    /**
     * On a 1080-pixel-wide screen this is (int) 556.875 = 556 pixels; the value is static so
     * callers can compute sizes without a holder.
     */
    public static int getImageMaxEdge() {
        return (int) (0.515625 * ScreenUtil.screenWidth);
    }

    /**
     * On a 1080-pixel-wide screen this is (int) 256.5 = 256 pixels, the smallest edge a thumbnail
     * is scaled to.
     */
    public static int getImageMinEdge() {
        return (int) (0.2375 * ScreenUtil.screenWidth);
    }
}
