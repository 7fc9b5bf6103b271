/*
 * Named int event codes, one per UI, network, download, playback, payment or shared-module
 * situation, mostly in the 1001 to 1126 span with a shared block in the 1200s. Most fields are
 * public static but not final, so any code can reassign them at runtime and they are not
 * compile-time constants. Values are not kept in declaration order, so a new code must be checked
 * against the whole class rather than taken as the next number after the last line.
 */
package com.netease.nim.uikit.chatroom.eventBus;

/**
 * 事件总线常量接收表
 */
public class EventConstant {
    /**
     * Code that compares against these fields reads their current value, so reassigning one
     * anywhere changes every later comparison.
     */
    public static int LOGIN = 1001;//监听到登录
    public static int LOGOUT = 1002;//监听到退出
    public static int REFRESH_SYSTEM_MESSAGER =1003;//刷新系统推送消息
    public static int NETWORK_UPDATE = 1004;//网络变化回调
    public static int ALLOW_HAND = 1005;//老师允许连麦
    public static int END_HAND = 1006;//老师拒绝连麦/结束连麦
    /**
     * Sits at 1103 in the middle of the 1000s run, next to INTEGRAL_NEW at 1104 further down, not
     * at the value after END_HAND.
     */
    public static int INTEGRAL_RECEIVE = 1103;//领积分成功
    public static int RAISE_HAND = 1007;//学生举手
    public static int TO_RAISE_HAND = 1008;//学生与学生连麦前的取消举手操作
    public static int TO_END_HAND = 1009;//学生与学生连麦前的取消连麦操作
    public static int SHOW_LABEL = 1010;//将“阳光礼”未点击的label置为可见
    public static int WX_PLAY_END = 1011;//到微信支付界面
    public static int COUNT_MINE_NUMBER = 1012;//我的订单数加一接口
    public static int REFRESH_ORDER = 1013;//刷新我的订单
    public static int MY_ALLOW_HAND = 1014;//课堂同意连麦
    public static int STARTLIAN_HAND = 1015;//开始允许连麦
    public static int REFRESH_ANSWER = 1016;//刷新回答界面
    /**
     * 1102 lies between MEMBER_LEAVE_CHAT_ROOM at 1101 and INTEGRAL_RECEIVE at 1103, far from its
     * neighbours in the file.
     */
    public static int QIAN_DAO_CLICK = 1102;//一点到底
    public static int UPDATE_USER_INFO = 1017;//通知刷新userinfo
    public static int STUDENTALLOW = 1018;//1v1回答界面-告诉老师同意学生连麦
    public static int SENDFLOW = 1019;//老师告诉学生点击尾流按钮
    public static int TEATOSTU = 1020;//老师告诉学生开始播放视频
    public static int SUCCESSTUILIU = 1021;//老师告诉学生尾留推送成功
    public static int PLAYVIDEO = 1022;//最新一条视频播放
    public static int DIALOG_DISMISS = 1023;//dialog消失
    public static int QUERY_HAND = 1024;//获取课堂信息，查看是否有连麦老师
    public static int MIX_STREAM = 1025;//同意所有人连麦时关闭学生与学生连麦
    public static int KICK_OUT = 1026;//同意所有人连麦时踢人
    public static int SEND_ONE = 1027;//发送文字
    public static int ATA_MSG = 1028;//@消息返回
    public static int TO_ATA_MSG = 1029;//差到@时间开始
    public static int ATA_OTHER = 1030;//监听到@所有人
    public static int END_CLASS = 1031;//结束直播
    public static int START_CLASS = 1032;//开始直播
    public static int MY_ATA = 1033;//监测到@我
    public static int SELECTNAME = 1034;//选择name
    public static int CHATMUTE = 1035;//讨论区禁言
    public static int ALLUNREAD = 1036;//更新其他老师未读消息是否存在
    public static int SELECTLIVE = 1037;//选中操作
    public static int SELECTTEACHER = 1038;//连麦老师选中操作
    public static int STARTLIVE = 1039;//点击开始直播,关闭提示框的事件
    public static int STARTAPPLY = 1040;//弹框弹出后的回调
    //旁听模式
    public static int SUPERVISEPEOPLE = 1041;//旁听弹框接口
    /**
     * The four download-status codes 1042 to 1045 form check and uncheck pairs by name, for
     * downloaded and downloading.
     */
    public static int CHECK_DOWNLOADED = 1042;//查看下载状态-已下载
    public static int UNCHECK_DOWNLOADED = 1043;//查看下载状态－未下载
    public static int CHECK_DOWNLOADING = 1044;//查看下载状态-在下载
    public static int UNCHECK_DOWNLOADING = 1045;//查看下载状态-取消下载
    public static int CANCEL_EDIT = 1046;//取消编辑
    public static int DOWNLOAD_SUCCESS = 1047;//已下载数据发生变化通知
    public static int REF_DOWNLOADED = 1048;//刷新已下载页面
    public static int MODIFY_MEMORY = 1049;//用户调整了下载配置
    public static int MODIFY_DOWNLOAD = 1050;//用户限制了下载
    public static int CANRAISE = 1051;//用户修改了邀请老师状态
    public static int SHOW_APPLY_STATUS = 1052;//刷新邀请老师状态
    public static int P2P_TEACHER_INFO = 1053;//通知刷新邀请老师头像
    public static int CHANGEANNOUNCEMENT = 1054;//刷新公告
    public static int RECALL = 1055;//撤回消息
    public static int CATEPLAY = 1056;//音视频转化播放
    public static int CATEPLAY_LIVE = 1057;//回放状态下转化播放
    public static int UPDATE_ORDER_NUMBER = 1058;//刷新我的订单

