/*
 * Flat data holder for one coupon offer tied to a course, exposing fifteen String fields through
 * matching getters and setters. No method computes, validates or links fields, so relations such
 * as start time before end time, or bestPrice against price, are not enforced here. Unlike several
 * neighbouring domain classes it does not implement Serializable, so it cannot be passed where
 * Java serialization is required.
 */
package com.netease.nim.uikit.chatroom.module.domain;

public class LiveSendQuanItem {

    /**
     * Money amounts such as bestPrice, useLimitAmount, price and biggestPreference are held as
     * text, so callers must parse them and handle null or non-numeric values.
     */
    private String bestPrice;
    private String showTime;
    /**
     * Time values are Strings with no format fixed by this class, so any ordering or expiry check
     * lives in callers.
     */
    private String effectiveEndTime;
    private String useLimitAmount;
    private String couponId;
    /**
     * The type field is free text, and no set of allowed values is checked here.
     */
    private String type;
    private String effectiveStartTime;
    private String courseTitle;
    private String cover;
    private String price;
    private String biggestPreference;
    /**
     * The percentage is kept as text, and this class does not define its scale or range.
     */
    private String deductionPercentage;
    private String courseId;
    private String usageRule;
    private String couponTitle;

    public String getBestPrice() {
        return bestPrice;
    }

    public void setBestPrice(String bestPrice) {
        this.bestPrice = bestPrice;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public String getUseLimitAmount() {
        return useLimitAmount;
    }

    public void setUseLimitAmount(String useLimitAmount) {
        this.useLimitAmount = useLimitAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public void setEffectiveStartTime(String effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBiggestPreference() {
        return biggestPreference;
    }

    public void setBiggestPreference(String biggestPreference) {
        this.biggestPreference = biggestPreference;
    }

    public String getDeductionPercentage() {
        return deductionPercentage;
    }

    public void setDeductionPercentage(String deductionPercentage) {
        this.deductionPercentage = deductionPercentage;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getUsageRule() {
        return usageRule;
    }

    public void setUsageRule(String usageRule) {
        this.usageRule = usageRule;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }
}
