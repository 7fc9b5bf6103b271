/*
 * Carries a chatroom's settings as six nested groups: function switches, gift status, marquee
 * display, mini-course text, trash filtering and wording. The outer object holds one reference per
 * group and passes it through plain getters and setters. No method reads, checks or combines any
 * value. Every field starts at Java's default (false, 0 or null) until a setter or a deserializer
 * fills it, so a group getter returns null for any group never set. The outer class and each
 * nested class implement Serializable, so the whole tree can be serialized as one object graph,
 * provided the list stored in accids is serializable too.
 */
package com.netease.nim.uikit.chatroom.module;

import java.io.Serializable;
import java.util.List;

public class RecallInfo implements Serializable {

    /**
     * Each group reference is null until its setter runs, so callers must check it before reading
     * a nested value or they get a NullPointerException.
     */
    private FunctionSetting functionSetting;
    private GiftSetting giftSetting;
    private MarqueeSetting marqueeSetting;
    private MiniCourseSetting miniCourseSetting;
    private TrashFilterSetting trashFilterSetting;
    private WordingSetting wordingSetting;

    public FunctionSetting getFunctionSetting() {
        return functionSetting;
    }

    public void setFunctionSetting(FunctionSetting functionSetting) {
        this.functionSetting = functionSetting;
    }

    public GiftSetting getGiftSetting() {
        return giftSetting;
    }

    public void setGiftSetting(GiftSetting giftSetting) {
        this.giftSetting = giftSetting;
    }

    public MarqueeSetting getMarqueeSetting() {
        return marqueeSetting;
    }

    public void setMarqueeSetting(MarqueeSetting marqueeSetting) {
        this.marqueeSetting = marqueeSetting;
    }

    public MiniCourseSetting getMiniCourseSetting() {
        return miniCourseSetting;
    }

    public void setMiniCourseSetting(MiniCourseSetting miniCourseSetting) {
        this.miniCourseSetting = miniCourseSetting;
    }

    public TrashFilterSetting getTrashFilterSetting() {
        return trashFilterSetting;
    }

    public void setTrashFilterSetting(TrashFilterSetting trashFilterSetting) {
        this.trashFilterSetting = trashFilterSetting;
    }

    public WordingSetting getWordingSetting() {
        return wordingSetting;
    }

    public void setWordingSetting(WordingSetting wordingSetting) {
        this.wordingSetting = wordingSetting;
    }

    /**
     * Holds switches and limits for filtering: three on/off flags, four int limits, a boxed
     * frequency, and a list of ids with a whitelist flag. Nothing here applies these values; unset
     * ints read as 0 and unset flags as false.
     */
    public static class TrashFilterSetting implements Serializable {

        /**
         * The three open flags are independent switches, and no method here lets one override
         * another.
         */
        private boolean openGlobalFilter;
        private boolean openLocalFilter;
        private boolean openVipFilter;
        /**
         * minMsgLength, imgFrequency, addOneLimit and flowerLimit are plain ints with no bounds
         * check, so zero or negative values are stored as given.
         */
        private int minMsgLength;
        private int imgFrequency;
        /**
         * Unlike the int limits, this is a boxed Long, so it stays null rather than 0 when unset,
         * and unboxing it, as in long f = getMsgFrequency(), then throws a NullPointerException.
         */
        private Long msgFrequency;
        private int addOneLimit;
        private int flowerLimit;
        private boolean isWhitelist;
        /**
         * The setter stores the caller's list and the getter returns that same reference, so later
         * changes to the list show here; it may also be null.
         */
        private List<Integer> accids;

        public List<Integer> getAccids() {
            return accids;
        }

        public void setAccids(List<Integer> accids) {
            this.accids = accids;
        }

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

        /**
         * The getter is named isIsWhitelist, so under JavaBeans naming the boolean property is
         * isWhitelist, matching the field; renaming either side changes the name a
         * reflection-based mapper sees.
         */
        public boolean isIsWhitelist() {
            return isWhitelist;
        }

        public void setIsWhitelist(boolean isWhitelist) {
            this.isWhitelist = isWhitelist;
        }

        public int getMinMsgLength() {
            return minMsgLength;
        }

        public void setMinMsgLength(int minMsgLength) {
            this.minMsgLength = minMsgLength;
        }

        public Long getMsgFrequency() {
            return msgFrequency;
        }

        public void setMsgFrequency(Long msgFrequency) {
            this.msgFrequency = msgFrequency;
        }

        public boolean isOpenGlobalFilter() {
            return openGlobalFilter;
        }

        public void setOpenGlobalFilter(boolean openGlobalFilter) {
            this.openGlobalFilter = openGlobalFilter;
        }

        public boolean isOpenLocalFilter() {
            return openLocalFilter;
        }

        public void setOpenLocalFilter(boolean openLocalFilter) {
            this.openLocalFilter = openLocalFilter;
        }

        public boolean isOpenVipFilter() {
            return openVipFilter;
        }

        public void setOpenVipFilter(boolean openVipFilter) {
            this.openVipFilter = openVipFilter;
        }
    }

    /**
     * Holds one integral switch and three texts; the switch is false and the Strings are null
     * until set.
     */
    public static class MiniCourseSetting implements Serializable {

        private boolean enableIntegral;
        private String mainTitle;
        private String subtitle;
        private String integralRule;

        public boolean isEnableIntegral() {
            return enableIntegral;
        }

        public void setEnableIntegral(boolean enableIntegral) {
            this.enableIntegral = enableIntegral;
        }

        public String getIntegralRule() {
            return integralRule;
        }

        public void setIntegralRule(String integralRule) {
            this.integralRule = integralRule;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }

