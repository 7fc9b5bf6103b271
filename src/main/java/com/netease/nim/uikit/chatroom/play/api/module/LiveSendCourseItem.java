/*
 * Plain holder for a course offer in the live room: coupon and course ids, title, cover, three
 * price strings, a show time and an unshelve status. Every field is a String with a getter and
 * setter and no conversion. Values such as price "69.00" stay as text for the caller to parse.
 */
package com.netease.nim.uikit.chatroom.play.api.module;

public class LiveSendCourseItem {
//    "couponId": "12345678912298",
//    "courseTitle": "《你的第一堂直播手段～》",
//    "bestPrice": "99",
//    "reservePrice": "111",
//    "showPriceType": "0",
//    "price": "69.00",
//    "showTime": "2019-1-15 20:00:00"
    private String couponId;

    private String courseTitle;
    /**
     * cover and courseId are not in the sample above but are held the same way.
     */
    private String cover;
    /**
     * bestPrice, reservePrice and price are stored side by side. This class does not choose among
     * them, and showPriceType is kept unchanged for the caller to interpret.
     */
    private String bestPrice;

    private String reservePrice;
    private String showPriceType;
    private String price;
    /**
     * Unparsed text; the sample layout has no zero padding on month and day, so a fixed-width date
     * pattern would not match it.
     */
    private String showTime;
    private String courseId;
    private String unshelveStatus;//下架：2下架0上架



    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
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

    public String getBestPrice() {
        return bestPrice;
    }

    public void setBestPrice(String bestPrice) {
        this.bestPrice = bestPrice;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getShowPriceType() {
        return showPriceType;
    }

    public void setShowPriceType(String showPriceType) {
        this.showPriceType = showPriceType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * Null when never set; compare with equals on the string value.
     */
    public String getUnshelveStatus() {
        return unshelveStatus;
    }

    public void setUnshelveStatus(String unshelveStatus) {
        this.unshelveStatus = unshelveStatus;
    }
}
