/*
 * Mutable holder whose public fields are read and written directly, without accessors.
 */
package com.netease.nim.uikit.chatroom.module.domain;

public class LiveRecommendPositionBean {

    public int positionId;
    public String positionTitle;
    public int recommendId;
    public String img;
    public String positionUrl;

}
