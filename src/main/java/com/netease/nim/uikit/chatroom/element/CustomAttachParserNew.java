/*
 * Turns the JSON text of a custom message into a typed attachment, and builds the JSON text that
 * such attachments send. parse reads the msgType value and dispatches on it in one switch. Most
 * codes pass the whole raw string to the matching attachment's constructor, while followOne builds
 * its attachment from classRoomFlag alone. An unknown code or any exception falls back to
 * NewCustomAttachment. The static pack methods that take a type write it under msgType, the same
 * key parse dispatches on, so both sides must agree on that name.
 */
package com.netease.nim.uikit.chatroom.element;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.netease.nim.uikit.business.session.viewholder.AskAnswerAttachment;
import com.netease.nim.uikit.business.session.viewholder.BookingCourseAttachment;
import com.netease.nim.uikit.business.session.viewholder.ChangesMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.ComplaintChangeAttachment;
import com.netease.nim.uikit.business.session.viewholder.ComplaintMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.CouponAttachment;
import com.netease.nim.uikit.business.session.viewholder.CourseAttachment;
import com.netease.nim.uikit.business.session.viewholder.EvaluateAttachment;
import com.netease.nim.uikit.business.session.viewholder.EvaluateFinishAttachment;
import com.netease.nim.uikit.business.session.viewholder.GetTzaiAttachment;
import com.netease.nim.uikit.business.session.viewholder.GiftAttachment;
import com.netease.nim.uikit.business.session.viewholder.GiftEndAttachment;
import com.netease.nim.uikit.business.session.viewholder.GouTongEndAttachment;
import com.netease.nim.uikit.business.session.viewholder.LinkAttachment;
import com.netease.nim.uikit.business.session.viewholder.NewCustomAttachment;
import com.netease.nim.uikit.business.session.viewholder.RefundArbitrationMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.RefundMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.ServiceMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.ServiceOneMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.ServiceThirdMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.ServiceTwoMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.StuAnswerAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息解析器
 */
public class CustomAttachParserNew implements MsgAttachmentParser {
    /**
     * type and attach are only read in parse, and their values are not used. data is also the key
     * that packData(String, JSONObject) nests its object under.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";
    private static final String KEY_ATTACH = "attach";
    /**
     * This is the dispatch key in parse and the key every type-taking pack method writes. Renaming
     * it on one side only would send every message to the fallback.
     */
    private static final String MSG_TYPE = "msgType";

