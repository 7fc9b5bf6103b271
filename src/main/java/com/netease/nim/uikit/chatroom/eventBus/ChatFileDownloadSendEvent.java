/*
 * Carries a message id, a file name and an int progress as public fields; progress is stored as
 * given, with no range check.
 */
package com.netease.nim.uikit.chatroom.eventBus;

public class ChatFileDownloadSendEvent {

    public String msgId;

    public String fileName;

    public int progress;

    public ChatFileDownloadSendEvent(String msgId,String fileName,int progress){
        this.msgId = msgId;
        this.fileName = fileName;
        this.progress = progress;
    }

}
