/*
 * Model for a coupon list response. num is an int count, and list holds ListEntity rows with
 * coupon, course, price, status and timing fields, all stored as strings. num and list are set
 * independently, so nothing keeps num equal to list.size(); the sample shows num 2 with two rows.
 */
package com.netease.nim.uikit.chatroom.play.api.module;

import java.util.List;

public class LivingQuanItemBean {

    /**
     * num : 2
     * list : [{"buyStatus":"2","couponTitle":"限量","courseTitle":"哥匹配颇","bestPrice":"9.99","reservePrice":"99.99","showPriceType":"1","price":"8.88","showTime":"2018-10-30 11:12:00"},{"buyStatus":"2","couponTitle":"限量","courseTitle":"哥匹配颇","bestPrice":"10","reservePrice":"10.01","showPriceType":"2","price":"66.66","showTime":"2018-10-30 12:11:00"}]
     */

    private int num;
    /**
     * Null when never set or when the key is absent.
     */
    private List<ListEntity> list;

    public void setNum(int num) {
        this.num = num;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * A primitive int defaults to 0, so a count of 0 cannot be told apart from a missing one.
     */
    public int getNum() {
        return num;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Static nested class, so rows can be created without an outer LivingQuanItemBean.
     */
    public static class ListEntity {
        /**
         * buyStatus : 2
         * couponTitle : 限量
         * courseTitle : 哥匹配颇
         * bestPrice : 9.99
         * reservePrice : 99.99
         * showPriceType : 1
         * price : 8.88
         * showTime : 2018-10-30 11:12:00
         */

        private String buyStatus;
        private String couponTitle;
        private String courseTitle;
        /**
         * cover, receiveStatus, couponId, courseId, coursePrice and unshelveDicFk are not in the
         * sample row. The sample's price key has no matching field in this class.
         */
        private String cover;
        private String bestPrice;
        private String reservePrice;
        /**
         * Kept as text, e.g. "1" or "2" in the sample, and not interpreted here.
         */
        private String showPriceType;
        /**
         * Unparsed date-time text in year-month-day hour:minute:second layout, per the sample.
         */
        private String showTime;
        private String receiveStatus;
        private String couponId;
        private String courseId;
        /**
         * coursePrice is separate from bestPrice and reservePrice; this class does not relate
         * them.
         */
        private String coursePrice;
        private String unshelveDicFk;


        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public String getBuyStatus() {
            return buyStatus;
        }

        public void setBuyStatus(String buyStatus) {
            this.buyStatus = buyStatus;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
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

        public String getCoursePrice() {
            return coursePrice;
        }

        public void setCoursePrice(String coursePrice) {
            this.coursePrice = coursePrice;
        }

        public String getReceiveStatus() {
            return receiveStatus;
        }

        public void setReceiveStatus(String receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }


        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        /**
         * Returned as stored; null if never set.
         */
        public String getUnshelveDicFk() {
            return unshelveDicFk;
        }

        public void setUnshelveDicFk(String unshelveDicFk) {
            this.unshelveDicFk = unshelveDicFk;
        }
    }
}
