/*
 * Gathers constant values shared across the app into one holder with no state and no methods. Most
 * are string keys whose text is a lowercase or camel-case name. Others are string codes made of
 * digits, or of a V prefix and digits, grouped by comments into login, order, role, coupon, push
 * and live-room messages. A few are int request and page-size values. Callers read the fields
 * directly, with no instance and no required order. Many codes repeat the same text under
 * different names, so a value's meaning depends on the field it came from and the constant it is
 * compared with, not on the text alone.
 */
package com.netease.nim.uikit.chatroom.play.api;

/**
 * Each field is public static final with a literal initializer, which makes it a compile-time
 * constant. javac copies the value into every class that reads it, so a change here reaches those
 * classes only once they are recompiled. Two fields with equal text cannot both be case labels in
 * one string switch.
 */
public class Parameter {

    /**
     * Kept as a string with its leading plus sign, so it equals only text that includes the sign;
     * a bare "86" would not match it.
     */
    public static final String AREA_CHINA = "+86";
    /**
     * 0x56 is 86 in decimal and AREA_RESULT_CODE's 0x0a is 10, so the two ints are distinct and a
     * comparison between them never matches.
     */
    public static final int AREA_REQUEST_CODE = 0x56;
    public static final int AREA_RESULT_CODE = 0x0a;

    /**
     * 20 is exactly twice pageSizePhone's 10, so a page sized for pad holds twice the items of a
     * page sized for phone.
     */
    public static final int gridViewPage_pad = 20;//笔记每页的个数pad
    public static final int pageSizePhone = 10;//手机每页的个数

    /**
     * cache and cache_config are different texts, so anything stored under one name stays apart
     * from what is stored under the other.
     */
    public static final String cache = "share_data";
    public static final String cache_config = "share_data_config";
    public static final String ERROR = "1";
    /**
     * IMG_CODE_EXPIRED and NEED_IMG_CODE begin with a letter, so Integer.parseInt would throw
     * NumberFormatException on them, unlike the plain-digit codes in this class.
     */
    public static final String IMG_CODE_EXPIRED = "V1028";//图片验证码过期
    public static final String IMG_FREQUENCY = "imgFrequency";//图片验证使用的频率
    /**
     * SUCCEED shares "0" with SUCCESSCODE, APPLY, SIGN_OFF, NOT_NEW_MODEL_COURSE,
     * NOT_COMMUNITY_TYPE, NOTIFICATION_TYPE, MAIN_TYPE_AUTO_MAIN and MAIN_TYPE_NO, so an equals
     * check against any of them accepts the same input.
     */
    public static final String SUCCEED = "0";
    public static final String SHIELD_WEILIAN_WECHAT = "weilian_wechat";
    public static final String SUCCESSCODE = "0";
    /**
     * String.equals is case sensitive, so "success" in lower case does not match SUCCESSSTR.
     */
    public static final String SUCCESSSTR = "SUCCESS";
    public static final String ONLY_TEACHER = "only_teacher";
    public static final String CANRAISE = "CANRAISE";
    public static final String CANSYSNOTICE = "CANSYSNOTICE";
    public static final String CANSENDIMAGE = "CANSENDIMAGE";

    public static final String ORANGEKEY = "orangeKey";

    public static final String MD5_START = "md5Start";
    public static final String NEED_IMG_CODE = "V1027";

    public static final String IS_FIRST = "is_first";
    public static final String FIRST_START = "first_start";
    public static final String GET_NICK_WITHOUT_SENSITIVE = "get_nick_without_sensitive";
    /**
     * The three theme ints run 0, 1, 2 with no gap, so a stored theme value outside 0..2 matches
     * none of them.
     */
    public static final int THEME_NORMAL = 0;
    public static final int THEME_ACTIVE = 1;
    public static final int THEME_CUSTOM = 2;
    public static final String MAIN_THEME = "theme";
    public static final String MAIN_THEME_TEXT_COLOR = "theme_text_color";
    public static final String MAIN_CACHE_THEME = "main_cache_theme";

