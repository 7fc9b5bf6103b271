/*
 * Serializable data holder for one order, mostly String fields with getter and setter pairs, plus
 * two public numeric fields and a list of OrderDetails. Two accessor pairs, getDetails/setDetails
 * and getOrderDetails/setOrderDetails, read and write the same details field, so writing through
 * either name changes what the other returns. vipLiveState has a getter but no setter, so outside
 * code cannot set it directly and it stays null unless filled by deserialization or reflection.
 */
package com.netease.nim.uikit.chatroom.module.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 订单
 */

public class Order implements Serializable {
    /**
     * 直播id
     */
    private String id;
    /**
     * 直播名称
     */
    private String title;
    /**
     * 直播封面
     */
    private String icon;
    /**
     * 订单号
     */
    private String ordersNo;
    /**
     * 欠款
     */
    private String dueMoney;
    /**
     * cateName and paidMoney have no doc comment. The class never reconciles paidMoney with
     * dueMoney, needPayMoney or realPayMoney.
     */
    private String cateName;
    private String paidMoney;
    /**
     * 状态
     */
    private String status;
    /**
     * 是否退款
     */
    private String isRefund;
    /**
     * qqs is stored and returned unchanged, and nothing here interprets it.
     */
    private String qqs;
    /**
     * 教学方式
     */
    private String teacherMethod;
    /**
     * orderType is a String, and no allowed values are checked here.
     */
    private String orderType;
    /**
     * 投诉id
     */
    private String complaintTaskId;
    /**
     * 是否全五星评价
     */
    private String isAllQuality;
    /**
     * No setter exists for this field; see the overview for how it gets a value.
     */
    private String vipLiveState;
    /**
     * 待支付
     */
    private String needPayMoney;
    /**
     * 实际支付价格
     */
    private String realPayMoney;

    /**
     * 商品类型
     */
    private String goodsType;
    /**
     * 线下课id
     */
    public int goodsId = 0;
    /**
     * goodsId and goodsCode are public and default to 0, so 0 cannot be told apart from a value
     * never set. goodsCode is a long, unlike the String ids elsewhere in the class.
     */
    public long goodsCode = 0;
    /**
     * platformTypeId is reached only through its getter and setter, and no other method here reads
     * it.
     */
    private String platformTypeId;

    /**
     * Both accessor pairs below share this field. It is null until set, and the getters return
     * this same list reference.
     */
    private List<OrderDetails> details;

    /**
     * 商品投诉处理状态
     */
    private String complaintDealStatus;

    public String getNeedPayMoney() {
        return needPayMoney;
    }

    public void setNeedPayMoney(String needPayMoney) {
        this.needPayMoney = needPayMoney;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getPlatformTypeId() {
        return platformTypeId;
    }

    public void setPlatformTypeId(String platformTypeId) {
        this.platformTypeId = platformTypeId;
    }

    /**
     * Reads the same field as getOrderDetails.
     */
    public List<OrderDetails> getDetails() {
        return details;
    }

    public void setDetails(List<OrderDetails> details) {
        this.details = details;
    }

    public String getVipLiveState() {
        return vipLiveState;
    }

    public String getIsAllQuality() {
        return isAllQuality;
    }

    public void setIsAllQuality(String isAllQuality) {
        this.isAllQuality = isAllQuality;
    }

    public String getComplaintTaskId() {
        return complaintTaskId;
    }

    public void setComplaintTaskId(String complaintTaskId) {
        this.complaintTaskId = complaintTaskId;
    }

    public String getComplaintDealStatus() {
        return complaintDealStatus;
    }

    public void setComplaintDealStatus(String complaintDealStatus) {
        this.complaintDealStatus = complaintDealStatus;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getQqs() {
        return qqs;
    }

    public void setQqs(String qqs) {
        this.qqs = qqs;
    }

    public String getTeacherMethod() {
        return teacherMethod;
    }

    public void setTeacherMethod(String teacherMethod) {
        this.teacherMethod = teacherMethod;
    }

    /**
     * Alias of getDetails that returns the identical list, so a change made through one is seen
     * through the other.
     */
    public List<OrderDetails> getOrderDetails() {
        return details;
    }

    /**
     * Overwrites the same field as setDetails, so whichever setter runs last wins.
     */
    public void setOrderDetails(List<OrderDetails> details) {
        this.details = details;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getOrdersNo() {
        return ordersNo;
    }

    public void setOrdersNo(String ordersNo) {
        this.ordersNo = ordersNo;
    }

    public String getDueMoney() {
        return dueMoney;
    }

    public void setDueMoney(String dueMoney) {
        this.dueMoney = dueMoney;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getPaidMoney() {
        return paidMoney;
    }

    public void setPaidMoney(String paidMoney) {
        this.paidMoney = paidMoney;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(String realPayMoney) {
        this.realPayMoney = realPayMoney;
    }
}
