/*
 * Shows an image message as a thumbnail inside the chat bubble. bindContentView reads the image
 * address from the custom attachment and falls back to a fixed default address, so path is never
 * empty. It stores that address in path and passes it to loadThumbnailImage, which sizes the view
 * through setImageSize before loading the image. refreshStatus then toggles the progress overlay
 * from the message's send and attachment state. The static getFile and createFilePath map an
 * address to a cache file under downloadPath, and a long press opens a MessagePopuWindow placed
 * above the thumbnail.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.HundredMsgThumbImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.util.MessagePopuWindow;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 图片消息
 */
public class MsgImage extends MsgViewHolderBase {

    /**
     * Prepended to every cache file name that createFilePath builds.
     */
    private static final String CACHE_FILENAME_PREFIX = "cache_";

    protected HundredMsgThumbImageView thumbnail;
    protected View progressCover;
    protected TextView progressLabel;


    private String path; //图片地址
    private String thumbPath;//缩略图路径

    /**
     * Measured thumbnail size. Both stay 0 until the first long press fills them in, and
     * onItemLongClick reuses these values on later presses instead of measuring again.
     */
    private int thumbnailHeight = 0;
    private int thumbnailWidth = 0 ;

    public MsgImage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_hundred_picture;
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
    protected void inflateContentView() {
        // Views are looked up once here and reused by every later bind; progressBar is a field
        // inherited from the base holder, since it is not declared in this class.
        thumbnail = (HundredMsgThumbImageView) findViewById(R.id.message_item_thumb_thumbnail);
        progressBar = (ProgressBar) findViewById(R.id.message_item_thumb_progress_bar);
        progressCover = findViewById(R.id.message_item_thumb_progress_cover);
        progressLabel = (TextView) findViewById(R.id.message_item_thumb_progress_text);
    }

