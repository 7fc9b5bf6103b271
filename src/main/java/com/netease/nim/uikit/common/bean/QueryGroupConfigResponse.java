/*
 * Response wrapper for a group configuration query. data holds a nested DataBean with visibility
 * flags for the invite button and the invite course link, raw and top message text, course and
 * purchase links, and a status flag for each link. Callers read the nested values through data's
 * getters.
 */
package com.netease.nim.uikit.common.bean;

public class QueryGroupConfigResponse extends BaseBeanResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so instances need no outer response object. Only showInviteCourseLink has a setter,
     * so the other private fields are filled from inside this class or by reflection-based code.
     */
    public static class DataBean {
        private boolean showInviteButton;
        private boolean showInviteCourseLink;
        private String rawMessage;
        private String courseLink;
        private String purchaseLink;
        private String topMessageContent;
        /**
         * Each link has its own status boolean, read separately from the link string itself.
         */
        private boolean courseLinkStatus;
        private boolean purchaseLinkStatus;

        public boolean isShowInviteButton() {
            return showInviteButton;
        }

        public boolean isShowInviteCourseLink() {
            return showInviteCourseLink;
        }

        public void setShowInviteCourseLink(boolean showInviteCourseLink) {
            this.showInviteCourseLink = showInviteCourseLink;
        }

        public String getRawMessage() {
            return rawMessage;
        }

        public String getCourseLink() {
            return courseLink;
        }

        public String getPurchaseLink() {
            return purchaseLink;
        }

        public String getTopMessageContent() {
            return topMessageContent;
        }

        public boolean isCourseLinkStatus() {
            return courseLinkStatus;
        }

        public boolean isPurchaseLinkStatus() {
            return purchaseLinkStatus;
        }
    }
}
