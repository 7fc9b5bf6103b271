// Stands in for the app's backend: the orders, refunds and arbitrations that the after-sales endpoints read and change.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderStore {

    static final long HOUR = 3600_000L;
    static final long DAY = 24 * HOUR;

    /** An order of one goods: its shop, what was paid and used, and whether it is refunded by hand (offline). */
    public static final class Order {
        public long id;
        public long goodsOrderId;
        public long uid;
        public String orderNo;
        public long orgId;
        public String orgName;
        public long goodsId;
        public String goodsName;
        public String courseCover = "";
        public double paid;
        public double consumed;
        public long paidAt = System.currentTimeMillis();
        public boolean offline;
        /** Holder of the signed contract, empty when none was signed. */
        public String contractName = "";
    }

    /** A refund of an order. Status: 1 review, 2 rejected, 3 refunding, 4 to confirm, 0 done, 6 cancelled. */
    public static final class Refund {
        public long id;
        public String refundNo;
        public Order order;
        public int status = 1;
        public int channel;
        public String reason;
        public String content;
        public String mobile;
        public List<String> medias = new ArrayList<>();
        public Map<String, Object> paymentInfo;
        public String rejectedCause = "";
        public long applyTime;
        public long expireTime;
        /** When the shop paid the money back, and when the user confirmed it arrived. */
        public long orgRefundTime;
        public long confirmRefundTime;
        public Arbitration arbitration;
    }

    /** An arbitration of a rejected refund. isContinue: 1 the user may add to it, 2 under way, 0 closed. */
    public static final class Arbitration {
        public long id;
        public String no;
        public int reason;
        public int isContinue = 2;
        public long expireTime;
        public final List<Map<String, Object>> messages = new ArrayList<>();
    }

    public final Map<Long, Order> orders = new LinkedHashMap<>();
    public final List<Refund> refunds = new ArrayList<>();
    /** Card number prefixes (BIN) and the bank that issues them. */
    public final Map<String, String> bins = new LinkedHashMap<>(Map.of(
            "622202", "中国工商银行", "621700", "中国建设银行", "622848", "中国农业银行", "621483", "招商银行"));
    public final List<Map<String, Object>> arbitrateReasons = new ArrayList<>(List.of(
            Map.of("id", 1, "name", "商家拒绝退款理由不合理"), Map.of("id", 2, "name", "课程与描述不符"),
            Map.of("id", 3, "name", "商家未按约定提供服务")));
    /** Users who passed the refund's safe-verify code and may now submit an offline refund. */
    public final java.util.Set<Long> verified = new java.util.HashSet<>();
    /** The key the upload policies are signed with. */
    final byte[] ossSecret = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    private long nextId = 1;

    public Order addOrder(Store.User user, String goodsName, String orgName, double paid, boolean offline) {
        Order o = new Order();
        o.id = nextId++;
        o.goodsOrderId = nextId++;
        o.uid = user.uid;
        o.orderNo = "LKK" + (20000 + o.id);
        o.orgId = 500 + o.id;
        o.orgName = orgName;
        o.goodsId = 900 + o.id;
        o.goodsName = goodsName;
        o.paid = paid;
        o.offline = offline;
        orders.put(o.id, o);
        return o;
    }

    /** The live refund of an order (cancelled ones no longer count), or null. */
    public Refund refundOf(long orderId, long goodsOrderId, long uid) {
        for (Refund r : refunds) {
            if (r.order.id == orderId && r.order.goodsOrderId == goodsOrderId && r.order.uid == uid && r.status != 6) {
                return r;
            }
        }
        return null;
    }

    public Refund apply(Order order, int channel, String reason, String content, String mobile) {
        Refund r = new Refund();
        r.id = nextId++;
        r.refundNo = "TK" + (30000 + r.id);
        r.order = order;
        r.channel = channel;
        r.reason = reason;
        r.content = content;
        r.mobile = mobile;
        r.applyTime = System.currentTimeMillis();
        r.expireTime = r.applyTime + 2 * DAY;
        refunds.add(r);
        return r;
    }

    /** The shop's review: a reject cause rejects the refund, none accepts it and the money is on its way. */
    public void review(Refund r, String rejectCause) {
        r.status = rejectCause == null ? 3 : 2;
        r.rejectedCause = rejectCause == null ? "" : rejectCause;
        r.expireTime = System.currentTimeMillis() + (rejectCause == null ? 2 : 7) * DAY;
    }

    /** The shop has paid the money back: the user is asked to confirm it arrived. */
    public void refunded(Refund r) {
        r.status = 4;
        r.orgRefundTime = System.currentTimeMillis();
        r.expireTime = r.orgRefundTime + 7 * DAY;
    }

    /** A message of the shop (role 2) or the arbitration centre (role 3); the centre may ask the user for more. */
    public void reply(Refund r, int roleId, String roleName, String content, boolean userMayContinue) {
        r.arbitration.messages.add(message(roleId, roleName, content, null, List.of()));
        if (roleId == 3) {
            r.arbitration.isContinue = userMayContinue ? 1 : 2;
            r.arbitration.expireTime = System.currentTimeMillis() + 3 * DAY;
        }
    }

    Arbitration arbitrate(Refund r, int reason, String content, String mobile, List<Map<String, Object>> attachments) {
        if (r.arbitration == null || r.arbitration.isContinue == 0) {
            r.arbitration = new Arbitration();
            r.arbitration.id = nextId++;
            r.arbitration.no = "ZC" + (40000 + r.arbitration.id);
            r.arbitration.messages.add(message(0, "", "仲裁申请已提交，等待仲裁中心处理", null, List.of()));
        }
        r.arbitration.reason = reason;
        r.arbitration.isContinue = 2;
        r.arbitration.expireTime = System.currentTimeMillis() + 3 * DAY;
        Map<String, Object> mine = message(1, "", content, mobile, attachments);
        arbitrateReasons.stream().filter(m -> m.get("id").equals(reason)).forEach(m -> mine.put("processResult", m.get("name")));
        r.arbitration.messages.add(mine);
        return r.arbitration;
    }

    static Map<String, Object> message(int roleId, String roleName, String content, String mobile,
                                       List<Map<String, Object>> attachments) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roleId", roleId);
        m.put("roleName", roleName);
        m.put("content", content);
        m.put("mobile", mobile);
        m.put("attachmentList", attachments);
        m.put("processTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        return m;
    }
}
