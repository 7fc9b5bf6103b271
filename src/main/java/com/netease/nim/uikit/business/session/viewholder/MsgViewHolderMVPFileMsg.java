/*
 * Shows a file message as a card with a type icon, name, size and download state, and opens or
 * downloads the file on tap. bindContentView picks the state: a non-empty local path means
 * downloaded; otherwise the SDK attach status chooses not downloaded, in progress, downloaded or
 * failed, and each case sets status text, colour, progress bar and download icon. onItemClick and
 * FixFileName read and change msgAttachment, which bindContentView sets, so a bind must come
 * before a click. A long press opens a popup above the content area.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.util.FileIcons;
import com.netease.nim.uikit.util.MessagePopuWindow;
import com.netease.nim.uikit.util.OpenFileUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderMVPFileMsg extends MsgViewHolderBase {

    // 缩略图大小
    private int thumbnailHeight = 0;
    private int thumbnailWidth = 0;

    /**
     * Popup anchor for long press and the source of its measured size.
     */
    private View llContent;


    private ImageView fileIcon;
    private TextView fileNameLabel;
    private TextView tvFileStatus;
    private TextView tvFileSize;
    private ImageView ivDownIcon;
    private ProgressBar progressBar;
    /**
     * Reassigned on every bind; FixFileName writes a new path back into this same instance.
     */
    private FileAttachment msgAttachment;


    public MsgViewHolderMVPFileMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_mvp_file;
    }

    @Override
    public void inflateContentView() {
            // bindContentView uses every view found here, so this lookup has to happen before any
            // bind.
            llContent = view.findViewById(R.id.ll_content);
            fileIcon = view.findViewById(R.id.message_item_file_icon_image);
            ivDownIcon = view.findViewById(R.id.iv_down_icon);
            fileNameLabel = view.findViewById(R.id.message_item_file_name_label);
            tvFileSize = view.findViewById(R.id.tv_file_size);
            tvFileStatus = view.findViewById(R.id.tv_file_status);
            progressBar = view.findViewById(R.id.message_item_file_transfer_progress_bar);
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.mvp_download_file_progress_bg));
    }

    @Override
    public void bindContentView() {
         layoutDirection();
         msgAttachment = (FileAttachment) message.getAttachment();
        String path = msgAttachment.getPath();
        initDisplay();
        // A local path overrides the attach status: the card shows "已下载" whatever the status says.
        if (!TextUtils.isEmpty(path)) {
            // 如果文件已经存在本地，则显示已下载状态
            loadImageView();
        } else {
            AttachStatusEnum status = message.getAttachStatus();
            // Both def and transferred go to updateFileStatusLabel, which decides by whether the
            // save path exists on disk, not by the status.
            switch (status) {
                case def:{//未下载
                     updateFileStatusLabel();
                     break;
                }
                case transferring:{//下载中
                    progressBar.setVisibility(View.VISIBLE);
                    // The normal drawable is set again because a reused holder may still carry the
                    // error drawable from updateFail.
                    progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.mvp_download_file_progress_bg));
                    // The adapter's progress is scaled by 100 and truncated, so 0.376 becomes 37.
                    int progress = (int) (getMsgAdapter().getProgress(message) * 100);
                    progressBar.setProgress(progress);
                    ivDownIcon.setVisibility(View.VISIBLE);
                    ivDownIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.download_mvp_file_icon));
                    tvFileStatus.setText("下载中");
                    tvFileStatus.setTextColor(Color.parseColor("#A1A1A3"));
                    break;
                }
                case transferred:{//已下载
                    updateFileStatusLabel();
                    break;
                }
                case fail:{//下载失败 点击按钮重新下载
                    updateFail();
                     break;
                }
            }
        }
    }

    private void layoutDirection() {
        ImageView leftIcon = findViewById(R.id.iv_left);
        ImageView rightIcon = findViewById(R.id.iv_right);
        if (isReceivedMessage()){
            leftIcon.setVisibility(View.VISIBLE);
            rightIcon.setVisibility(View.GONE);
        }else {
            leftIcon.setVisibility(View.GONE);
            rightIcon.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Down icon is made INVISIBLE, keeping its space, while the progress bar is GONE; the size
     * text is the formatted size followed by "/".
     */
    private void loadImageView() {
        String fileSizeStr = FileUtil.formatFileSize(msgAttachment.getSize());
        tvFileSize.setText(fileSizeStr+"" +"/");
        tvFileStatus.setText("已下载");
        tvFileStatus.setTextColor(Color.parseColor("#A1A1A3"));
        ivDownIcon.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    private void initDisplay() {
        //小图标
        int fileIconResId = FileIcons.smallIcon(msgAttachment.getDisplayName()); //根据attachment的后缀，区分显示不同的小图标
        fileIcon.setImageResource(fileIconResId);
        fileNameLabel.setText(msgAttachment.getDisplayName());
    }

    /**
     * Red status text, error progress drawable and a refresh icon; the progress bar stays visible
     * with whatever progress it already holds.
     */
    private void updateFail(){
        tvFileStatus.setText("下载失败");
        tvFileStatus.setTextColor(Color.parseColor("#EB4B35"));
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.mvp_download_file_progress_bg_error));
        ivDownIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.download_mvp_file_refresh_icon));
        ivDownIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Checks getPathForSave on disk, so a file saved earlier shows "已下载" even when the status is
     * def; the size text here gets two spaces before the "/", unlike loadImageView.
     */
    private void updateFileStatusLabel() {
        progressBar.setVisibility(View.GONE);
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.mvp_download_file_progress_bg));
        StringBuilder statusSb = new StringBuilder();
        statusSb.append(FileUtil.formatFileSize(msgAttachment.getSize())).append("  ");
        if (!AttachmentStore.isFileExist(msgAttachment.getPathForSave())) {
            tvFileStatus.setText("未下载");
            ivDownIcon.setVisibility(View.VISIBLE);
            ivDownIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.download_mvp_file_icon));
        } else {
            tvFileStatus.setText("已下载");
            ivDownIcon.setVisibility(View.INVISIBLE);

        }
        tvFileStatus.setTextColor(Color.parseColor("#A1A1A3"));
        tvFileSize.setText(statusSb.toString() +"/");
    }


    /**
     * With a local path the file is opened under the name FixFileName returns; without one the SDK
     * is asked to download the attachment, and the result is not shown by this method.
     */
    @Override
    public void onItemClick() {
        String path = msgAttachment.getPath();
        String  filePath ="";
        String extension =  msgAttachment.getExtension();
        if (!TextUtils.isEmpty(path)) {// 文件下载完成，直接浏览或者使用第三方应用打开
            // The target name is getFileName plus a dot plus the display name's extension in lower
            // case; if getExtensionName gives "PDF", the name ends in ".pdf".
            filePath= FixFileName(extension,path,msgAttachment.getFileName()+"."+FileUtil.getExtensionName(msgAttachment.getDisplayName()).toLowerCase());
            OpenFileUtils.openFile(context, filePath,extension);
            Map<String,Object> map = new HashMap<>();
            map.put("sessionid",message.getSessionId());
            map.put("userid",StringUtil.getUserId(context));
        } else {
            // 下载
            NIMClient.getService(MsgService.class).downloadAttachment(message,false);
        }

    }

    //更改文件的名字

    public String FixFileName(String extension ,String path ,String fileName) {
        // Returns the path unchanged when a non-empty extension appears anywhere in it; otherwise
        // renames an existing file in its directory and returns the new path. A missing file, a
        // blank name or any exception yields "".
        try {
            if (!StringUtil.isEmpty(extension) &&path.contains(extension)){//path已经修改过文件名带有后缀名
                return path;
            }
            File file = new File(path);
            if (file.exists()) {
                String name  =  fileName.trim();
                if ("".equals(name)  || name ==null ){
                    return  "";
                }
                // Keeps everything up to the last "/": "/d/x/abc" with name "abc.pdf" becomes
                // "/d/x/abc.pdf".
                String assets_path = path.substring(0, path.lastIndexOf("/")) + "/"+name ;//最后新文件的名字
                file.renameTo(new File(assets_path));
                //修改fileAttachment
                msgAttachment.setPath(assets_path);
                // Attachment and message get the new path before saving, so the stored message
                // points at the renamed file.
                message.setAttachment(msgAttachment);

                Map<String,Object> map = new HashMap<>();
                map.put("isHasSetNewFilePath",true);
                map.put("mvpFilePaths",assets_path);
                // Replaces the whole local extension with the rename flag and new path.
                message.setLocalExtension(map);
                NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                NIMClient.getService(MsgService.class).clearUnreadCount(message.getSessionId(),message.getSessionType());
                return assets_path;
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Returns false for live-room messages and shows no popup.
     */
    @Override
    public boolean onItemLongClick() {
        if (mIsLvingRoomMessage) {
            return false;
        }
        if (thumbnailHeight == 0) {
            thumbnailHeight = llContent.getMeasuredHeight();
            thumbnailWidth =llContent.getMeasuredWidth();
        }

        // Centers a popup one dp62 wide: width 400 with dp62 at 124 px gives (400-124)/2 = 138;
        // yOffset lifts it above the anchor as in the link holder.
        int xOffset = (thumbnailWidth - (int) context.getResources().getDimension(R.dimen.dp62))/2;
        int yOffset = thumbnailHeight * -1 - 10 - (int) context.getResources().getDimension(R.dimen.dp40);

        MessagePopuWindow popuWindow = new MessagePopuWindow(context, message);
        popuWindow.showAsDropDown(llContent, xOffset, yOffset);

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
}
