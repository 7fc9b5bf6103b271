/*
 * Reports the outcomes of file uploads and downloads.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

import java.util.List;

public interface FileManagerView extends BaseView {

    void getUploadTokenFail(String filePath);

    void onDownloadSuccess(String filePath);
    void onUploadSuccess(List<String> lists);
    /**
     * Both error callbacks take a flag that tells an upload from a download, and the path of the
     * affected file.
     */
    void netError(boolean isUpLoad, String filePath);
    void systemError(boolean isUpLoad,String filePath);
}