    public static final String CHAT_ROOM_DIRECT = "chatroom_direct";

    public static final String SEARCH_HISTORY = "searchhistory";

    public static final String OLD_PHONE = "4001";

    public static final String RILION = "USER_RILI_ON";
    public static final String RILIDATA = "USER_RILI";
    public static final String RILITIME = "USER_RILI_TIME";

    public static final String USER_CHANNEL = "user_channel";
    public static final String USER_TYPE = "user_type";
    public static final String USER_CERT_PHONE = "cert_phone";
    public static final String USERID = "userId";
    public static final String CHAIN_ID = "chain_id";

    public static final String USER_AGREEMENT_INFO = "user_agreement_info";
    public static final String NODE_ID = "node_id";

    public static final String FIRST_OPEN_MAINACTIVITY = "first_open_mainactivity";

    /**
     * BLOCK holds "10", the same text as MAIN_TYPE_AUTO_GRADUATION, so a string comparison alone
     * cannot tell the two apart.
     */
    public static final String BLOCK = "10";
    public static final String HISTORY = "history";
    public static final String LABELS = "labels";

    //是否提示当前城市不支持
    public static final String SHOW_CITY_RIGHT_TOAST = "show_city_right_toast";
    //上报状态
    public static final String REPORT_STATUS = "ReportStatus";
    //当前城市不支持
    public static final String SHOW_CITY_RIGHT_DIALOG = "show_city_right_dialog";
    //基础信息
    public static final String IS_LOGIN = "is_login";
    //ImSdk密码
    public static final String IM_PASSWORD = "im_password";
    //ImSDK登陆
    public static final String IM_USERNAME = "im_username";
    //IM上报配置开关
    public static final String IM_REPORT_CONFIG_OPEN = "open";
    /**
     * The report switch uses the words "open" and "close" rather than the "1"/"0" pair that
     * SIGN_ON and SIGN_OFF use.
     */
    public static final String IM_REPORT_CONFIG_CLOSE = "close";
    public static final String VIDEO_PLAY = "video_play";
    public static final String VOICE_PLAY = "voice_play";
    public static final String FLOWER_LIMIT = "flowerLimit";

    public static final String FIRST_OPEN = "first_open";
    //　主界面是不是第一次打开
    public static final String FIRST_OPEN_FOR_MAIN = "first_open_for_main";
    //主界面指引过的
    public static final String FIRST_OPEN_GUIDE_FLOWVIEW = "first_open_guide_flowview";
    //课程列表指引过的
    public static final String FIRST_OPEN_GUIDE_FLOWVIEW_COURSE = "first_open_guide_flowview_course";

    public static final String IS_NOTIFICATION = "is_notification";

    public static final String LIVING_ROOM_NEED_REFRESH_SIGN = "need_refresh_sign";

    public static final String FIRST_SEND_GIFT_TIP = "first_send_gift_tip";
    public static final String FIRST_LIVE_GET_INTEGRAL_TIP = "first_live_get_integral_tip";
    public static final String FIRST_LIVE_TIME_TIP = "first_live_time_tip";
    public static final String CONTINUE_LAUNCH_DAY_TIMES = "continue_launch_day_times";

    public static final String COURSESINFOTO = "COURSESINFOTO";
    public static final String SUPERVISEPEOPLE = "SUPERVISEPEOPLE";

    public static final String USER_HOMEWORK = "user_homework";

    public static final String YAO_KE_TEACHERS_WITH_COURSEID = "yaoke_teachers_with_courseid";

    public static final String MAINTEACHERINFO = "mainTeacherInfo";

    public static final String TEACHERINFO = "teacherInfo";

    public static final String NIM_FILE_STORAGE_PATH = "nim_files_storage_path";