    /**
     * Holds marquee display and scheduling settings. Times, font size, font colour, speed,
     * duration, scenes and both enable statuses are raw Strings. Transparency, position, interval,
     * gift threshold, id and the cloud and client statuses are ints, so any parsing or range check
     * falls to the code that reads them.
     */
    public static class MarqueeSetting implements Serializable {

        /**
         * Stored as an int with no range check; an unset value reads as 0.
         */
        private int fontTransparency;
        private String fontSize;
        private String fontColor;
        /**
         * startTime and endTime are Strings with no ordering check between them, so an end earlier
         * than the start is stored as given.
         */
        private String startTime;
        private String endTime;
        private int position;
        private String icon;
        private String content;
        private String enableStatus;
        private int id;
        private int minGiftIntegral;
        private String playSpeed;
        private int playInterval;
        private String playDuration;
        private String scenes;
        /**
         * enableStatus and userEnableStatus are separate String fields, and nothing here relates
         * them to each other or to the int cloudStatus and clientStatus below.
         */
        private String userEnableStatus;
        private int cloudStatus;
        private int clientStatus;

        public int getClientStatus() {
            return clientStatus;
        }

        public void setClientStatus(int clientStatus) {
            this.clientStatus = clientStatus;
        }

        public int getCloudStatus() {
            return cloudStatus;
        }

        public void setCloudStatus(int cloudStatus) {
            this.cloudStatus = cloudStatus;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEnableStatus() {
            return enableStatus;
        }

        public void setEnableStatus(String enableStatus) {
            this.enableStatus = enableStatus;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public String getFontSize() {
            return fontSize;
        }

        public void setFontSize(String fontSize) {
            this.fontSize = fontSize;
        }

        public int getFontTransparency() {
            return fontTransparency;
        }

        public void setFontTransparency(int fontTransparency) {
            this.fontTransparency = fontTransparency;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMinGiftIntegral() {
            return minGiftIntegral;
        }

        public void setMinGiftIntegral(int minGiftIntegral) {
            this.minGiftIntegral = minGiftIntegral;
        }

        public String getPlayDuration() {
            return playDuration;
        }

        public void setPlayDuration(String playDuration) {
            this.playDuration = playDuration;
        }

        public int getPlayInterval() {
            return playInterval;
        }

        public void setPlayInterval(int playInterval) {
            this.playInterval = playInterval;
        }

        public String getPlaySpeed() {
            return playSpeed;
        }

        public void setPlaySpeed(String playSpeed) {
            this.playSpeed = playSpeed;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getScenes() {
            return scenes;
        }

        public void setScenes(String scenes) {
            this.scenes = scenes;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getUserEnableStatus() {
            return userEnableStatus;
        }

        public void setUserEnableStatus(String userEnableStatus) {
            this.userEnableStatus = userEnableStatus;
        }
    }

    /**
     * Holds three independent int statuses. Nothing here derives status from globalStatus or
     * roomStatus, and all three read as 0 when unset.
     */
    public static class GiftSetting implements Serializable {

        private int globalStatus;
        private int roomStatus;
        private int status;

        public int getGlobalStatus() {
            return globalStatus;
        }

        public void setGlobalStatus(int globalStatus) {
            this.globalStatus = globalStatus;
        }

        public int getRoomStatus() {
            return roomStatus;
        }

        public void setRoomStatus(int roomStatus) {
            this.roomStatus = roomStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Holds six boolean permissions, each false until set, so a freshly built group reads as all
     * off. A missing group is still null at the outer getter, not all off.
     */
    public static class FunctionSetting implements Serializable {
        private boolean allowDisplaySystemInfo;
        private boolean enableNickWithoutSensitive;
        private boolean enableAmuseOneself;
        private boolean allowSendPic;
        private boolean allowMic;
        private boolean enableAccusation;

        public boolean isAllowDisplaySystemInfo() {
            return allowDisplaySystemInfo;
        }

        public void setAllowDisplaySystemInfo(boolean allowDisplaySystemInfo) {
            this.allowDisplaySystemInfo = allowDisplaySystemInfo;
        }


        public boolean isEnableAmuseOneself() {
            return enableAmuseOneself;
        }

        public void setEnableAmuseOneself(boolean enableAmuseOneself) {
            this.enableAmuseOneself = enableAmuseOneself;
        }

        public boolean isAllowMic() {
            return allowMic;
        }

        public void setAllowMic(boolean allowMic) {
            this.allowMic = allowMic;
        }

        public boolean isAllowSendPic() {
            return allowSendPic;
        }

        public void setAllowSendPic(boolean allowSendPic) {
            this.allowSendPic = allowSendPic;
        }

        public boolean isEnableAccusation() {
            return enableAccusation;
        }

        public void setEnableAccusation(boolean enableAccusation) {
            this.enableAccusation = enableAccusation;
        }

        public boolean isEnableNickWithoutSensitive() {
            return enableNickWithoutSensitive;
        }

        public void setEnableNickWithoutSensitive(boolean enableNickWithoutSensitive) {
            this.enableNickWithoutSensitive = enableNickWithoutSensitive;
        }
    }

    /**
     * Holds four display strings, each null until set; the setters store them without trimming or
     * checking.
     */
    public static class WordingSetting implements Serializable {

        private String notice;
        private String roomMsg;
        private String url;
        private String supportPhone;

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getRoomMsg() {
            return roomMsg;
        }

        public void setRoomMsg(String roomMsg) {
            this.roomMsg = roomMsg;
        }

        public String getSupportPhone() {
            return supportPhone;
        }

        public void setSupportPhone(String supportPhone) {
            this.supportPhone = supportPhone;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
