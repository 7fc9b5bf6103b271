// Stands in for the app's backend: the live-class service (auth chain, room settings, hands and mic, reports, the invite report, the IM coupon card) and its gateway.
package backend;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class LiveEndpoints {

    private static final String APP = "api/livegateway/app/";
    private static final String GATEWAY = "api/livegateway/live/";

    static void register(Backend b) {
        Store s = b.store;
        on(b, "POST", APP + "defaultAuth", call -> auth(b, call));
        on(b, "GET", APP + "isAllowRtc", call -> Catalogue.map("allowRtc", seat(s, call).live.allowRtc));
        on(b, "GET", APP + "orgInfo", call -> Catalogue.map("organId", goods(s, seat(s, call)).get("orgId")));
        on(b, "GET", APP + "getLiveStatus", call -> Catalogue.map("status", pushing(s, seat(s, call).live)));
        on(b, "GET", APP + "liveCourseInfo", call -> {
            Map<String, Object> g = goods(s, seat(s, call));
            return Catalogue.map("goodsId", String.valueOf(g.get("goodsId")), "title", g.get("goodsName"),
                    "desc", g.get("goodsDescription"), "cover", g.get("courseCover"), "goodsStatus", "1",
                    "courseType", String.valueOf(g.get("courseType")), "teachingMethod", String.valueOf(g.get("teachingMethod")));
        });
        on(b, "GET", APP + "chatroomGetProperties", call -> {
            Store.LiveClass live = seat(s, call).live;
            return Catalogue.map("roomid", live.chatroomId, "liveType", "1", "notice", live.notice, "functionStatus", "0",
                    "pushTeacher", live.teacher, "managers", live.managers, "teachQualityList", new ArrayList<>());
        });
        on(b, "GET", APP + "getMsgFilterConfig", call -> seat(s, call).live.settings);
        on(b, "GET", APP + "oneselfSetting", call -> Catalogue.map("enableAmuseOneself", seat(s, call).live.amuseOneself));
        on(b, "POST", APP + "inToLiveRoom", call -> {
            Store.User user = Endpoints.needUser(b, call);
            room(s, call.param("roomid")).present.add(im(user));
            return true;
        });
        on(b, "POST", APP + "raiseHand", call -> {
            Store.LiveSeat seat = seat(s, call);
            if (!pushing(s, seat.live)) {
                throw new Backend.Fail("ERROR", "直播未开始");
            }
            if (!Boolean.TRUE.equals(seat.live.settings.get("functionSetting").get("allowMic"))) {
                throw new Backend.Fail("ERROR", "老师已关闭举手");
            }
            seat.live.hands.add(im(seat.user));
            tell(seat, "200");
            return true;
        });
        on(b, "POST", APP + "acceptInvite", call -> {
            Store.LiveSeat seat = seat(s, call);
            seat.live.hands.add(im(seat.user));
            return true;
        });
        on(b, "POST", APP + "rejectInvite", call -> {
            Store.LiveSeat seat = seat(s, call);
            seat.live.hands.remove(im(seat.user));
            return true;
        });
        on(b, "POST", APP + "inChannel", call -> {
            Store.LiveSeat seat = seat(s, call);
            if (!seat.live.hands.remove(im(seat.user))) {
                throw new Backend.Fail("ERROR", "老师未同意连麦");
            }
            seat.live.onMic.add(im(seat.user));
            return true;
        });
        on(b, "POST", APP + "outChannel", call -> {
            Store.LiveSeat seat = seat(s, call);
            seat.live.hands.remove(im(seat.user));
            seat.live.onMic.remove(im(seat.user));
            tell(seat, "204");
            return true;
        });
        // Attendance: this server offers no socket channel, so the app reports over HTTP at the interval given.
        on(b, "POST", APP + "wsSign", call -> {
            room(s, call.param("roomId"));
            return Catalogue.map("url", new ArrayList<>());
        });
        on(b, "POST", APP + "httpLiveRoomReport", call -> {
            Endpoints.needUser(b, call);
            room(s, call.param("roomId")).attendance.add(new LinkedHashMap<>(call.params));
            return Catalogue.map("timeout", 30);
        });
        on(b, "POST", APP + "playbackRecord", call -> {
            Endpoints.needUser(b, call);
            s.playbacks.add(new LinkedHashMap<>(call.params));
            return true;
        });
        on(b, "GET", APP + "afterOpenAuthority", call -> Endpoints.afterOpenAuthority(b, call));
        on(b, "POST", APP + "receiveVideoCoupon", call ->
                CourseEndpoints.receiveCoupon(s, Endpoints.needUser(b, call), call.longParam("couponInstanceId", 0)));
        gateway(b);
    }

    /** The gateway the engine asks: live status, the room's teacher and provider, pull addresses, RTC sign. */
    private static void gateway(Backend b) {
        Store s = b.store;
        on(b, "GET", GATEWAY + "status", call -> Catalogue.map("status", pushing(s, seat(s, call).live)));
        on(b, "GET", GATEWAY + "room", call -> {
            Store.LiveClass live = seat(s, call).live;
            return Catalogue.map("userId", live.teacher, "liveProvider", live.liveProvider);
        });
        on(b, "GET", GATEWAY + "pullAddress", call -> {
            Store.LiveClass live = seat(s, call).live;
            if (!pushing(s, live)) {
                throw new Backend.Fail("ERROR", "当前未在直播中!");
            }
            String stream = "rtmp://pull.live.example/live/" + live.chatroomId;
            return Catalogue.map("originalRtmp", stream, "highRtmp", stream + "_hd", "standardRtmp", stream + "_sd",
                    "dash", "https://pull.live.example/live/" + live.chatroomId + ".mpd");
        });
        on(b, "GET", GATEWAY + "sign", call -> {
            Store.LiveSeat seat = seat(s, call);
            seat.live.signs.add(im(seat.user));
            String nonce = UUID.randomUUID().toString().replace("-", "");
            return Catalogue.map("channelId", String.valueOf(seat.live.classId), "appid", "1400000001",
                    "userId", im(seat.user), "token", "sig" + nonce, "privateMapKey", "pmk" + nonce, "nonce", nonce,
                    "timeStamp", System.currentTimeMillis() / 1000, "gslb", List.of("https://gslb.live.example"));
        });
    }

    /** The room hears of a student's hand (200 raised, 204 taken down) from the service, with the student's IM account. */
    private static void tell(Store.LiveSeat seat, String msgType) {
        NIMClient.deliver(SessionTypeEnum.ChatRoom, seat.live.chatroomId, seat.live.teacher, null, null,
                new Gson().toJson(Catalogue.map("msgType", msgType, "accid", im(seat.user))), null);
    }

    /** The live service answers in its own envelope (see LiveRoomEndpoints.ok and fail). */
    private static void on(Backend b, String method, String path, Backend.Handler handler) {
        b.on(method, path, call -> {
            try {
                return LiveRoomEndpoints.ok(handler.handle(call));
            } catch (Backend.Fail fail) {
                return LiveRoomEndpoints.fail(fail.code, fail.getMessage());
            }
        });
    }

    /** Lets a user who studies the goods into its class's live room, with fresh tokens for this entry. */
    private static Object auth(Backend b, Backend.Call call) {
        Store s = b.store;
        Store.User user = Endpoints.needUser(b, call);
        Map<String, Object> g = CourseEndpoints.goods(s, call.longParam("goodsId", 0));
        long goodsId = CourseEndpoints.num(g, "goodsId");
        if (!user.courses.contains(goodsId)) {
            throw new Backend.Fail("ERROR", "您还未报名该课程");
        }
        if (call.longParam("classId", 0) != CourseEndpoints.classOf(g)) {
            throw new Backend.Fail("ERROR", "您不在该班级");
        }
        Store.LiveClass live = liveClass(s, g);
        Store.LiveSeat seat = new Store.LiveSeat();
        seat.user = user;
        seat.live = live;
        String classroomToken = "c" + UUID.randomUUID().toString().replace("-", "");
        String liveRoomToken = "l" + UUID.randomUUID().toString().replace("-", "");
        s.liveSeats.put(classroomToken, seat);
        s.liveSeats.put(liveRoomToken, seat);
        Store.Lesson lesson = lesson(s, live);
        return Catalogue.map("chatroomId", live.chatroomId, "liveRoomToken", liveRoomToken, "classroomToken", classroomToken,
                "chapterId", lesson == null ? "" : String.valueOf(lesson.id), "role", "1", "provider", live.provider);
    }

    /** The live class of a goods, made with its room, staff and default settings on first entry. */
    static Store.LiveClass liveClass(Store s, Map<String, Object> g) {
        long goodsId = CourseEndpoints.num(g, "goodsId");
        long classId = CourseEndpoints.classOf(g);
        return s.liveClasses.computeIfAbsent(goodsId + "#" + classId, k -> {
            Store.LiveClass live = new Store.LiveClass();
            live.goodsId = goodsId;
            live.classId = classId;
            live.chatroomId = String.valueOf(100000 + classId);
            live.teacher = "t" + goodsId;
            live.managers.add(Catalogue.map("accid", live.teacher, "role", "5701"));
            live.managers.add(Catalogue.map("accid", "a" + goodsId, "role", "5702"));
            live.notice = "欢迎来到" + g.get("goodsName") + "直播间";
            live.settings.put("functionSetting", Catalogue.map("allowDisplaySystemInfo", true,
                    "enableNickWithoutSensitive", false, "enableAmuseOneself", false, "allowSendPic", true,
                    "allowMic", true, "enableAccusation", true));
            live.settings.put("giftSetting", Catalogue.map("globalStatus", 0, "roomStatus", 0, "status", 0));
            live.settings.put("marqueeSetting", Catalogue.map("id", 0, "content", "请勿录屏传播", "fontColor", "#FFFFFF",
                    "fontSize", "12", "fontTransparency", 100, "icon", "", "playSpeed", "0", "playDuration", "10",
                    "playInterval", 60, "position", 0, "enableStatus", "1", "userEnableStatus", "1", "cloudStatus", 0,
                    "clientStatus", 0));
            live.settings.put("miniCourseSetting", Catalogue.map("enableIntegral", false, "mainTitle", "", "subtitle", "",
                    "integralRule", ""));
            live.settings.put("trashFilterSetting", Catalogue.map("openGlobalFilter", false, "openLocalFilter", false,
                    "openVipFilter", false, "minMsgLength", 0, "imgFrequency", 60, "msgFrequency", 0, "addOneLimit", 3,
                    "flowerLimit", 3, "isWhitelist", false, "accids", new ArrayList<>()));
            live.settings.put("wordingSetting", Catalogue.map("notice", live.notice, "roomMsg", "", "url", "",
                    "supportPhone", "400-000-0000"));
            return live;
        });
    }

    /** The seat a classroom or live-room token stands for. */
    static Store.LiveSeat seat(Store s, Backend.Call call) {
        String token = call.param("classroomToken") != null ? call.param("classroomToken") : call.param("liveRoomToken");
        Store.LiveSeat seat = token == null ? null : s.liveSeats.get(token);
        if (seat == null) {
            throw new Backend.Fail("ERROR", "直播间口令已失效");
        }
        return seat;
    }

    /** The live class with this chat room. */
    static Store.LiveClass room(Store s, String chatroomId) {
        for (Store.LiveClass live : s.liveClasses.values()) {
            if (live.chatroomId.equals(chatroomId)) {
                return live;
            }
        }
        throw new Backend.Fail("ERROR", "直播间不存在");
    }

    private static Map<String, Object> goods(Store s, Store.LiveSeat seat) {
        return CourseEndpoints.goods(s, seat.live.goodsId);
    }

    /** The lesson on now, else the next one to come. */
    private static Store.Lesson lesson(Store s, Store.LiveClass live) {
        Store.Lesson next = null;
        for (Store.Lesson l : CourseEndpoints.lessons(s, CourseEndpoints.goods(s, live.goodsId))) {
            int state = CourseEndpoints.state(l);
            if (state == 1) {
                return l;
            }
            if (state == 0 && (next == null || l.start.isBefore(next.start))) {
                next = l;
            }
        }
        return next;
    }

    static boolean pushing(Store s, Store.LiveClass live) {
        if (live.pushing != null) {
            return live.pushing;
        }
        Store.Lesson l = lesson(s, live);
        return l != null && !LocalDateTime.now().isBefore(l.start);
    }

    static String im(Store.User user) {
        return "u" + user.uid;
    }
}