    public static final String LOCAL_GRNDER = "local_gender";

    //下载
    public static final String DOWNLOAD_PATH = "download_path";
    public static final String DOWNLOAD_LEVEL = "download_level";

    //升级
    public static final String TERMINALTYPE = "terminalType";
    /**
     * clientId_phone is the text "16", not an int, so comparing it with a number needs a
     * conversion first.
     */
    public static final String clientId_phone = "16";
    public static final String NICK = "nick";
    public static final String ICON = "icon";
    /**
     * GENDER is "gender" while LOCAL_GRNDER above is "local_gender", so the two names never
     * collide.
     */
    public static final String GENDER = "gender";
    public static final String EMAIL = "email";
    public static final String SIGNATURE = "signature";

    public static final String UID = "uid";
    public static final String USER_ACOUNT = "user_acount";
    public static final String USER_PHONE = "user_phone";
    public static final String PASSWORD_LEVEL = "pass_WordLevel";

    public static final String TOKEN = "token";

    //图片
    public static final String CHARACTER = "5601";
    public static final String PICTURE = "5602";

    //身份
    public static final String IDENTITY_KEY = "Identity_key";
    /**
     * The four role codes run 5701 to 5704 in order, one step apart.
     */
    public static final String ROLE_TEACHER = "5701";
    public static final String ROLE_ASSISTANT = "5702";
    public static final String ROLE_MAIN = "5703";
    public static final String ROLE_MANAGER = "5704";
    /**
     * ROLE_TEACHER_CHECK breaks the 57xx run with "3000", which is also MVP_TOP_MSG, so a value of
     * "3000" equals both constants.
     */
    public static final String ROLE_TEACHER_CHECK = "3000";

    //A教师随机注册介绍页面文案AB测试标识
    public static final String A_USER_OF_HOME_DIALOG = "a_user_of_home_dialog";
    //B教师随机注册介绍页面文案AB测试标识
    public static final String B_USER_OF_HOME_DIALOG = "b_user_of_home_dialog";
    public static final String HOMEDIALOGINFO = "home_dialog_info";

    /**
     * NOTLOGIN shares "6101" with LIVE_ON, so a "6101" read from any source equals both names.
     */
    public static final String NOTLOGIN = "6101";

    //多账号
    public static final String MULTI_ACCOUNT = "1010";

    /**
     * GO_STUDY through GO_STUDY_SERVICE occupy 2000 to 2003 with no gap.
     */
    public static final String GO_STUDY = "2000";
    public static final String GO_BUY = "2001";
    public static final String REFRESH_GO_STUDY = "2002";
    public static final String GO_STUDY_SERVICE = "2003";

    public static final String FIRSTCOURSETIP = "FirstCourseTip";

    //订单类型
    //单次课程/课程套餐
    public static final String COURSE_SINGLE = "6810";
    /**
     * COURSE_SINGLE and COURSE_COMBO are 6810 and 6811; LIVE_COURSE and VIDEO_COURSE below follow
     * the same pattern at 8010 and 8011.
     */
    public static final String COURSE_COMBO = "6811";

    //直播课程课件
    public static final String LIVE_COURSE = "8010";
    public static final String VIDEO_COURSE = "8011";

    public static final String DANMU_SET = "danmu_set";
    public static final String GIFT_ANIM = "gift_anim";
    public static final String MOBILE_NETWORK = "mobile_network";
    public static final String REFRESH_SPLASH = "refresh_splash";
    public static final String REFRESH_ADVERTISE = "refresh_advertise";

    public static final String HOME_TOP_IMAGER = "home_top_imager";
    public static final String HOME_TOP_IMAGER_SEVER_URL = "home_top_imager_sever_url";
    public static final String HONG_BAO_FLOAT_URL = "hong_bao_float_url";
    public static final String IS_ACTIVITY_THEM = "is_activity_them";
    public static final String WINDOW_WIDTH = "window_width";
    public static final String COURSE_DETAIL_ACTIVITY_IMG_URL = "course_detail_activity_img_url";
    public static final String SGKT_HOME_DATA = "sgkt_home_data";
    public static final String STUDY_COURSE_CATE = "study_course_cate";