    public static int CHAT_SILIAO = 1059;//老师学生私聊
    public static int ENTER_CLASS = 1060;//学生老师-上课时间的判断,打开列表
    /**
     * Takes 1084, ahead of the 1061 to 1083 run that follows; numbering resumes at 1085 after
     * REFRESH_HOME_MIAOSHA.
     */
    public static int LOGINCLOSE = 1084;//打开列表

    public static int NO_NETWORK = 1061;//无网络
    public static int WX_LOGIN_CODE = 1062;//微信登录返回的code
    public static int CLICK_ITEM_VOD = 1063;//详细界面回放列表点击
    public static int CLICK_NEXT_VOD = 1064;//钉钉界下一章播放
    public static int SAVA_ANSWER = 1065;//学生提交作业
    public static int SAVA_ANSWER_RECALL = 1066;//学生提交作业呼叫服务
    public static int DOWNLOAD_SUCCESS_FOR_DOWNNING = 1067;//下载页列表正在下载状态发生变化
    public static int DOWNLOAD_PROGRESS = 1068;//下载进度刷新
    public static int EXIST_LIVE_ROOM = 1069;//退出当前直播房间
    public static int KAO_QIN_REPORT = 1070;//开始上报考勤
    public static int KAO_QIN_REPORT_END = 1071;
    public static int T_OTHER__END = 1072;//结束连麦
    public static int GET_PULL_MESSAGE = 1073;//获取当前是否接收推送消息
    public static int OPEN_PULL_MESSAGE = 1074;//修改状态为可以接收推送消息
    public static int ALL_PULL_MESSAGE = 1075;//修改状态为可以不接收推送消息
    public static int HAS_OPEN_PULL_MESSAGE = 1076;//修改状态为接收推送消息
    public static int HOME_TAB_SELECT = 1077;//homeTab选中状态
    public static int NET_CHANGE_TO_4G = 1078;//网络状态变为4G
    public static int NET_CHANGE_TO_WIFI = 1079;//网络状态变为WIFI
    public static int NET_CHANGE_TO_NONE = 1080;//网络状态变为无网络

    public static int NET_REFRESH_VOD_LIST = 1081;//刷新回放列表
    public static int CANSENDPIC = 1082;//给文字发图片
    public static int REFRESH_HOME_MIAOSHA = 1083;//刷新首页秒杀
    public static int UPLOAD_STUDY_RECORD_FOR_SMALL = 1085;//上传学习记录-可视化
    public static int UPLOAD_STUDY_RECORD_FOR_SMALL_END = 1086;//上传学习记录-可视化
    public static int UPLOAD_STUDY_RECORD_ONCE = 1087;//上传学习记录-可视化

