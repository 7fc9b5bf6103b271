/*
 * Holds one gift announcement of the room as plain fields with getters only. Nothing in the class
 * assigns the fields, so they keep null or 0 unless filled from outside by reflection.
 * SendGiftBean copies most of these values into a row, while document and the visibility flag are
 * left for the caller to read.
 */
package com.netease.nim.uikit.chatroom.widget.gift.bean;

/**
 * A gift someone sent in the room, as the room announces it: sender, gift, count in a row, and the animation file of a big gift.
 */
public class GiftMessage {

    private String uid;
    private String nickname;
    private String headIcon;
    private String id;
    private String name;
    private String interactImg;
    /**
     * Number of gifts in this single sending, copied into SendGiftBean as theSendGiftSize.
     */
    private int number;
    /**
     * Count of the sending within a run, kept apart from number; SendGiftBean copies it unchanged.
     */
    private int doubleHitNum;
    /**
     * Price in points, unchanged when copied into a row.
     */
    private int integral;
    private int sign;
    /**
     * Not copied by the SendGiftBean constructor; a caller must pass it on through setDocument.
     */
    private String document;
    /**
     * Kept as an int rather than a boolean, so callers compare it with 1 themselves.
     */
    private int canShow;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInteractImg() {
        return interactImg;
    }

    public int getNumber() {
        return number;
    }

    public int getDoubleHitNum() {
        return doubleHitNum;
    }

    public int getIntegral() {
        return integral;
    }

    public int getSign() {
        return sign;
    }

    public String getDocument() {
        return document;
    }

    /**
     * 1 when the gift is shown in the room's gift rows.
     */
    public int isCanShow() {
        return canShow;
    }
}
