package com.netease.nim.uikit.chatroom.module.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable set of chat-filtering settings: three int limits, a message interval, a minimum
 * message length, four on/off switches and a list of account ids. Each value is only stored and
 * returned, and no method here applies the limits or switches to messages. The switches start
 * false and the numeric fields start at zero, so an instance that was never filled has every
 * filter off and every limit at 0.
 */
public class RecallInfo implements Serializable {
    /**
     * addOneLimit, flowerLimit and imgFrequency carry no unit or range check, and 0 is their value
     * when unset.
     */
    private int addOneLimit;
    private int flowerLimit;
    private int imgFrequency;
    //是否开启管理员本地过滤
    private boolean openLocalFilter = false;
    //消息间隔时间 按秒
    private long msgFrequency;
    //最小消息长度
    private int minMsgLength;

    //是否开启终端管理员自定义白名单
    private boolean isWhitelist = false;
    //是否开启服务器黑名单
    private boolean openGlobalFilter = false;
    //是否开启终端 VIP用户白名单
    private boolean openVipFilter = false;

    public int getAddOneLimit() {
        return addOneLimit;
    }

    public void setAddOneLimit(int addOneLimit) {
        this.addOneLimit = addOneLimit;
    }

    public int getFlowerLimit() {
        return flowerLimit;
    }

    public void setFlowerLimit(int flowerLimit) {
        this.flowerLimit = flowerLimit;
    }

    public int getImgFrequency() {
        return imgFrequency;
    }

    public void setImgFrequency(int imgFrequency) {
        this.imgFrequency = imgFrequency;
    }

    public boolean isOpenLocalFilter() {
        return openLocalFilter;
    }

    public void setOpenLocalFilter(boolean openLocalFilter) {
        this.openLocalFilter = openLocalFilter;
    }

    public long getMsgFrequency() {
        return msgFrequency;
    }

    public void setMsgFrequency(long msgFrequency) {
        this.msgFrequency = msgFrequency;
    }

    public int getMinMsgLength() {
        return minMsgLength;
    }

    public void setMinMsgLength(int minMsgLength) {
        this.minMsgLength = minMsgLength;
    }

    public boolean isWhitelist() {
        return isWhitelist;
    }

    public void setWhitelist(boolean whitelist) {
        isWhitelist = whitelist;
    }

    public boolean isOpenGlobalFilter() {
        return openGlobalFilter;
    }

    public void setOpenGlobalFilter(boolean openGlobalFilter) {
        this.openGlobalFilter = openGlobalFilter;
    }

    public boolean isOpenVipFilter() {
        return openVipFilter;
    }

    public void setOpenVipFilter(boolean openVipFilter) {
        this.openVipFilter = openVipFilter;
    }

    /**
     * accids is null until setAccids runs, and getAccids returns the same list, so callers must
     * null-check it and will see any later changes made to it.
     */
    private List<String> accids;

    public List<String> getAccids() {
        return accids;
    }

    public void setAccids(List<String> accids) {
        this.accids = accids;
    }
}