    @Override
    public MsgAttachment parse(String json) {


        // A null or malformed payload fails inside this try, either in parseObject or when reading
        // from a null object. It then comes back as a NewCustomAttachment rather than an
        // exception.
        try {
            JSONObject object = JSON.parseObject(json);
            // This read and the two below discard their results. They only matter if they raise an
            // exception, which the catch turns into the fallback.
            object.getString(KEY_TYPE);
            // getString also returns a numeric msgType as text, so 401 and "401" both reach the
            // "401" case.
            String msgType = object.getString(MSG_TYPE);
            // The integer retry only matters when msgType is missing or empty. For a missing key
            // getInteger yields null and String.valueOf turns it into the text "null", which
            // matches no case and lands in the default branch.
            if (TextUtils.isEmpty(msgType))
                msgType = String.valueOf(object.getInteger(MSG_TYPE));

            object.getJSONObject(KEY_DATA);
            object.getJSONObject(KEY_ATTACH);
            MsgAttachment attachment;
            // The full payload is logged only after the reads above succeed.
            LogUtil.d("CustomAttachParserNew", json);
            // Cases that return leave the switch at once. The others assign attachment and break
            // to the shared return below, so both styles yield one new object per call.
            switch (msgType) {
                case "401":// 举手   //点名
                    return new GetTzaiAttachment<>(json);
                case "100": //送花动画
                    return new FlowerAttachment(json);
                case "613":
                    return new GiftAttachment<>(json);
                case "615":
                    return new GiftEndAttachment<>(json);
                case "107": //公告   未进入教室 进入教室提示
                    attachment = new AnnouncementAttachment(json);
                    break;
                case "408": //刷新直播间
                    attachment = new RefreshLivingRoomAttachment(json);
                    break;
                case "405"://抢答
                    return new AskQuestionsAttachment(json);
                case "406"://抢答
                    return new AnswerQuestionsAttachment(json);
                case "213"://身份改变
                    return new ChangeRoleAttachment(json);
                case "407"://结束抢答
                    return new EndQuestionsAttachment(json);
                case "610": //追题
                    return new AskAnswerAttachment<>(json);
                case "611": //同学端追题
                    return new StuAnswerAttachment<>(json);
                case "109": //上传一个后获取所有资料
                    return new ZiLiaoAttachment(json);
                case "501":
                    return new LinkAttachment<>(json);
                case "3004"://预约
                    attachment = new BookingCourseAttachment<>(json);
                    break;
                case "503":
                    attachment = new EvaluateAttachment<>(json);
                    break;
                case "504"://评价完成
                    attachment = new EvaluateFinishAttachment<>(json);
                    break;
                case "505"://投诉处理结果
                    attachment = new ComplaintChangeAttachment<>(json);
                    break;
                case "2000":
                case "2003":
                    attachment = new ServiceMsgAttachment<>(json);
                    break;
                case "5001":
                    attachment = new ServiceOneMsgAttachment<>(json);
                    break;
                case "5002":
                    attachment = new ServiceTwoMsgAttachment<>(json);
                    break;
                case "5003":
                    attachment = new ServiceThirdMsgAttachment<>(json);
                    break;
                case "2100"://投诉
                    attachment = new ComplaintMsgAttachment<>(json);
                    break;
                case "2101":
                    attachment = new RefundMsgAttachment<>(json);
                    break;
                case "2102":
                    attachment = new RefundArbitrationMsgAttachment<>(json);
                    break;
                case "603":
                    attachment = new CourseAttachment<>(json);
                    break;
                case "601":  //优惠券
                    attachment = new CouponAttachment<>(json);
                    break;
                case "510":  //课程修改
                    attachment = new ChangesMsgAttachment<>(json);
                    break;
                case "502":  //结束沟通
                    attachment = new GouTongEndAttachment<>(json);
                    break;
                // Codes 602 and 604 share one class, just as 2000 and 2003 do above.
                case "602":
                case "604":
                    attachment = new QuanCourseAttachment<>(json);
                    break;
                // Only classRoomFlag is taken from the payload. The new attachment keeps its
                // default content "1", and its msgType stays null.
                case "followOne": {  //小程序端 聊天+1
                    String classRoomFlag = object.getString("classRoomFlag");
                    attachment = new ChatSendOneAttachment(classRoomFlag);
                }
                break;
                case "normalText":
                    return new ChatTextAttachment(json);
                // Unknown codes fall back to NewCustomAttachment, which receives the raw text.
                default:
                    attachment = new NewCustomAttachment<>(json);
                    break;
            }
            return attachment;
        } catch (Exception e) {
            return new NewCustomAttachment<>(json);
        }


    }

    /**
     * Serializes the object exactly as given, without adding a type key. The standalone question
     * and role attachments use this for their flat payloads.
     */
    public static String packData(JSONObject object) {
        return object.toJSONString();
    }

    /**
     * Wraps a string as msgType plus content. For example, ("normalText", "hi") yields an object
     * with msgType normalText and content hi.
     */
    public static String packData(String type, String data) {
        JSONObject object = new JSONObject();
        object.put(MSG_TYPE, type);
        object.put("content", data);
        return object.toJSONString();
    }

    /**
     * Nests the object under data. A null data omits that key, so only msgType is written.
     */
    public static String packData(String type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(MSG_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }

    /**
     * Nests the object under content instead of data. A null data again leaves only msgType.
     */
    public static String packData(String type, JSONObject data, int attach) {
        JSONObject object = new JSONObject();
        object.put(MSG_TYPE, type);
        if (data != null) {
            object.put("content", data);
        }
        return object.toJSONString();
    }

    /**
     * Puts classRoomFlag beside msgType and content. ChatSendOneAttachment calls it with followOne
     * and "1".
     */
    public static String packDataForPlusOne(String type, String data, String classFlag) {
        JSONObject object = new JSONObject();
        object.put(MSG_TYPE, type);
        object.put("content", data);
        object.put("classRoomFlag", classFlag);
        return object.toJSONString();
    }
}
