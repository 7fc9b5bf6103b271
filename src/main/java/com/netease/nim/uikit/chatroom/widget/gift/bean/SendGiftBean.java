/*
 * Turns a GiftMessage into one on-screen gift row. The constructor copies the sender and gift
 * fields into finals; document, the run count and the stay time are the mutable part a caller
 * fills later. clone lets a caller take a second row from one that is showing and change its count
 * or stay without touching the first.
 */
package com.netease.nim.uikit.chatroom.widget.gift.bean;

/**
 * A gift row of the room: who sent which gift, how many and how many times in a row, its price
 * and, for a big gift, its animation file.
 */
public class SendGiftBean implements Cloneable {

    /**
     * This and the other finals below never change after construction; only the last three fields
     * can be changed.
     */
    private final String theUserId;
    private final String userName;
    private final String headIcon;
    private final String theGiftId;
    private final String giftName;
    private final String giftImg;
    /**
     * Taken from GiftMessage.getNumber, the gifts in this one sending.
     */
    private final int theSendGiftSize;
    private final int doubleHitNum;
    private final int integral;
    /**
     * Starts null; the constructor does not copy the message's document.
     */
    private String document;
    /**
     * Starts at 0 and changes only through setTheGiftCount.
     */
    private int theGiftCount;
    /**
     * Starts at 0 and changes only through setTheGiftStay.
     */
    private int theGiftStay;

    /**
     * A null message throws NullPointerException on the first getter call.
     */
    public SendGiftBean(GiftMessage message) {
        theUserId = message.getUid();
        userName = message.getNickname();
        headIcon = message.getHeadIcon();
        theGiftId = message.getId();
        giftName = message.getName();
        giftImg = message.getInteractImg();
        theSendGiftSize = message.getNumber();
        doubleHitNum = message.getDoubleHitNum();
        integral = message.getIntegral();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Field-by-field copy from Object.clone: the String references are shared, which is
        // harmless as Strings never change, and the ints are copied, so setting the count on a
        // clone leaves the original unchanged. The declared exception is never thrown because the
        // class implements Cloneable.
        return super.clone();
    }

    public String getTheUserId() {
        return theUserId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public String getTheGiftId() {
        return theGiftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public int getTheSendGiftSize() {
        return theSendGiftSize;
    }

    public int getDoubleHitNum() {
        return doubleHitNum;
    }

    public int getIntegral() {
        return integral;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    /**
     * How many times in a row the row has counted.
     */
    public void setTheGiftCount(int theGiftCount) {
        this.theGiftCount = theGiftCount;
    }

    /**
     * Milliseconds the gift stays on screen.
     */
    public void setTheGiftStay(int theGiftStay) {
        this.theGiftStay = theGiftStay;
    }
}