    //上一次强提醒显示的时间
    public static final String LAST_NOTICE_SHOW_TIME = "last_notice_show_time";
    public static final String LAST_HONG_BAO_CLOCK_SHOW_TIME = "last_hong_bao_clock_show_time";
    public static final String APP_FIRST_START_TIME = "app_first_start_time";
    public static final String SHOW_COMMENT_SCORE_TIME = "show_comment_score_time";

    public static final String ADDONE_LIMIT = "addOneLimit";

    public static final String SCHEDULE_STATE = "schedule_state";

    public static final String TEACHER_NAME = "teacher_name";
    public static final String TEACHER_ICON = "teacher_icon";
    public static final String TEACHER_DESC = "teacher_desc";
    public static final String TEACHER_PHONE = "teacher_phone";

    /**
     * ACTION_TYPE, COURSE_ERROR, CANCEL, SIGN_ON, PUBLIC, PUBLIC_NOTIFICATION,
     * IS_NEW_MODEL_COURSE, IS_COMMUNITY_TYPE, MAIN_TYPE_AUTO and MAIN_TYPE_AUTO_STUDY all equal
     * "1", as ERROR does. Which meaning applies depends on the field the value was read from.
     */
    public static final String ACTION_TYPE = "1";

    public static final String COURSE_PUTAWAY = "1410";//上架

    public static final String ORDER_TIP = "order_tip";

    /**
     * APPLY and CANCEL form a two-state pair, "0" and "1"; any other text is neither.
     */
    public static final String APPLY = "0";// 申请
    public static final String CANCEL = "1";//取消

    //消息推送
    //操作提醒
    public static final String ACTION_REMIND = "actionRemind";
    //课程提醒
    public static final String PUBLIC_COURSE_REMIND = "publicCourseRemind";
    public static final String VIP_COURSE_REMIND = "vipCourseRemind";
    //私信提醒
    public static final String PRIVATE_CHAT_REMIND = "privateChatRemind";
    //1-开通通知
    //0-关闭通知
    public static final String SIGN_ON = "1";
    public static final String SIGN_OFF = "0";
    public static final String COURSE_ERROR = "1";
    /**
     * COURSE_OUT "1411" directly follows COURSE_PUTAWAY "1410".
     */
    public static final String COURSE_OUT = "1411";//学币不够
    /**
     * The three order states are consecutive codes 1110, 1111 and 1112.
     */
    public static final String ORDER_READY = "1110";//合订单准备状态
    public static final String ORDER_SUCCESS = "1111";//合订单支付成功
    public static final String ORDER_CANCEL = "1112";//合订单取消
    public static final String PHONELOGINTIME = "phonelogintime";
    public static final String PHONEREGISTERTIME = "phoneregistertime";
    public static final String PHONEFORGETTIME = "phoneforgettime";
    /**
     * These three share the V prefix with NEED_IMG_CODE and IMG_CODE_EXPIRED, so all five are
     * non-numeric text.
     */
    public static final String NEED_BAND = "V1010";
    public static final String PHONE_CODEE_ERROR = "V1004";
    public static final String PHONE_CODEE_TOO_TIMES = "V1037";
    public static final String SELECTINTEREST = "select_Interest";
    public static final String HOME_TOP_BEAN = "home_top_bean";
    public static final String HAS_SET_INTREST = "has_set_intrest";
    //一键登录预取号结果
    public static final String PRE_ONE_KEY_LOGIN_RESULT = "pre_one_key_login_result";
    public static final String PRE_SHOW_UNLOCK_DIALOG = "pre_show_unlock_dialog";
    //红包活动ID
    public static final String RED_PACKET_ACTIVITY_ID = "3700";
    /**
     * SERVICE_ONE to SERVICE_THIRD run 5001 to 5003.
     */
    public static final String SERVICE_ONE = "5001";
    public static final String SERVICE_TWO = "5002";
    public static final String SERVICE_THIRD = "5003";
    //普通群/（超级会员）
    public static final String PUBLIC = "1";
    /**
     * PUBLIC/VIP and PUBLIC_NOTIFICATION/VIP_NOTIFICATION hold the same "1"/"2" pair, so the two
     * groups are equal by value and differ only in the name the caller uses.
     */
    public static final String VIP = "2";
    //公开课/(课程点)
    public static final String PUBLIC_NOTIFICATION = "1";
    public static final String VIP_NOTIFICATION = "2";
    //投诉
    public static final String COMPLAINT_P2P = "2100";
    //是否是新模型课程
    public static final String IS_NEW_MODEL_COURSE = "1";
    public static final String NOT_NEW_MODEL_COURSE = "0";
    //退款
    public static final String REFUND_P2P = "2101";
    /**
     * COMPLAINT_P2P, REFUND_P2P and REFUND_ARBITRATION_P2P run 2100 to 2102.
     */
    public static final String REFUND_ARBITRATION_P2P = "2102";