    @Override
    protected void bindContentView() {
        String imageType = "png";
        //下载接口拿图片
        GetTzaiAttachment attachment = (GetTzaiAttachment) message.getAttachment();
        message.getLocalExtension();
        LogUtil.d("CustomAttachParserNew", attachment.toString());
        String url ;
        // Any exception thrown while reading the address is swallowed and treated as an empty
        // address, which the next check replaces with the default image address.
        try {
            url = attachment.getUrl();
        } catch (Exception e) {
            e.printStackTrace();
            url = "" ;
        }
        if (TextUtils.isEmpty(url)) {
            url = "https://res.courses.example/res/images/default.png" ;
        }
        path = url ;
        thumbPath = "" ;
        if (!TextUtils.isEmpty(thumbPath)) {
            if (url.toLowerCase().endsWith("gif")) {
                imageType = "gif";
            }
            loadThumbnailImage(thumbPath, false,imageType);
        } else if (!TextUtils.isEmpty(path)) {
            if (url.toLowerCase().endsWith("gif")) {
                imageType = "gif";
            }
            // thumbFromSourceFile returns the address unchanged, so the full image address itself
            // is loaded as the thumbnail. imageType becomes gif only when the lower-cased address
            // ends in gif, so a name ending in .GIF also counts.
            loadThumbnailImage(thumbFromSourceFile(path), true,imageType);
        } else {
            if (url.toLowerCase().endsWith("gif")) {
                imageType = "gif";
            }
            loadThumbnailImage(null, false,imageType);
            if (message.getAttachStatus() == AttachStatusEnum.transferred || message.getAttachStatus() == AttachStatusEnum.def) {
                downloadAttachment();
            }
        }
        refreshStatus(path, thumbPath);

        // The left margin is reset to dp5 on every bind, but only when the layout params support
        // margins.
        if (thumbnail != null) {
            ViewGroup.LayoutParams para = thumbnail.getLayoutParams();
            if (para != null && para instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) para).leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp5);
                thumbnail.setLayoutParams(para);
            }
        }
    }

    /**
     * Resolves the cache file for an address: downloadPath supplies the directory and
     * createFilePath supplies the full file name.
     */
    public static File getFile(String url) {
        File file = new File(downloadPath);
        String filename = createFilePath(file, url);
        file = new File(filename);
        return file;
    }

    /**
     * Builds the directory, a separator, the prefix, and the UTF-8 URL-encoded address with every
     * '*' removed. For example, the address a b*c becomes cache_a+bc. Returns null if UTF-8
     * encoding is reported unsupported.
     */
    public static String createFilePath(File file, String url) {
        try {
            return file.getAbsolutePath() + File.separator + CACHE_FILENAME_PREFIX + URLEncoder.encode(url.replace("*", ""), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("createFilePath", "createFilePath - " + e);
            return null;
        }
    }

    private static String downloadPath = "/mnt/sdcard/tzai";

    /**
     * The alert button is changed only when both paths are empty; it is shown when either the
     * attachment transfer or the message itself has failed, and hidden otherwise.
     */
    private void refreshStatus(String path, String thumbPath) {
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(thumbPath)) {
            if (message.getAttachStatus() == AttachStatusEnum.fail || message.getStatus() == MsgStatusEnum.fail) {
                alertButton.setVisibility(View.VISIBLE);
            } else {
                alertButton.setVisibility(View.GONE);
            }
        }

        //进度展示
        if (message.getStatus() == MsgStatusEnum.sending || (isReceivedMessage() && message.getAttachStatus() == AttachStatusEnum.transferring)) {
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
        return true;
    }

    /**
     * A null fileName loads the default image resource instead of a file; in both cases the
     * drawable from maskBg is applied as the mask.
     */
    private void loadThumbnailImage(String fileName, boolean isSourceFile,String imageType) {
        setImageSize(fileName);
        if (fileName != null) {
            thumbnail.loadAsPath(fileName, getImageMaxEdge(), getImageMaxEdge(), maskBg(),imageType);
        } else {
            thumbnail.loadAsResource(R.drawable.icon_image_default, maskBg());
        }
    }


    /**
     * Takes the size from the decoded file bounds when available. Otherwise image and video
     * messages use the width and height stored in their SDK attachment. For any other type without
     * readable bounds, the view keeps its current size.
     */
    private void setImageSize(String thumbPath) {
        int[] bounds;
        if (thumbPath != null) {
            bounds = BitmapDecoder.decodeBound(new File(thumbPath));
        } else {
            bounds = null;
        }

        // thumbPath为null或bounds为null时，使用消息附件中的宽高信息
        if (bounds == null) {
            if (message.getMsgType() == MsgTypeEnum.image) {
                ImageAttachment attachment = (ImageAttachment) message.getAttachment();
                bounds = new int[]{attachment.getWidth(), attachment.getHeight()};
            } else if (message.getMsgType() == MsgTypeEnum.video) {
                VideoAttachment attachment = (VideoAttachment) message.getAttachment();
                bounds = new int[]{attachment.getWidth(), attachment.getHeight()};
            }

        }

        if (bounds != null) {
            // getThumbnailDisplaySize fits the raw size between the min and max edge limits, both
            // computed from the screen width.
            ImageUtil.ImageSize imageSize = ImageUtil.getThumbnailDisplaySize(bounds[0], bounds[1], getImageMaxEdge(), getImageMinEdge());
            // 重设imageView大小
            setLayoutParams(imageSize.width, imageSize.height, thumbnail);
        }
    }

    /**
     * Hook that lets subclasses map a source path to a thumbnail path; here the path is used as it
     * is.
     */
    protected String thumbFromSourceFile(String path) {
        return path;
    }

    private int maskBg() {
        return R.drawable.nim_tzai_item_round_bg;
    }

    /**
     * Largest thumbnail edge, truncated to int. For a 1080 px screen, 0.515625 * 1080 = 556.875,
     * giving 556.
     */
    public static int getImageMaxEdge() {
        return (int) (0.515625 * ScreenUtil.screenWidth);
    }

    /**
     * Smallest thumbnail edge. For a 1080 px screen, 0.2375 * 1080 = 256.5, giving 256.
     */
    public static int getImageMinEdge() {
        return (int) (0.2375 * ScreenUtil.screenWidth);
    }

    @Override
    protected void onItemClick() {

    }


    @Override
    public boolean onItemLongClick() {


        // When mIsLvingRoomMessage is set, the long press is reported as not handled and no popup
        // appears.
        if (mIsLvingRoomMessage) {
            return false;
        }

        if(thumbnailHeight == 0){
            thumbnailHeight = thumbnail.getMeasuredHeight();
            thumbnailWidth  = thumbnail.getMeasuredWidth();
        }

        int toatalWidth = thumbnailWidth ;
        // xx is half of what remains after subtracting dp62 from the thumbnail width. yy lifts the
        // popup above the thumbnail's bottom edge by the thumbnail height plus 10 px plus dp40.
        // Example: width 400, height 300, dp62 = 186 px and dp40 = 120 px give xx = 107 and yy =
        // -430.
        int xx = (toatalWidth - (int) context.getResources().getDimension(R.dimen.dp62))/2 ;
        int yy = thumbnailHeight * -1 -10 - (int) context.getResources().getDimension(R.dimen.dp40);
        MessagePopuWindow popupWindow = new MessagePopuWindow(context, message);
        popupWindow.showAsDropDown(thumbnail,xx, yy);
        return true;
    }
}
