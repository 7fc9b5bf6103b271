// Stands in for the app's backend: orders, refunds, the refund's safe-verify code, arbitration and the after-sales list.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Serves the app's order, refund, arbitration, upload and after-sales requests from the in-memory
 * OrderStore, unlike a real backend that persists them. Uploads are kept in Store.icons on this
 * server, not in a storage bucket. The upload policy is a text format of its own, not the JSON
 * document an OSS post policy carries.
 */
final class OrderEndpoints {

    private static final String REFUND = "api/liankeke/pcweb/refund/";
    private static final String ARB = "arbiter/webapi/client/";

    static void register(Backend b) {
        OrderStore o = b.store.orders;
        b.on("GET", "api/liankeke/pcweb/order/queryOrderDetail", call -> {
            OrderStore.Order order = null;
            for (OrderStore.Order each : o.orders.values()) {
                if (each.orderNo.equals(call.param("orderNo"))) order = each;
            }
            if (order == null) throw new Backend.Fail("ERROR", "订单不存在");
            return Map.of("order", Map.of("id", order.id, "orgId", order.orgId, "orgName", order.orgName),
                    "orderGood", Map.of("id", order.goodsOrderId, "goodsId", order.goodsId,
                            "goodsName", order.goodsName, "courseCover", order.courseCover));
        });
        b.on("GET", ARB + "complaint/goodsInfo", call -> {
            for (Map<String, Object> g : b.store.courses) {
                if (String.valueOf(g.get("goodsId")).equals(call.param("goodsId"))) return true;
            }
            for (OrderStore.Order each : o.orders.values()) {
                if (String.valueOf(each.goodsId).equals(call.param("goodsId"))) return true;
            }
            throw new Backend.Fail("ERROR", "商品不存在");
        });
        b.on("GET", REFUND + "queryRefundInfo", call -> {
            OrderStore.Order order = orderOf(b, call);
            if (order == null) return null;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("good", Map.of("goodsId", order.goodsId, "goodsName", order.goodsName));
            info.put("paymentRecords", List.of(Map.of("payMoney", order.paid, "payTime", order.paidAt, "payName", "课程预付款")));
            info.put("orgId", order.orgId);
            info.put("orgName", order.orgName);
            info.put("hasOffLineRefund", order.offline);
            info.put("sumRealPayMoney", order.paid);
            info.put("sumConsumeMoney", order.consumed);
            info.put("sumRefundMoney", order.paid - order.consumed);
            return info;
        });
        b.on("GET", REFUND + "queryApplyRefundInfo", call -> {
            OrderStore.Refund r = refundOf(b, call);
            if (r == null) return null;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("refundId", r.id);
            info.put("refundNo", r.refundNo);
            info.put("refundStatus", r.status);
            info.put("refundChannel", r.channel);
            info.put("rejectedCause", r.rejectedCause);
            info.put("applyTime", r.applyTime);
            info.put("expireTime", r.expireTime);
            info.put("orgRefundTime", r.orgRefundTime);
            info.put("confirmRefundTime", r.confirmRefundTime);
            info.put("currentTime", System.currentTimeMillis());
            info.put("orgId", r.order.orgId);
            info.put("orgName", r.order.orgName);
            info.put("goodsName", r.order.goodsName);
            info.put("goodRealPayMoney", r.order.paid);
            info.put("goodConsumeMoney", r.order.consumed);
            info.put("refundMoney", r.order.paid - r.order.consumed);
            if (r.arbitration != null) {
                info.put("arbId", r.arbitration.id);
                info.put("arbNo", r.arbitration.no);
                info.put("isContinueArb", r.arbitration.isContinue);
            }
            return info;
        });
        b.on("GET", REFUND + "queryRefundRecords", call -> {
            OrderStore.Refund r = refundOf(b, call);
            if (r == null || r.arbitration == null) return null;
            return Map.of("businessCode", r.arbitration.no, "curTime", System.currentTimeMillis(),
                    "expireTime", r.arbitration.expireTime, "detailList", r.arbitration.messages);
        });
        b.on("GET", REFUND + "getContractByOrderId", call -> {
            OrderStore.Order order = o.orders.get(call.longParam("orderId", 0));
            return order == null ? "" : order.contractName;
        });
        b.on("GET", REFUND + "queryBankByCardNo", call -> {
            String cardNo = String.valueOf(call.param("cardNo")).replace(" ", "");
            if (!cardNo.matches("\\d{12,32}")) throw new Backend.Fail("ERROR", "银行卡号有误");
            for (Map.Entry<String, String> bin : o.bins.entrySet()) {
                if (cardNo.startsWith(bin.getKey())) return Map.of("name", bin.getValue());
            }
            throw new Backend.Fail("ERROR", "未查询到开户银行");
        });
        b.on("GET", REFUND + "queryBanks", call -> {
            String name = call.param("bankName") == null ? "" : call.param("bankName");
            List<Map<String, Object>> banks = new ArrayList<>();
            for (String bank : new java.util.TreeSet<>(o.bins.values())) {
                if (bank.contains(name)) banks.add(Map.of("name", bank));
            }
            return banks;
        });
        b.on("GET", REFUND + "sendCode", call -> {
            Store.User user = Endpoints.needUser(b, call);
            if (user.phone == null) throw new Backend.Fail("ERROR", "请先绑定手机号");
            Store.Sms sms = new Store.Sms();
            sms.code = String.format("%06d", new Random().nextInt(1_000_000));
            sms.expires = System.currentTimeMillis() + 5 * 60_000;
            b.store.sms.put(LoginEndpoints.phone(user.phone) + "#refund", sms);
            return true;
        });
        b.on("GET", REFUND + "verificationCode", call -> {
            Store.User user = Endpoints.needUser(b, call);
            Store.Sms sms = b.store.sms.get(LoginEndpoints.phone(user.phone) + "#refund");
            boolean ok = sms != null && sms.expires > System.currentTimeMillis() && sms.code.equals(call.param("code"));
            if (ok) o.verified.add(user.uid);
            return ok;
        });
        b.on("POST", REFUND + "applyRefund", call -> {
            OrderStore.Order order = orderOf(b, call);
            if (order == null) throw new Backend.Fail("ERROR", "订单不存在");
            if (o.refundOf(order.id, order.goodsOrderId, order.uid) != null) throw new Backend.Fail("ERROR", "该订单已申请退款");
            if (blank(call.param("refundReason"))) throw new Backend.Fail("ERROR", "请选择退款原因");
            if (blank(call.param("mobile"))) throw new Backend.Fail("ERROR", "请输入手机号");
            JsonObject body = call.body.getAsJsonObject();
            Map<String, Object> payment = null;
            if (order.offline) {
                if (!o.verified.remove(order.uid)) throw new Backend.Fail("ERROR", "请先完成安全验证");
                JsonObject p = body.has("offlinePaymentInfo") && body.get("offlinePaymentInfo").isJsonObject()
                        ? body.getAsJsonObject("offlinePaymentInfo") : new JsonObject();
                payment = new LinkedHashMap<>();
                for (String key : new String[]{"bankCardHolder", "bankCardNo", "subBranchName", "bankBrand", "bankProvince", "bankCity", "proofPic"}) {
                    payment.put(key, p.has(key) ? p.get(key).getAsString() : "");
                }
                if (!String.valueOf(payment.get("bankCardHolder")).matches("[\\u4e00-\\u9fa5A-Za-z·]{1,32}")) throw new Backend.Fail("ERROR", "户名错误");
                if (!String.valueOf(payment.get("bankCardNo")).matches("\\d{12,32}")) throw new Backend.Fail("ERROR", "账号错误");
            }
            OrderStore.Refund r = o.apply(order, (int) call.longParam("refundChannel", 1), call.param("refundReason"),
                    call.param("content"), call.param("mobile"));
            r.paymentInfo = payment;
            if (body.has("medias")) {
                for (JsonElement m : body.getAsJsonArray("medias")) r.medias.add(m.getAsJsonObject().get("mediaUrl").getAsString());
            }
            return true;
        });
        b.on("POST", REFUND + "userConfirmRefund", call -> {
            OrderStore.Refund r = refundOf(b, call);
            if (r == null || r.status != 4) throw new Backend.Fail("ERROR", "当前退款无需确认");
            r.status = 0;
            r.confirmRefundTime = System.currentTimeMillis();
            return true;
        });
        b.on("POST", REFUND + "cancelRefund", call -> {
            OrderStore.Refund r = refundOf(b, call);
            if (r == null || (r.status != 1 && r.status != 2)) throw new Backend.Fail("ERROR", "当前退款不可取消");
            r.status = 6;
            return true;
        });
        b.on("GET", ARB + "arbitrate/getReason", call -> o.arbitrateReasons);
        b.on("POST", ARB + "arbitrate/applyArbitrate", call -> {
            OrderStore.Refund r = refundOf(b, call);
            if (r == null || r.status != 2) throw new Backend.Fail("ERROR", "当前退款不可申请仲裁");
            int reason = (int) call.longParam("arbitrateReason", 0);
            if (o.arbitrateReasons.stream().noneMatch(m -> m.get("id").equals(reason))) throw new Backend.Fail("ERROR", "请选择仲裁理由！");
            String content = call.param("content") == null ? "" : call.param("content");
            if (content.length() < 10) throw new Backend.Fail("ERROR", "描述信息不少于10个字！");
            List<Map<String, Object>> attachments = new ArrayList<>();
            for (JsonElement a : call.body.getAsJsonObject().getAsJsonArray("attachments")) {
                attachments.add(Map.of("type", a.getAsJsonObject().get("type").getAsInt(), "url", a.getAsJsonObject().get("url").getAsString()));
            }
            return o.arbitrate(r, reason, content, call.param("mobile"), attachments).no;
        });
        b.on("POST", ARB + "arbitrate/cancelArbitrate", call -> {
            Store.User user = Endpoints.needUser(b, call);
            for (OrderStore.Refund r : o.refunds) {
                if (r.order.uid == user.uid && r.arbitration != null && r.arbitration.id == call.longParam("arbitrateId", 0)
                        && r.arbitration.isContinue != 0) {
                    r.arbitration.isContinue = 0;
                    r.arbitration.messages.add(OrderStore.message(0, "", "用户已撤销仲裁", null, List.of()));
                    return true;
                }
            }
            throw new Backend.Fail("ERROR", "仲裁不存在或已结束");
        });
        b.on("GET", "oss/token", call -> {
            Store.User user = Endpoints.needUser(b, call);
            long expire = System.currentTimeMillis() / 1000 + 3600;
            String dir = call.param("dirPrefix") + "/" + user.uid;
            // The policy here is Base64 of the folder and the expiry in seconds joined by "|",
            // signed with HMAC-SHA1 under a random key made once per OrderStore. An OSS post
            // policy is instead Base64 of JSON with an expiration time and a list of conditions.
            String policy = Base64.getEncoder().encodeToString((dir + "|" + expire).getBytes(StandardCharsets.UTF_8));
            return Map.of("ossToken", Map.of("accessid", "lkk-app", "policy", policy, "signature", sign(o, policy),
                    "dir", dir, "host", b.url() + "oss", "expire", String.valueOf(expire)));
        });
        // A post-policy upload: the signed policy names the folder and the time the key may be written until.
        b.on("POST", "oss", call -> {
            Map<String, byte[]> form = multipart(call.bytes);
            String policy = new String(form.getOrDefault("policy", new byte[0]), StandardCharsets.UTF_8);
            String key = new String(form.getOrDefault("key", new byte[0]), StandardCharsets.UTF_8);
            String[] granted = new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8).split("\\|");
            // This checks only the signature, the key's folder prefix, the expiry and that a file
            // part is present. The OSSAccessKeyId field is never read, and there are no policy
            // conditions such as a content length range to enforce.
            if (!sign(o, policy).equals(new String(form.getOrDefault("signature", new byte[0]), StandardCharsets.UTF_8))
                    || granted.length != 2 || !key.startsWith(granted[0] + "/")
                    || Long.parseLong(granted[1]) < System.currentTimeMillis() / 1000 || !form.containsKey("file")) {
                throw new Backend.Fail("AccessDenied", "上传失败");
            }
            b.store.icons.put(key, form.get("file"));
            return null;
        });
        b.on("GET", ARB + "postsales/queryMyPostSales", call -> {
            Store.User user = Endpoints.needUser(b, call);
            long status = call.longParam("status", 0);
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = o.refunds.size() - 1; i >= 0; i--) {
                OrderStore.Refund r = o.refunds.get(i);
                boolean done = r.status == 0;
                if (r.order.uid != user.uid || r.status == 6 || (status == 1 && done) || (status == 2 && !done)) continue;
                Map<String, Object> flow = new LinkedHashMap<>();
                flow.put("flowId", r.id);
                flow.put("flowType", 0);
                flow.put("flowStatus", flowStatus(r));
                flow.put("title", r.order.goodsName);
                flow.put("iconLink", r.order.courseCover);
                flow.put("applyTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(r.applyTime)));
                flow.put("goodsOrderId", r.order.goodsOrderId);
                flow.put("orderId", r.order.id);
                all.add(flow);
            }
            int size = (int) call.longParam("pageSize", 10);
            int from = Math.min(all.size(), (int) (call.longParam("pageIndex", 1) - 1) * size);
            return Map.of("list", all.subList(from, Math.min(all.size(), from + size)));
        });
    }

    /** The after-sales state of a refund: 4 in review, 1 rejected (the user's turn), 3 in arbitration, 2 refunding,
     *  0 to confirm, 6 refunded. */
    private static int flowStatus(OrderStore.Refund r) {
        switch (r.status) {
            case 2: return r.arbitration != null && r.arbitration.isContinue != 0 ? 3 : 1;
            case 3: return 2;
            case 4: return 0;
            case 0: return 6;
            default: return 4;
        }
    }

    /** The caller's order named by orderId and goodsOrderId. */
    private static OrderStore.Order orderOf(Backend b, Backend.Call call) {
        Store.User user = Endpoints.needUser(b, call);
        OrderStore.Order order = b.store.orders.orders.get(call.longParam("orderId", 0));
        return order != null && order.uid == user.uid && order.goodsOrderId == call.longParam("goodsOrderId", 0) ? order : null;
    }

    /** The caller's refund named by refundId, else the live refund of the order named. */
    private static OrderStore.Refund refundOf(Backend b, Backend.Call call) {
        Store.User user = Endpoints.needUser(b, call);
        long id = call.longParam("refundId", 0);
        for (OrderStore.Refund r : b.store.orders.refunds) {
            if (id > 0 && r.id == id && r.order.uid == user.uid) return r;
        }
        OrderStore.Order order = id > 0 ? null : orderOf(b, call);
        return order == null ? null : b.store.orders.refundOf(order.id, order.goodsOrderId, user.uid);
    }

    private static String sign(OrderStore o, String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(o.ossSecret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The named parts of a multipart/form-data body, split at the boundary its first line gives. */
    private static Map<String, byte[]> multipart(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int eol = text.indexOf("\r\n");
        if (eol < 0) return parts;
        // The boundary comes from the body's first line rather than from the Content-Type header,
        // which is where multipart/form-data defines it. Part headers other than the name, such as
        // a part's own Content-Type, are ignored.
        for (String part : text.split(java.util.regex.Pattern.quote("\r\n" + text.substring(0, eol)))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) continue;
            parts.put(name.group(1), part.substring(head + 4).getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