    /**
     * Together with MYSTERY_BOX_SHOW "616" further down, the mystery-box codes and the four
     * LIVE_*_HAI style codes below form one unbroken run from 616 to 623.
     */
    public static final String MYSTERY_BOX_ROLLBACK = "617";//回滚
    public static final String MYSTERY_BOX_MSG = "618";//自定义消息，大全服消息
    public static final String MYSTERY_BOX_TASK = "619";//改变任务

    public static final String LIVE_CHANGE_HAI = "620";//引导海底捞：人数发生变化
    public static final String LIVE_NICK_SENSITIVE = "621";//引导海底捞：昵称敏感禁言
    public static final String LIVE_TAO_COURSE = "622";//引导海底捞：标识引导内容
    public static final String LIVE_ALL_HAI = "623";//引导海底捞：全员海底捞

    public static final String FIRST_MAI_SET = "first_mai_set";
    public static final String MAINACTIVITY_ACTIVITY_ISFORGROUND = "mainactivity_is_forground";

    public static final String ALLOW_WIFI_AUTO_PLAY = "allow_wifi_play";

    public static final String LITTLE_LIVE_PLAY_SHOW = "little_live_play_show";

    public static final String IS_COMMUNITY_TYPE = "1";
    public static final String NOT_COMMUNITY_TYPE = "0";

    public static final String IS_IN_MESFRAGMENT_NOW = "is_in_mesfragment_now";

    public static final String AIT_MSG_ID = "ait_msg_id";
    public static final String NOTIFICATION_TYPE = "0";

    /**
     * Coupon states use three digits, 100 to 102, while the coupon kinds use five digits, 10210 to
     * 10212, so a state code never equals a kind code.
     */
    public static final String COUPON_PAST = "101";//失效
    public static final String COUPON_USABLE = "100";//可用
    public static final String COUPON_EMPLOY = "102";//已使用
    public static final String COUPON_ALL = "10210";//混合
    public static final String COUPON_SERIES = "10211";//系列
    public static final String COUPON_COMMON = "10212";//通用


    /**
     * 教师端  平台消息
     */
    public static final String LINK_IM_MSG = "501";//链接IM消息
    /**
     * The teacher-side platform codes run 501 to 505 in order; LIVE_CHANGES_MSG skips to 510.
     */
    public static final String FIRST_GOU_TONG_END = "502";//首次沟通结束
    public static final String LIVE_EVALUATE = "503";//邀请评价
    public static final String LIVE_EVALUATE_FINISH = "504";//评价完成
    public static final String LIVE_COMPLAINT_CHANGE = "505";//申诉状态改变
    public static final String LIVE_CHANGES_MSG = "510";//系统操作消息

