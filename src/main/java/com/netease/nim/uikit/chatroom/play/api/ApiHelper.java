/*
 * Exposes one static method per live-classroom endpoint. Each method picks a URL from Constant and
 * forwards the caller's params and callback to an ApiBase helper, choosing form POST, JSON POST or
 * GET and which extra headers to attach. Nothing is returned, so results reach the caller only
 * through the callback. Methods taking a token put it in the classroomToken header (the
 * liveRoomToken header for getLiveRoomId), and many add STUDENT_CLASSROOM as the service key.
 * GET-based calls write terminalType into the caller's map, so that map must be mutable.
 */
package com.netease.nim.uikit.chatroom.play.api;

import com.netease.nim.uikit.chatroom.play.api.callback.BaseCallback;
import com.netease.nim.uikit.chatroom.play.api.callback.JsonCallBack;
import com.netease.nim.uikit.chatroom.play.api.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends ApiBase to reach its protected static request helpers and holds no state of its own.
 */
public class ApiHelper extends ApiBase {

    public static void mvpCheck(Map<String, String> params, BaseCallback callback) {
        _postByParams(Constant.mvpCheck, params, callback);
    }

    public static void questionnaireAdd(Map<String, String> params, BaseCallback callback) {
        _postByParams(Constant.questionnaireAdd, params, callback);
    }

    /**
     * 领取资料
     */
    public static void getZiliao(Map<String, String> params, BaseCallback callback) {
        // Sent as a GET: the params map gains terminalType=2 before becoming the query string.
        _getByParams(Constant.receiveMaterial, params, callback);
    }

    /**
     * 考勤提交
     */
    public static void reportKaoQin(Map<String, String> params, BaseCallback callback) {
        _postByParams(Constant.reportKaoQin, params, callback);
    }

    /**
     * 考勤上报MQTT
     *
     * @param isVipCourse 是否vip课
     */
    public static void reportMqtt(boolean isVipCourse, Map<String, String> params, BaseCallback callback) {
        // The default URL is the regular attendance endpoint, and true swaps in
        // attendanceMqttForVip; both go out as form POSTs.
        String url=Constant.attendanceMqtt;
        if (isVipCourse){
            url=Constant.attendanceMqttForVip;
        }
        _postByParams(url, params, callback);
    }

    public static void reportHttp(Map<String, String> params, BaseCallback callback) {
        // Sent as a JSON body with getJsonHeader(), whereas reportKaoQin posts form fields.
        _postByJsonParams(Constant.attendRedress, params, callback);
    }

    /**
     * 直播批量埋点
     */
    public static void httpBatchLocalLiveRoomReport(String params, BaseCallback callback) {
        // params must already be JSON text; it is posted unchanged with the live header, whose
        // service key is live-report-organ-parent.
        _postByJsonLiveString(Constant.httpBatchLocalLiveRoomReport, params, callback);
    }

    /**
     * 直播埋点
     */
    public static void httpLiveRoomReport(Map<String, String> params, BaseCallback callback) {
        // The map is serialised to one JSON object and sent with the same live service-key header
        // that wsSign uses.
        _postByJsonLiveParams(Constant.httpLiveRoomReport, params, callback);
    }

    /**
     * 回放观看上传心跳
     */
    public static void uploadWatchHeart(Map<String, String> params, BaseCallback<BaseResponse> callback) {
        // The callback is typed BaseCallback<BaseResponse> but passes through the raw BaseCallback
        // parameter, so the type only constrains callers.
        _postByJsonParams(Constant.playbackRecord, params, callback);
    }

    /**
     * 获取Mqtt Token
     */
    public static void wsSign(Map<String, String> params, BaseCallback callback) {
        // Uses the live header, so this request carries X-TZ-ServiceKey live-report-organ-parent
        // rather than student-classroom.
        _postByJsonLiveParams(Constant.wsSign, params, callback);
    }

