/*
 * Holds one file attached to a question. Type and path are plain text, and playAudio is a view
 * flag that starts false and is flipped through setPlayAudio.
 */
package com.netease.nim.uikit.chatroom.play.api.module;

/**
 * A file attached to a question: its kind ("img", "audio") and path, and whether it is playing.
 */
public class ContentEnclosureBean {

    private String type;
    private String path;
    /**
     * Nothing in this class ties this flag to type, so it can be set on a non-audio entry too.
     */
    private boolean playAudio;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isPlayAudio() {
        return playAudio;
    }

    public void setPlayAudio(boolean playAudio) {
        this.playAudio = playAudio;
    }
}