    /**
     * 课程导学课等
     */
    public static final String MVP_TOP_MSG = "3000";//新手导航课程
    /**
     * MVP_TEAM_BOOKING_COURSR jumps from 3002 to 3004, so no constant here holds "3003".
     */
    public static final String MVP_NEW_TOP_MSG = "3001";//MVP新手导航课程
    public static final String MVP_TEAM_MEMBER_CHANGE = "3002";
    public static final String MVP_TEAM_BOOKING_COURSR = "3004";

    //直播间
    public static final String TEACHER_COURSEINFO = "701";//导学课课程信息推送
    /**
     * TEACHER_COURSEINFO above and LIVE_MARQUEE_NOTIFICATION both hold "701". A message with that
     * code equals both, and in an if-else chain whichever is tested first wins.
     */
    public static final String LIVE_MARQUEE_NOTIFICATION = "701";//跑马灯通知
    /**
     * The channel and co-streaming codes sit between 200 and 213 with gaps. LIVE_MIX_STREAM_FAIL
     * "202" is listed last but falls numerically between 200 and 204.
     */
    public static final String LIVE_START_RAISE_HAND = "200";//点击开始
    public static final String LIVE_NEW_OUT_CHANNEL = "204";//用户强制离开频道
    public static final String LIVE_AGREE_RAISE_HAND = "205";//同意连麦
    public static final String LIVE_KICK_OUT_CHANNEL = "206";//从房间踢出
    public static final String LIVE_INVITE_JOIN_CHANNEL = "207";//邀请连麦
    public static final String LIVE_PUBLISH_LIVE = "210";//发起混流成功
    public static final String LIVE_END_LIVE = "211";//结束混流成功
    public static final String LIVE_CHANGE_ROLE = "213";//角色修改
    public static final String LIVE_MIX_STREAM_FAIL = "202";//混流失败

    //直播间 课上打赏
    public static final String LIVE_SEND_FLOWER = "100";//送花
    /**
     * The classroom codes use 100 and 103 to 109; LIVE_SEND_FLOWER "100" also equals
     * COUPON_USABLE.
     */
    public static final String LIVE_CAN_RAISED = "103";//开始授权举手
    public static final String LIVE_CAN_IMAGE = "104";//仅图片消息
    public static final String LIVE_CAN_NOTI = "105";//全员公告
    public static final String LIVE_CHANGE_NOTICE = "107";//切换公告隐私
    public static final String LIVE_RECALL_MESSAGE = "108";//撤回消息
    public static final String LIVE_GET_DATA = "109";//获取数据

    //直播间 课上老师互动
    public static final String LIVE_REFRESH = "408";//获取数据
    /**
     * LIVE_REFRESH "408" and LIVE_TZAI "401" share the 40x range with the answer codes 405 to 407,
     * while the coupon, purchase and WeChat codes here are in the 60x range.
     */
    public static final String LIVE_TZAI = "401";//返回暂停或恢复
    public static final String LIVE_SEND_QUAN = "601";//发送优惠劵
    public static final String LIVE_GET_QUAN = "602";//领取优惠劵
    public static final String LIVE_BUY_COURSE = "604";//直播间立即购买消息
    public static final String LIVE_ADD_WECHAT = "612";//加微信
    public static final String LIVE_ON = "6101";//直播开始消息
    public static final String LIVE_END = "6102";//直播结束消息

    //直播间  赠送礼物
    public static final String LIVE_SEND_COURSE_ITEM = "603";//赠送礼物
    /**
     * LIVE_ASK_ANSWER "610" and LIVE_STU_ANSWER "611" are numbered in the reverse of their listed
     * order. They lead into LIVE_ADD_WECHAT "612" and LIVE_GIFT "613".
     */
    public static final String LIVE_STU_ANSWER = "611";//学生答题
    public static final String LIVE_ASK_ANSWER = "610";//老师答题
    public static final String LIVE_GIFT = "613";//全局礼物