    public static int VOD_PLAY_SUCCESS = 1088;//回放开始播放上报考勤
    public static int DOWN_PAGE_PAUSE_VOD = 1089;//暂停回放的播放
    public static int KAO_QIN_REPORT_MQTT = 1090;//MQTT推送回调-点名
    public static int CHANGE_ROLE = 1091;//老师切换角色连麦老师播放视频
    public static int PUT_COMPLANT = 1092;//提交课程投诉
    public static int LOGIN_COMMAD = 1093;
    public static int MINSHENG_PAY = 1094;//民生返回支付结果

    /**
     * The codes from here to MEMBER_LEAVE_CHAT_ROOM fill 1096 to 1112 in shuffled order; 1102 and
     * 1103 are declared higher up and 1095 further down.
     */
    public static int LIVING_REFRESH = 1100;//直播界面刷新回退之前刷新
    public static int INTEGRAL_NEW = 1104;
    public static int NO_VIDEO_END = 1105;//回放无信息化模式,播放结束
    public static int LIVING_SCREEN_TO_PROTRAIT = 1097;//直播手动旋转到竖屏
    public static int LIVING_TEACHER_SEND_TIMU = 1098;//老师发送题目
    public static int LIVING_TEACHER_END_TIMU = 1099;//老师结束题目
    public static int LIVING_ROOM_NOT_READ_MESSAGE_COUNT = 1096;
    public static int VIDEO_START = 1106;//视频直播
    public static int MAIN_INTER_ROOM = 1108;
    public static int SMALL_WINDOW_PLAY_TO_FULL = 1109;//点击小窗全屏播放
    public static int SMALL_WINDOW_PLAY_TO_FULL_VOD = 1110;//点击小窗全屏播放回放
    public static int EVALUATE_REQUEST = 1111;
    public static int DETAIL_PLAYER_HIDE_UI = 1112;
    public static int GO_TO_ALL_COURSE = 1107;//返回全部课程界面
    public static int MEMBER_LEAVE_CHAT_ROOM = 1101;//成员离开讨论组
    /**
     * At 213, this is the only code outside the 1001 to 1221 span that every other field here
     * uses.
     */
    public static int DWON_TO_NORMAL = 213;


    /**
     * This uses 1095, a value no other code in this class takes.
     */
    public static int EMPTY_NEXT = 1095;//点击回放下一章

    //公共模块
    public static int REFRESH_COURSEINFO_ACTIVITY = 1209;//刷新课程详情
    /**
     * The shared-module codes take 1209 to 1221 out of declaration order, and no field here takes
     * 1213.
     */
    public static int LIVE_SEND_COURSE = 1211;//直播发送课程
    public static int LIVE_SEND_QUAN = 1210;
    public static int LIVE_SEND_MARQUEE = 1215;//发送跑马灯
    public static int LIVE_ADD_WECHAT = 1216;//添加微信
    public static int UPDATELASTTIME = 1212;//刷新最近学习状态
    public static int CLOSE_COMMUNITY_VIEW = 1217;
    public static int DOWNLOAD_COMMUNITY_IMAGE = 1218;

    public static int LIVING_ASK_ANSWER = 1214;//直播问答
    /**
     * Only these three fields are final, so they are compile-time constants that can serve as
     * switch case labels and cannot be reassigned.
     */
    public static final int MYSTERY_BOX_SHOW = 1219;//神秘礼盒
    public static final int MYSTERY_BOX_ROLLBACK = 1220;//(完成任务时)我知道了,要回滚本地滑动事件
    public static final int MYSTERY_BOX_TASK = 1221;//礼盒的任务老师授课信息变更接口

    /**
     * The refund codes 1124 to 1126 fall back into the 1100s after the 1200s block; no field here
     * takes 1113 to 1123.
     */
    public static int CANCEL_REFUND = 1124;
    public static int REFRESH_REFUND = 1125;
    public static int SURE_REFUND = 1126;

}
