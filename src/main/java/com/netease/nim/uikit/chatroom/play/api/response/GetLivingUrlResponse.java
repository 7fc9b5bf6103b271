/*
 * Holds a response payload of stream-related strings (flv, m3u8, several rtmp variants), push
 * status, push user and room ids, plus a publish type and an int width and height. The outer class
 * only stores one DataBean under data, and every DataBean field is reached through a plain getter
 * and setter with no checks or conversion.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

public class GetLivingUrlResponse extends BaseResponse {

    /**
     * Stays null until setData is called, so callers must check getData before reading any stream
     * field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without a GetLivingUrlResponse instance.
     */
    public static class DataBean {

        private String originalFlv;
        private String liveRoomId;
        private String originalRtmp;
        private String pushStatus;
        private String originalM3u8;
        /**
         * Read and written through getSteamId and setSteamId under this exact spelling.
         */
        private String steamId;
        private String pushUserId;
        private String originalRtmpL;
        /**
         * originalRtmpL, originalRtmpB and originalRtmpG are separate strings beside originalRtmp,
         * each set on its own and none derived from another.
         */
        private String originalRtmpB;
        private String originalRtmpG;

        /**
         * Held as a String, so the listed codes must be compared as text such as "2", not as ints.
         */
        private String publishType;//发布类型：0-app摄像头；1-app屏幕；2-OBS；3-单路摄像头；4-语音回传
        /**
         * Width and height are ints, so they read 0 when never set rather than null.
         */
        private int width;//宽度
        private int height;//高度

        public String getSteamId() {
            return steamId;
        }

        public void setSteamId(String steamId) {
            this.steamId = steamId;
        }

        public String getLiveRoomId() {
            return liveRoomId;
        }

        public void setLiveRoomId(String liveRoomId) {
            this.liveRoomId = liveRoomId;
        }

        public String getOriginalFlv() {
            return originalFlv;
        }

        public void setOriginalFlv(String originalFlv) {
            this.originalFlv = originalFlv;
        }

        public String getOriginalM3u8() {
            return originalM3u8;
        }

        public void setOriginalM3u8(String originalM3u8) {
            this.originalM3u8 = originalM3u8;
        }

        public String getOriginalRtmp() {
            return originalRtmp;
        }

        public void setOriginalRtmp(String originalRtmp) {
            this.originalRtmp = originalRtmp;
        }

        public String getOriginalRtmpL() {
            return originalRtmpL;
        }

        public void setOriginalRtmpL(String originalRtmpL) {
            this.originalRtmpL = originalRtmpL;
        }

        public String getOriginalRtmpB() {
            return originalRtmpB;
        }

        public void setOriginalRtmpB(String originalRtmpB) {
            this.originalRtmpB = originalRtmpB;
        }

        public String getOriginalRtmpG() {
            return originalRtmpG;
        }

        public void setOriginalRtmpG(String originalRtmpG) {
            this.originalRtmpG = originalRtmpG;
        }

        public String getPushStatus() {
            return pushStatus;
        }

        public void setPushStatus(String pushStatus) {
            this.pushStatus = pushStatus;
        }

        public String getPushUserId() {
            return pushUserId;
        }

        public void setPushUserId(String pushUserId) {
            this.pushUserId = pushUserId;
        }

        public String getPublishType() {
            return publishType;
        }

        public void setPublishType(String publishType) {
            this.publishType = publishType;
        }

        /**
         * Returns the stored value unchanged; no scaling or default beyond 0 is applied.
         */
        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