    //直播间 老师端 答题
    public static final String LIVE_ASK_QUESTIONS = "405";//答案信息变更
    /**
     * The answer codes 405, 406 and 407 are consecutive.
     */
    public static final String LIVE_ANSWER_QUESTIONS = "406";//参与答题人数变更|答案信息变更
    public static final String LIVE_END_QUESTIONS = "407";//停止答题,统计

    //直播间 老师端
    public static final String LIVE_GIFT_ON = "614";//礼物旋转开始
    /**
     * LIVE_GIFT_ON and LIVE_GIFT_END are 614 and 615, directly after LIVE_GIFT "613".
     */
    public static final String LIVE_GIFT_END = "615";//礼物停止时间

    //直播间 老师端
    public static final String MYSTERY_BOX_SHOW = "616";//必中渲染
    /**
     * TEACHER_INPUTING has four digits, unlike the three-digit live-room codes around it.
     */
    public static final String TEACHER_INPUTING = "4000";//老师输入中通知
    //直播间 老师端打卡
    public static final String STAR = "1312";//上课
    /**
     * STAR, STARING and STOP are 1312, 1313 and 1314, one code per stage: start, in progress and
     * end.
     */
    public static final String STARING = "1313";//上课中
    public static final String STOP = "1314";//下课

    /**
     * ZHIBO_TYPE "6" equals MAIN_TYPE_AUTO_MESSAGE.
     */
    public static final String ZHIBO_TYPE = "6";

    public static final String WEB_VIEW_LOGIN_PRAMS = "webview_login_prams";

    /**
     * ADD_COURSE "2" equals VIP, MAIN_TYPE_AUTO_MINE and MAIN_TYPE_COURSE; ADD_ORDER "4" equals
     * MAIN_TYPE_AUTO_ZUOYE.
     */
    public static final String ADD_COURSE = "2";
    public static final String ADD_ORDER = "4";
    public static final String CHATROOMVIP = "room_vip";

    public static final String CHAT_ATA = "CHATATA";
    public static final String CHAT_ATA_ID = "CHATATAID";
    public static final String addFriend = "ADDFRIEND";

    /**
     * MAIN_TYPE_AUTO is "1", the same as MAIN_TYPE_AUTO_STUDY. The MAIN_TYPE_AUTO_* targets run
     * "0" to "10" as text, so String.compareTo orders "10" before "2".
     */
    public static final String MAIN_TYPE_AUTO = "1";
    public static final String MAIN_TYPE_AUTO_MAIN = "0";
    public static final String MAIN_TYPE_AUTO_STUDY = "1";
    public static final String MAIN_TYPE_AUTO_MINE = "2";
    public static final String MAIN_TYPE_AUTO_LIVE = "3";
    public static final String MAIN_TYPE_AUTO_ZUOYE = "4";
    public static final String MAIN_TYPE_AUTO_ORDER = "5";
    public static final String MAIN_TYPE_AUTO_MESSAGE = "6";

    public static final String MAIN_TYPE_AUTO_JI_FEN = "7";

    public static final String MAIN_TYPE_AUTO_RENWU = "8";

    public static final String MAIN_TYPE_AUTO_REFUND = "9";

    public static final String MAIN_TYPE_AUTO_GRADUATION = "10";

    /**
     * MAIN_TYPE_NO, MAIN_TYPE_COURSE and MAIN_TYPE_URL are "0", "2" and "3", reusing the values of
     * MAIN_TYPE_AUTO_MAIN, MAIN_TYPE_AUTO_MINE and MAIN_TYPE_AUTO_LIVE.
     */
    public static final String MAIN_TYPE_NO="0";

    public static final String MAIN_TYPE_COURSE="2";

    public static final String MAIN_TYPE_URL="3";


}
