// Stands in for the app's backend: course and package detail, button status, coupons and study content.
package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CourseEndpoints {

    private static final String PCWEB = "api/liankeke/pcweb/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Backend b) {
        Store s = b.store;
        b.on("GET", PCWEB + "goods/queryGoodsDetail", call -> detail(s, goods(s, call.longParam("goodsId", 0))));
        b.on("GET", PCWEB + "goods/queryPackageGoodsDetail", call -> detail(s, goods(s, call.longParam("packageGoodsId", 0))));
        b.on("GET", PCWEB + "goods/queryAllCourseSyllabusWithLevel", call -> syllabus(s, goods(s, call.longParam("goodsId", 0))));
        b.on("GET", PCWEB + "announce/solemnlyDeclare", call -> s.solemnDeclaration);
        b.on("GET", PCWEB + "buttonStatus/getButtonStatus", call -> buttonStatus(s, Endpoints.needUser(b, call),
                goods(s, call.longParam("goodsId", 0))));
        b.on("GET", PCWEB + "power/openPublicCoursePermission", call -> {
            Store.User user = Endpoints.needUser(b, call);
            Map<String, Object> g = goods(s, call.longParam("goodsId", 0));
            if (price(g) != 0) {
                throw new Backend.Fail("ERROR", "该课程不是免费课程");
            }
            user.courses.add(num(g, "goodsId"));
            return "开通成功";
        });
        b.on("GET", PCWEB + "refund/queryApplyRefundInfoByOrderNo", call -> {
            Store.User user = Endpoints.needUser(b, call);
            for (OrderStore.Order o : s.orders.orders.values()) {
                if (o.uid == user.uid && o.orderNo.equals(call.param("orderNo"))) {
                    OrderStore.Refund r = s.orders.refundOf(o.id, o.goodsOrderId, user.uid);
                    return r == null ? null : Catalogue.map("refundId", r.id, "refundNo", r.refundNo,
                            "refundStatus", r.status, "applyTime", r.applyTime, "expireTime", r.expireTime,
                            "goodsName", o.goodsName, "orgId", o.orgId, "orgName", o.orgName, "refundMoney", o.paid - o.consumed,
                            "rejectedCause", r.rejectedCause);
                }
            }
            throw new Backend.Fail("ERROR", "订单不存在");
        });
        b.on("GET", PCWEB + "course/content/queryPublicCourseContent", call -> publicContent(s, goods(s, call.longParam("goodsId", 0))));
        b.on("GET", PCWEB + "course/content/queryPublicVideoCourseContent", call -> publicVideo(s, goods(s, call.longParam("goodsId", 0))));
        b.on("GET", PCWEB + "course/content/queryVIPCourseContent", call -> {
            Store.User user = Endpoints.needUser(b, call);
            Map<String, Object> g = goods(s, call.longParam("goodsId", 0));
            if (!user.courses.contains(num(g, "goodsId")) || call.longParam("classId", 0) != classOf(g)) {
                throw new Backend.Fail("ERROR", "您不在该班级");
            }
            return vipContent(s, g);
        });
        b.on("GET", PCWEB + "coupon/findByGoodsCode", call -> {
            Store.User user = s.userOf(call.token);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : s.coupons) {
                if (applies(s, c, call.longParam("goodsCode", 0), call.longParam("comboCode", 0), call.longParam("orgId", 0))) {
                    Map<String, Object> coupon = new LinkedHashMap<>(c);
                    Set<Long> receivers = s.couponReceivers.get(num(c, "id"));
                    coupon.put("isReceive", user != null && receivers != null && receivers.contains(user.uid) ? 2 : 1);
                    list.add(coupon);
                }
            }
            return Map.of("list", list);
        });
        b.on("POST", PCWEB + "coupon/receiveCoupon", call ->
                receiveCoupon(s, Endpoints.needUser(b, call), call.longParam("couponId", 0)));
    }

    /** The user receives the coupon, once (from the course page and from the IM coupon card). */
    static boolean receiveCoupon(Store s, Store.User user, long id) {
        if (s.coupons.stream().noneMatch(c -> num(c, "id") == id)) {
            throw new Backend.Fail("ERROR", "优惠券不存在");
        }
        if (!s.couponReceivers.computeIfAbsent(id, k -> new HashSet<>()).add(user.uid)) {
            throw new Backend.Fail("ERROR", "您已领取过该优惠券");
        }
        return true;
    }

    static Map<String, Object> goods(Store s, long id) {
        for (Map<String, Object> g : s.courses) {
            if (num(g, "goodsId") == id) {
                return g;
            }
        }
        throw new Backend.Fail("ERROR", "商品不存在");
    }

    /** The goods detail: the catalogue entry with its course, services and, for a package, its courses' details. */
    static Map<String, Object> detail(Store s, Map<String, Object> g) {
        Map<String, Object> d = new LinkedHashMap<>(g);
        d.put("course", Catalogue.map("courseId", num(g, "goodsId"), "courseType", g.get("courseType"),
                "teachingMethod", g.get("teachingMethod"), "title", g.get("goodsName"),
                "courseContent", g.get("goodsDescription"), "courseContentSmall", ""));
        d.put("goodsProductList", s.details.get(num(g, "goodsId")).services);
        List<Map<String, Object>> courses = new ArrayList<>();
        for (long id : s.details.get(num(g, "goodsId")).packageCourses) {
            courses.add(detail(s, goods(s, id)));
        }
        d.put("goodsList", courses);
        return d;
    }

    static long num(Map<String, Object> m, String key) {
        return CourseCatalogue.num(m, key);
    }

    static double price(Map<String, Object> g) {
        return ((Number) g.get("salesPrice")).doubleValue();
    }

    /** The class a buyer of the course studies in. */
    static long classOf(Map<String, Object> g) {
        return 5000 + num(g, "goodsId");
    }

    /** 1 study, 4 enrol for free, 5 the open order (to pay, or under refund), 6 buy, 9 a package bought. */
    static Map<String, Object> buttonStatus(Store s, Store.User user, Map<String, Object> g) {
        long id = num(g, "goodsId");
        boolean pack = num(g, "isPackage") == 2;
        OrderStore.Order order = null;
        for (OrderStore.Order o : s.orders.orders.values()) {
            if (o.uid == user.uid && o.goodsId == id) {
                order = o;
            }
        }
        int status;
        String text;
        if (order != null && s.orders.refundOf(order.id, order.goodsOrderId, user.uid) != null) {
            status = 5;
            text = "退款中";
        } else if (user.courses.contains(id)) {
            status = pack ? 9 : 1;
            text = pack ? "已购买" : "去学习";
        } else if (order != null && s.unpaidOrders.contains(order.id)) {
            status = 5;
            text = "立即支付";
        } else {
            status = price(g) == 0 ? 4 : 6;
            text = price(g) == 0 ? "立即报名" : "立即购买";
        }
        return Catalogue.map("buttonStatus", status, "text", text, "goodsId", id, "currentClassId", classOf(g),
                "reservePrice", g.get("reservePrice"), "orderId", order == null ? 0 : order.id,
                "orderNo", order == null ? 0 : Long.parseLong(order.orderNo),
                "orderStatus", order == null || s.unpaidOrders.contains(order.id) ? 0 : 2);
    }

    /** A goods coupon for this goods code, a package coupon for this package code, a shop coupon for this shop. */
    static boolean applies(Store s, Map<String, Object> c, long goodsCode, long comboCode, long orgId) {
        if (num(c, "scope") != 1) {
            return num(c, "orgId") == orgId;
        }
        return num(c, "goodsId") != 0 && num(goods(s, num(c, "goodsId")), "goodsCode") == goodsCode
                || num(c, "comboId") != 0 && num(goods(s, num(c, "comboId")), "goodsCode") == comboCode;
    }

    /** 0 to come, 1 on now, 2 over. */
    static int state(Store.Lesson l) {
        LocalDateTime now = LocalDateTime.now();
        return now.isBefore(l.start) ? 0 : now.isBefore(l.start.plusMinutes(l.minutes)) ? 1 : 2;
    }

    static Map<String, Object> node(Map<String, Object> g, long id, String name, int type, long parent, int sort,
                                    Store.Lesson l) {
        return Catalogue.map("id", id, "courseId", g.get("goodsId"), "nodeName", name, "nodeType", type,
                "parentId", parent, "sort", sort, "startDate", l.start.toLocalDate().toString(),
                "startTime", l.start.format(TIME), "endTime", l.start.plusMinutes(l.minutes).format(TIME));
    }

    static List<Map<String, Object>> syllabus(Store s, Map<String, Object> g) {
        List<Map<String, Object>> chapters = new ArrayList<>();
        for (Store.Chapter c : s.details.get(num(g, "goodsId")).chapters) {
            Map<String, Object> chapter = node(g, c.id, c.name, 1, 0, chapters.size() + 1, c.lessons.get(0));
            List<Map<String, Object>> children = new ArrayList<>();
            for (Store.Lesson l : c.lessons) {
                children.add(node(g, l.id, l.name, 2, c.id, children.size() + 1, l));
            }
            chapter.put("childNodes", children);
            chapters.add(chapter);
        }
        return chapters;
    }

    static List<Store.Lesson> lessons(Store s, Map<String, Object> g) {
        List<Store.Lesson> all = new ArrayList<>();
        s.details.get(num(g, "goodsId")).chapters.forEach(c -> all.addAll(c.lessons));
        return all;
    }

    /** Public live lessons: liveStatusDicFk 6100 to come, 6101 on now, 6102 over (with its replay). */
    static List<Map<String, Object>> publicContent(Store s, Map<String, Object> g) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Lesson l : lessons(s, g)) {
            Map<String, Object> m = node(g, l.id, l.name, 2, 0, list.size() + 1, l);
            m.put("title", l.name);
            m.put("goodsId", g.get("goodsId"));
            m.put("classId", classOf(g));
            m.put("liveStatusDicFk", 6100 + state(l));
            m.put("polyvCataid", state(l) == 2 ? l.vid : "");
            list.add(m);
        }
        return list;
    }

    static Map<String, Object> publicVideo(Store s, Map<String, Object> g) {
        List<Map<String, Object>> syllabus = new ArrayList<>();
        for (Store.Lesson l : lessons(s, g)) {
            Map<String, Object> m = node(g, l.id, l.name, 2, 0, syllabus.size() + 1, l);
            m.put("courseVideoList", List.of(Catalogue.map("polyvVid", l.vid, "videoName", l.name,
                    "seconds", l.minutes * 60, "polyvStatus", 1, "videoMd5", "")));
            syllabus.add(m);
        }
        return Catalogue.map("courseId", g.get("goodsId"), "title", g.get("goodsName"), "syllabusList", syllabus);
    }

    /** VIP lessons of the class: chapterStatus 1 to come, 2 on now, 3 over (with its playback). */
    static List<Map<String, Object>> vipContent(Store s, Map<String, Object> g) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Lesson l : lessons(s, g)) {
            Map<String, Object> m = node(g, l.id, l.name, 2, 0, list.size() + 1, l);
            m.putAll(Catalogue.map("chapterId", l.id, "chapterName", l.name, "chapterDate", l.start.toLocalDate().toString(),
                    "chapterStatus", state(l) + 1, "chapterType", 1, "classId", classOf(g), "classPeriod", list.size() + 1,
                    "courseName", g.get("goodsName"), "goodsId", g.get("goodsId"), "goodsName", g.get("goodsName"),
                    "orgId", g.get("orgId"), "serviceItem", g.get("teachingMethod")));
            m.put("playbackInfoList", state(l) == 2 ? List.of(Catalogue.map("id", l.id, "shishuoVideoId", l.id,
                    "videoId", l.vid, "videoMd5", "", "videoName", l.name)) : List.of());
            list.add(m);
        }
        return list;
    }
}