    /**
     * 回复MQTT（IM）
     */
    public static void imServerConfirm(String params, BaseCallback callback) {
        // Raw JSON string body with getJsonHeader(), so no service key is sent and the token only
        // after login.
        _postByJsonString(Constant.imServerConfirm, params, callback);
    }

    /**
     * 进入直播间
     */
    public static void inToLiveRoom(Map<String, String> params, BaseCallback callback) {
        _postByParams(Constant.inToLiveRoom, params, callback);
    }

    /**
     * 退出直播间
     */
    public static void outOfLiveRoom(Map<String, String> params, BaseCallback callback) {
        _postByParams(Constant.outOfLiveRoom, params, callback);
    }

    /**
     * 获取直播观看地址
     */
    public static void getRtcPlaySign(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.getRtcPlaySign, params, callback);
    }

    /**
     * 获取阿里直播观看地址
     */
    public static void getAliRtcPlaySign(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.getAliRtcPlaySign, params, callback);
    }

    /**
     * 获取直播地址
     */
    public static void getLivingUrl(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.getLivingUrl, params, callback);
    }


    /**
     * 学生直播互动答题
     */
    public static void livingStudentAnswer(Map<String, String> date, BaseCallback callback) {
        // Answer submission is sent as a JSON body, while fetching past questions through
        // getLivingHistoryTiMus is a GET.
        _postByJsonParams(Constant.livingStudentAnswer, date, callback);
    }

    /**
     * 获取直播过的题目
     */
    public static void getLivingHistoryTiMus(Map<String, String> date, BaseCallback callback) {
        _getByParams(Constant.getLivingHistoryTiMus, date, callback);
    }

    /**
     * 课程商品列表
     */
    public static void getCourseGoodsList(Map<String, String> date, BaseCallback callback) {
        _getByParams(Constant.courseGoodsList, date, callback);
    }

    /**
     * 领取优惠券
     */
    public static void courseReceiveCoupon(Map<String, String> date, BaseCallback callback) {
        _getByParams(Constant.courseReceiveCoupon, date, callback);
    }

    /**
     * 获取正在直播中的练习题
     */
    public static void getLivingIngTiMu(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.getLivingIngTiMu, params, callback);
    }

    /**
     * 直播结束倒计时
     */
    public static void getCountDown(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.liveCountDown, params, callback);
    }

    /**
     * raiseHand and the invite and channel calls below are plain form POSTs with getNormalHeader()
     * and no classroom token.
     */
    public static void raiseHand(Map<String, String> params, BaseCallback callback) {
        _postByParams(Constant.raiseHand, params, callback);
    }

    public static void meAcceptInvite(Map<String, String> params, BaseCallback callback) {
        _postByParams(Constant.acceptInvite, params, callback);
    }

    public static void meRejectInvite(Map<String, String> params, BaseCallback callback) {
        _postByParams(Constant.rejectInvite, params, callback);
    }

    public static void meInChannel(Map<String, String> params, BaseCallback callback) {
        _postByParams(Constant.inChannel, params, callback);
    }

    public static void meOutChannel(Map<String, String> params, BaseCallback callback) {
        _postByParams(Constant.outChannel, params, callback);
    }

    public static void getRoleInfoApi(Map<String, String> params, JsonCallBack callback) {
        // JsonCallBack is accepted here because it is assignable to the BaseCallback parameter
        // that _postByParams requires.
        _postByParams(Constant.getCourseRole, params, callback);
    }

    /**
     * 登录请求
     */
    public static void defaultAuth(Map<String, String> params, BaseCallback callback) {
        // The "" classroomToken is skipped by the empty check, so the login request carries the
        // service key student-classroom, plus a token only if one is already stored.
        _postByJsonParams(Constant.defaultAuth, params, callback,"",STUDENT_CLASSROOM);
    }

    public static void getLiveStatus(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.getLiveStatus, params, callback);
    }

    public static void liveRoomInfoApi(Map<String, String> params, BaseCallback callback) {
        // Four-argument GET: STUDENT_CLASSROOM is taken as serviceKey, which adds X-TZ-ServiceKey
        // and X-TZ-SignToken.
        _getByParams(Constant.chatroomGetProperties, params, callback,STUDENT_CLASSROOM);
    }

    public static void liveRoomRevokeApi(Map<String, String> params, BaseCallback callback) {
        _postByParams(Constant.chatroomRevokeMessage, params, callback);
    }

    public static void queryAllScrollConfig(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.queryAllScrollConfig, params, callback);
    }

    public static void giftList(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.giftList, params, callback,STUDENT_CLASSROOM);
    }

    public static void giftSend(Map<String, String> params, String token, BaseCallback callback) {
        // token goes into the classroomToken header, not the body, and an empty token simply omits
        // that header.
        _postByJsonParams(Constant.giftSend, params, callback, token, STUDENT_CLASSROOM);
    }

    public static void doubleHitEnd(Map<String, String> params, String token, BaseCallback callback) {
        _postByJsonParams(Constant.doubleHitEnd, params, callback, token, STUDENT_CLASSROOM);
    }

    /**
     * 获取用户积分
     */
    public static void giftIntegral(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.giftIntegral, params, callback, STUDENT_CLASSROOM);
    }

    /**
     * 礼物开关
     */
    public static void giftSwitch(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.giftSwitch, params, callback);
    }

    public static void menuList(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.menuList, params, callback);
    }

    /**
     * 获取直播间任务信息
     */
    public static void integralLiveLearnTask(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.integralLiveLearnTask, params, callback, STUDENT_CLASSROOM);
    }

    /**
     * 获取用户签到活动状态
     */
    public static void integralSignTaskStatus(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.integralSignTaskStatus, params, callback, STUDENT_CLASSROOM);
    }

    /**
     * 用户签到
     */
    public static void integralEveryDaySign(Map<String, String> params, String token, BaseCallback callback) {
        _postByJsonParams(Constant.integralEveryDaySign, params, callback, token, STUDENT_CLASSROOM);
    }

    /**
     * 直播间上报任务信息
     */
    public static void integralCompleteLiveLearnTask(Map<String, String> params, String token, BaseCallback callback) {
        _postByJsonParams(Constant.integralCompleteLiveLearnTask, params, callback, token, STUDENT_CLASSROOM);
    }

    /**
     * 直播间领取积分
     */
    public static void integralReceiveLiveLearnTask(Map<String, String> params, String token, BaseCallback callback) {
        _postByJsonParams(Constant.integralReceiveLiveLearnTask, params, callback, token, STUDENT_CLASSROOM);
    }

    /**
     * 拉取名师信息
     */
    public static void teacherInfoGet(Map<String, String> params, String token, BaseCallback callback) {
        // Five-argument overload: token becomes classroomToken, "" leaves out liveRoomToken, and
        // no service key is sent.
        _getByParams(Constant.teacherInfoGet, params, callback, token, "");
    }

    /**
     * 名师信息统计上传
     */
    public static void teacherInfoVisit(Map<String, String> params, String token, BaseCallback callback) {
        _getByParams(Constant.teacherInfoVisit, params, callback, token, "");
    }

    /**
     * 遇到问题
     */
    public static void problemSubmit(Map<String, ?> params, String token, BaseCallback callback) {
        // Map<String, ?> allows non-string values, and only the five-argument _postByJsonParams
        // accepts such a map.
        _postByJsonParams(Constant.problemSubmit, params, callback, token, STUDENT_CLASSROOM);
    }

    /**
     * 获取自己的状态
     */
    public static void oneselfStatus(Map<String, String> params, String liveCode, BaseCallback callback) {
        // liveCode fills the classroomToken slot, so the headers get classroomToken=liveCode, no
        // liveRoomToken and service key student-classroom.
        _getByParams(Constant.oneselfSetting, params, callback, liveCode, "", STUDENT_CLASSROOM);
    }

    /**
     * 获取直播间 id
     */
    public static void getLiveRoomId(Map<String, String> params, String token, BaseCallback callback) {
        // The argument order differs from teacherInfoGet: "" is the classroomToken and token
        // becomes liveRoomToken.
        _getByParams(Constant.getLiveRoomId, params, callback, "", token);
    }

    /**
     * 获取历史章节状态
     */
    public static void attendChapter(Map<String, String> params, BaseCallback callback) {
        // Only the service key is added; no classroom or live-room token is passed for this GET.
        _getByParams(Constant.attendChapter, params, callback, STUDENT_CLASSROOM);
    }

    /**
     * 直播间status 增加就读状态
     */
    public static void liveCourseInfo(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.liveCourseInfo, params, callback, STUDENT_CLASSROOM);
    }

    /**
     * 发小红花
     */
    public static void sendFlower(Map<String, String> params, BaseCallback callback) {
        _postByParams(Constant.sendFlower, params, callback);
    }

    /**
     * 获取屏蔽消息配置
     */
    public static void getRecallInfoApi(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.getMsgFilterConfig, params, callback, STUDENT_CLASSROOM);
    }

    /**
     * 获取教师推送信息
     */
    public static void getPushTeacherImInfo(Map<String, String> params, BaseCallback callback) {
        _postByParams(Constant.getPushTeacherImInfo, params, callback);
    }

    public static void checkAuth(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.userSignStatus, params, callback);
    }

    /*************************************问题反馈*******************************************/

    public static void setExceptionReport(Map<String, String> params, JsonCallBack callback) {
        _postByParams(Constant.exceptionReport, params, callback);
    }

    public static void problemTypes(Map<String, String> params, String token, BaseCallback callback) {
        // Same header shape as oneselfStatus: token as classroomToken plus the student-classroom
        // service key.
        _getByParams(Constant.problemTypes, params, callback, token, "", STUDENT_CLASSROOM);
    }

    public static void problemReportSubmit(Map<String, ?> params, String token, BaseCallback callback) {
        _postByJsonParams(Constant.imReportRoomSubmit, params, callback, token, STUDENT_CLASSROOM);
    }

    public static void problemUserReportSubmit(Map<String, ?> params, String token, BaseCallback callback) {
        _postByJsonParams(Constant.imReportUserSubmit, params, callback, token, STUDENT_CLASSROOM);
    }

    public static void get_nick_without_sensitive(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.get_nick_without_sensitive, params, callback);
    }

    public static void getCourseBaseInfoToCode(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.getCourseInfoToCode, params, callback);
    }

    /**
     * 课程评价弹窗展示
     */
    public static void getCourseEvalution(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.getCourseEvalution, params, callback);
    }

    /**
     * 获取积分课程列表
     */
    public static void integralCourseList(String goodsId, String token, BaseCallback callback) {
        // Builds its own map, so the caller supplies only values. The query ends up with GoodsId,
        // classRoomToken and the terminalType added by _getByParams, so the token travels as a
        // query parameter here rather than as a header.
        String url = Constant.integralCourseList;
        Map<String, String> params = new HashMap<>(2);
        params.put("GoodsId", goodsId);
        params.put("classRoomToken", token);
        _getByParams(url, params, callback);
    }

    public static void roomConfig(Map<String, String> params, BaseCallback callback) {
        _getByParams(Constant.roomConfig, params, callback);
    }

    /**
     * 提交聊天室信息
     */
    public static void makeTeacherMessage(Map<String, String> params, BaseCallback<BaseResponse> callback) {
        // The typed callback passes through as in uploadWatchHeart, and the request is a form POST
        // with getNormalHeader().
        _postByParams(Constant.makeMessage, params, callback);
    }

}
