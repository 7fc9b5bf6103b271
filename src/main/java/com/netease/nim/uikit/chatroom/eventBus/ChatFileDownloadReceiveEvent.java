/*
 * Carries a message id, a file name and a download URL as public fields, set once by the
 * constructor and not checked.
 */
package com.netease.nim.uikit.chatroom.eventBus;

public class ChatFileDownloadReceiveEvent {

    public String msgId;

    public String fileName;

    public String downloadUrl;

    public ChatFileDownloadReceiveEvent(String msgId,String fileName,String downloadUrl){
        this.msgId = msgId;
        this.fileName = fileName;
        this.downloadUrl = downloadUrl;
    }
}
