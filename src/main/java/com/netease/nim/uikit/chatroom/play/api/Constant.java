/*
 * Builds every live-gateway endpoint once, when the class is initialized, by joining the base URL,
 * a fixed gateway prefix and the endpoint's literal name; callers read the public static strings
 * directly. Because the strings are computed at that moment, a later change to
 * AppConfig.liveService reaches none of them, and nothing here rebuilds them. The web-page
 * addresses are separate literals and do not follow the live service base. Every field is public
 * and non-final, so any code can reassign a single endpoint without touching the others.
 */
package com.netease.nim.uikit.chatroom.play.api;

/**
 * Addresses of the live-class service. Every endpoint is the live service base
 * ({@link AppConfig#liveService}) followed by "api/livegateway/app/" and the endpoint's name; they are
 * built when this class is first used, so the Application sets AppConfig.liveService before that.
 */
public class Constant {

    /**
     * Base URL of the live service.
     */
    public static String liveService = AppConfig.liveService;

    /**
     * Mobile web pages.
     */
    public static String webUnbind = "https://m.sample-edu.example/";

    /**
     * Web pages of the live classes.
     */
    public static String webLive = "https://live-m.sample-edu.example/";

    /**
     * The public web site.
     */
    public static String wwwwUrl = "https://www.sample-edu.example/";

    /**
     * Site whose cookie carries the user's token into the web pages.
     */
    public static String authUrl = "https://m.sample-edu.example/";

    /**
     * Must stay below liveService. Static initializers run in text order, so if this line came
     * first it would read liveService while it is still null, and every endpoint would begin with
     * "null". Once built, the prefix is fixed: setting liveService afterwards changes neither the
     * prefix nor the endpoints.
     */
    private static final String API = liveService + "api/livegateway/app/";

    public static String acceptInvite = API + "acceptInvite";
    public static String afterOpenAuthority = API + "afterOpenAuthority";
    public static String appAlipay = API + "appAlipay";
    public static String appWXPay = API + "appWXPay";
    public static String attendChapter = API + "attendChapter";
    public static String attendRedress = API + "attendRedress";
    public static String attendanceMqtt = API + "attendanceMqtt";
    /**
     * A separate literal from attendanceMqtt; nothing in this class chooses between the two, so
     * the caller picks one.
     */
    public static String attendanceMqttForVip = API + "attendanceMqttForVip";
    public static String chatroomGetProperties = API + "chatroomGetProperties";
    public static String chatroomRevokeMessage = API + "chatroomRevokeMessage";
    public static String complaintGoodsInfo = API + "complaintGoodsInfo";
    public static String courseGoodsList = API + "courseGoodsList";
    public static String courseReceiveCoupon = API + "courseReceiveCoupon";
    public static String createInviteUserRecord = API + "createInviteUserRecord";
    public static String defaultAuth = API + "defaultAuth";
    public static String doubleHitEnd = API + "doubleHitEnd";
    public static String exceptionReport = API + "exceptionReport";
    public static String getAliRtcPlaySign = API + "getAliRtcPlaySign";
    public static String getCourseEvalution = API + "getCourseEvalution";
    public static String getCourseInfoToCode = API + "getCourseInfoToCode";
    public static String getCourseRole = API + "getCourseRole";
    public static String getLiveRoomId = API + "getLiveRoomId";
    public static String getLiveStatus = API + "getLiveStatus";
    public static String getLivingHistoryTiMus = API + "getLivingHistoryTiMus";
    public static String getLivingIngTiMu = API + "getLivingIngTiMu";
    public static String getLivingUrl = API + "getLivingUrl";
    public static String getMsgFilterConfig = API + "getMsgFilterConfig";
    public static String getPushTeacherImInfo = API + "getPushTeacherImInfo";
    public static String getRtcPlaySign = API + "getRtcPlaySign";
    public static String getUploadToken = API + "getUploadToken";
    /**
     * The only name with underscores. Like every other literal it is appended exactly as written,
     * so its case and separators are what the request path carries.
     */
    public static String get_nick_without_sensitive = API + "get_nick_without_sensitive";
    public static String giftIntegral = API + "giftIntegral";
    public static String giftList = API + "giftList";
    public static String giftSend = API + "giftSend";
    public static String giftSwitch = API + "giftSwitch";
    public static String httpBatchLocalLiveRoomReport = API + "httpBatchLocalLiveRoomReport";
    public static String httpLiveRoomReport = API + "httpLiveRoomReport";
    public static String imReportRoomSubmit = API + "imReportRoomSubmit";
    public static String imReportRoomTypes = API + "imReportRoomTypes";
    public static String imReportUserSubmit = API + "imReportUserSubmit";
    public static String imReportUserTypes = API + "imReportUserTypes";
    public static String imServerConfirm = API + "imServerConfirm";
    public static String inChannel = API + "inChannel";
    public static String inToLiveRoom = API + "inToLiveRoom";
    public static String integralCompleteLiveLearnTask = API + "integralCompleteLiveLearnTask";
    public static String integralCourseList = API + "integralCourseList";
    public static String integralEveryDaySign = API + "integralEveryDaySign";
    public static String integralLiveLearnTask = API + "integralLiveLearnTask";
    public static String integralReceiveLiveLearnTask = API + "integralReceiveLiveLearnTask";
    public static String integralSignTaskStatus = API + "integralSignTaskStatus";
    public static String isAllowRtc = API + "isAllowRtc";
    public static String liveCountDown = API + "liveCountDown";
    public static String liveCourseInfo = API + "liveCourseInfo";
    public static String livingStudentAnswer = API + "livingStudentAnswer";
    public static String makeMessage = API + "makeMessage";
    public static String menuList = API + "menuList";
    public static String mvpCheck = API + "mvpCheck";
    public static String oneselfSetting = API + "oneselfSetting";
    public static String orgInfo = API + "orgInfo";
    public static String outChannel = API + "outChannel";
    public static String outOfLiveRoom = API + "outOfLiveRoom";
    public static String playbackRecord = API + "playbackRecord";
    public static String problemSubmit = API + "problemSubmit";
    public static String problemTypes = API + "problemTypes";
    public static String queryAllScrollConfig = API + "queryAllScrollConfig";
    public static String queryInviteCourseAll = API + "queryInviteCourseAll";
    public static String queryInviteUserRecord = API + "queryInviteUserRecord";
    public static String questionnaireAdd = API + "questionnaireAdd";
    public static String raiseHand = API + "raiseHand";
    public static String receiveMaterial = API + "receiveMaterial";
    public static String receiveVideoCoupon = API + "receiveVideoCoupon";
    public static String rejectInvite = API + "rejectInvite";
    public static String reportKaoQin = API + "reportKaoQin";
    public static String roomConfig = API + "roomConfig";
    public static String sendFlower = API + "sendFlower";
    public static String teacherInfoGet = API + "teacherInfoGet";
    public static String teacherInfoVisit = API + "teacherInfoVisit";
    public static String userSignStatus = API + "userSignStatus";
    /**
     * As with every endpoint here, reassigning this field changes only this URL; the shared prefix
     * is private and cannot be swapped as a whole.
     */
    public static String wsSign = API + "wsSign";
}
