// Stands in for the app's backend: the live service's in-class features (gifts, points tasks and sign-in,
// points courses, feedback and reports), each reading and changing the Store.
package backend;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LiveRoomEndpoints {

    private static final String APP = "api/livegateway/app/";

    /** The live service's envelope: code and status "0" on success, the reason under message otherwise. */
    static Backend.Raw ok(Object data) {
        return envelope("0", "success", data);
    }

    static Backend.Raw fail(String code, String msg) {
        return envelope(code, msg, null);
    }

    private static Backend.Raw envelope(String code, String msg, Object data) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("code", code);
        e.put("status", code);
        e.put("msg", msg);
        e.put("message", msg);
        e.put("data", data);
        return new Backend.Raw(e);
    }

    static void register(Backend b) {
        LiveRoomStore s = b.store.liveRoom;
        gifts(b, s);
        points(b, s);
        b.on("GET", APP + "integralCourseList", call -> {
            Endpoints.needUser(b, call);
            return ok(s.integralCourses.getOrDefault(call.param("GoodsId"), Collections.emptyList()));
        });
        b.on("GET", APP + "getCourseInfoToCode", call -> {
            Map<String, Object> course = s.courseInfo.get(call.param("goodsCode"));
            return course == null ? fail("404", "课程不存在") : ok(course);
        });
        b.on("GET", APP + "getCourseEvalution", call ->
                ok(Collections.singletonMap("score", s.scores.getOrDefault(call.param("courseId"), 0.0))));
        reports(b, s);
    }

    private static void gifts(Backend b, LiveRoomStore s) {
        b.on("GET", APP + "giftList", call -> {
            List<Map<String, Object>> categories = new ArrayList<>();
            s.gifts.forEach((name, list) -> {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("name", name);
                c.put("list", list);
                categories.add(c);
            });
            return ok(categories);
        });
        b.on("GET", APP + "giftIntegral", call -> ok(s.pointsOf(Endpoints.needUser(b, call).uid)));
        b.on("POST", APP + "giftSend", call -> {
            Store.User user = Endpoints.needUser(b, call);
            LiveRoomStore.Gift gift = s.gift(call.param("giftId"));
            String number = call.param("number");
            String hits = call.param("doubleHitNum");
            String sign = md5("#TZ" + call.param("giftId") + call.param("roomId") + number + hits + "TZ#");
            if (gift == null || !sign.equalsIgnoreCase(call.param("paramSign"))) {
                return fail("41", "礼物信息有误");
            }
            long cost = (long) gift.integral * Integer.parseInt(number);
            if (s.pointsOf(user.uid) < cost) {
                return fail("40", "积分不足");
            }
            s.points.put(user.uid, s.pointsOf(user.uid) - cost);
            Map<String, Object> record = new LinkedHashMap<>(call.params);
            record.put("uid", user.uid);
            s.sent.add(record);
            deliver(user, call.param("roomId"), "613", call.param("msgId"), gift, number, hits);
            return ok(true);
        });
        b.on("POST", APP + "doubleHitEnd", call -> {
            Store.User user = Endpoints.needUser(b, call);
            for (Map<String, Object> record : s.sent) {
                if (record.get("uid").equals(user.uid) && String.valueOf(call.param("msgId")).equals(record.get("msgId"))) {
                    record.put("ended", call.param("doubleHitNum"));
                }
            }
            deliver(user, call.param("roomId"), "615", call.param("msgId"), s.gift(call.param("giftId")), call.param("number"),
                    call.param("doubleHitNum"));
            return ok(true);
        });
    }

    /** The room hears of a gift as a custom message from its sender, signed as the app checks it. */
    private static void deliver(Store.User user, String roomId, String type, String msgId, LiveRoomStore.Gift gift,
                                String number, String hits) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", "u" + user.uid);
        m.put("nickname", user.nickname);
        m.put("headIcon", user.headImg);
        m.put("id", gift.id);
        m.put("name", gift.name);
        m.put("interactImg", gift.icon);
        m.put("integral", gift.integral);
        m.put("sign", gift.sign);
        m.put("document", gift.document);
        m.put("canShow", 1);
        m.put("number", Integer.parseInt(number));
        m.put("doubleHitNum", Integer.parseInt(hits));
        m.put("paramSign", md5("#TZ" + gift.id + roomId + number + hits + "TZ#"));
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("msgType", type);
        message.put("msgId", msgId);
        message.put("msg", m);
        NIMClient.deliver(SessionTypeEnum.ChatRoom, roomId, "u" + user.uid, user.nickname, null,
                new com.google.gson.Gson().toJson(message), null);
    }

    private static void points(Backend b, LiveRoomStore s) {
        b.on("GET", APP + "integralLiveLearnTask", call -> {
            Store.User user = Endpoints.needUser(b, call);
            List<Map<String, Object>> items = new ArrayList<>();
            for (LiveRoomStore.Stage stage : s.stages) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("taskId", stage.taskId);
                item.put("stageId", stage.stageId);
                item.put("status", s.stageStatus.getOrDefault(user.uid + ":" + stage.stageId, 1));
                item.put("duration", stage.seconds);
                item.put("integral", stage.integral);
                items.add(item);
            }
            return ok(items);
        });
        b.on("GET", APP + "integralSignTaskStatus", call -> {
            Store.User user = Endpoints.needUser(b, call);
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("exist", s.signIntegral > 0);
            status.put("status", LocalDate.now().equals(s.signedOn.get(user.uid)));
            status.put("integral", s.signIntegral);
            return ok(status);
        });
        b.on("POST", APP + "integralEveryDaySign", call -> {
            Store.User user = Endpoints.needUser(b, call);
            if (LocalDate.now().equals(s.signedOn.get(user.uid))) {
                return fail("51", "今日已签到");
            }
            s.signedOn.put(user.uid, LocalDate.now());
            s.points.put(user.uid, s.pointsOf(user.uid) + s.signIntegral);
            return ok(true);
        });
        b.on("POST", APP + "integralCompleteLiveLearnTask", call -> {
            Store.User user = Endpoints.needUser(b, call);
            String key = user.uid + ":" + call.param("stageId");
            s.stageStatus.putIfAbsent(key, 2);
            return ok(true);
        });
        b.on("POST", APP + "integralReceiveLiveLearnTask", call -> {
            Store.User user = Endpoints.needUser(b, call);
            String key = user.uid + ":" + call.param("stageId");
            Integer status = s.stageStatus.get(key);
            if (status == null) {
                return fail("50", "任务未完成");
            } else if (status == 3) {
                return fail("52", "积分已领取");
            }
            for (LiveRoomStore.Stage stage : s.stages) {
                if (stage.stageId.equals(call.param("stageId"))) {
                    s.points.put(user.uid, s.pointsOf(user.uid) + stage.integral);
                }
            }
            s.stageStatus.put(key, 3);
            return ok(true);
        });
    }

    private static void reports(Backend b, LiveRoomStore s) {
        b.on("GET", APP + "problemTypes", call -> ok(s.problemTypes));
        b.on("GET", APP + "imReportRoomTypes", call -> ok(s.roomReportTypes));
        b.on("GET", APP + "imReportUserTypes", call -> ok(s.userReportTypes));
        for (String kind : new String[]{"problemSubmit", "imReportRoomSubmit", "imReportUserSubmit"}) {
            b.on("POST", APP + kind, call -> {
                Store.User user = Endpoints.needUser(b, call);
                if (call.param("phone") == null || call.param("phone").isEmpty()) {
                    return fail("400", "请填写手机号");
                }
                Map<String, Object> report = new LinkedHashMap<>(call.params);
                report.put("kind", kind);
                report.put("uid", user.uid);
                s.reports.add(report);
                return ok(true);
            });
        }
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
