// Stands in for the one-key login service's server (configuration, SDK tokens, free login, step records) and the
// app backend's one-key and QR-code logins.
package backend;

import carrier.CarrierNetwork;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class OneKeyEndpoints {

    private static final String SDK = "auth/mobAuth/";
    private static final String UDB = "api/udb/";
    /** The service's codes: a device token it does not know (the SDK then fetches a new one), and a refusal. */
    private static final String TOKEN_PROBLEM = "5119303";
    private static final String REFUSED = "5119511";

    /** The apps registered with the service, by package name, each with the carrier credentials it was given. */
    static Map<String, Map<String, Object>> apps() {
        Map<String, Object> app = new LinkedHashMap<>();
        for (String carrier : new String[]{"cuccLogin", "ctccLogin", "cmccLogin"}) {
            app.put(carrier, Map.of("clientId", "lkk-" + carrier, "clientSecret", UUID.randomUUID().toString()));
        }
        Map<String, Map<String, Object>> apps = new LinkedHashMap<>();
        apps.put("com.edu.lkk", app);
        return apps;
    }

    static void register(Backend b) {
        Store s = b.store;
        sdk(b, "sdkConfig", call -> {
            Map<String, Object> config = new LinkedHashMap<>(app(s, call));
            config.put("clientConfig", Map.of("isClose", 0, "cuccClose", 0, "ctccClose", 0, "cmccClose", 0));
            return config;
        });
        sdk(b, "sdkToken", call -> {
            app(s, call);
            String token = UUID.randomUUID().toString();
            long expires = System.currentTimeMillis() + 3_600_000;
            s.sdkTokens.put(token, expires);
            return Map.of("token", token, "expireTime", expires);
        });
        sdk(b, "sdkFreeLogin", call -> {
            app(s, call);
            Long expires = s.sdkTokens.get(call.param("token"));
            if (expires == null || expires < System.currentTimeMillis()) {
                throw new Backend.Fail(TOKEN_PROBLEM, "token invalid");
            }
            String number = CarrierNetwork.numberOf(call.param("operatorToken"));
            if (number == null) {
                throw new Backend.Fail(REFUSED, "operator token invalid");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            s.oneKeyTokens.put(token, number);
            return Map.of("token", token);
        });
        sdk(b, "sdkLog", call -> {
            app(s, call);
            s.sdkLogs.add(String.valueOf(call.body));
            return Map.of();
        });
        b.on("POST", UDB + "login/onekey", call -> {
            String number = s.oneKeyTokens.remove(call.param("oneKeyToken"));
            if (number == null || !number.equals(CarrierNetwork.numberOf(call.param("opToken")))) {
                throw new Backend.Fail("V1040", "一键登录失败，请使用其他方式登录");
            }
            String phone = LoginEndpoints.phone(number);
            long usual = s.usualAccounts.getOrDefault(phone, 0L);
            Store.User user = s.users.values().stream().filter(u -> phone.equals(u.phone))
                    .min(Comparator.comparing(u -> u.uid != usual)).orElse(null);
            boolean created = user == null;
            if (created) {
                user = s.addUser(phone, null, "用户" + phone.substring(phone.length() - 4));
                user.account = "lkk" + user.uid;
            }
            return LoginEndpoints.login(s, user, s.login(user), created);
        });
        b.on("POST", UDB + "login/app/confirmQrcode", call -> {
            Store.User user = Endpoints.needUser(b, call);
            String uri = call.param("qrcodeURI");
            Store.Qrcode qr = qrcode(s, uri);
            if (qr.status == 1) {
                qr.status = 2;
                qr.tempToken = UUID.randomUUID().toString();
                qr.uid = user.uid;
            } else if (qr.status != 3 && !(qr.status == 2 && qr.uid == user.uid)) {
                throw new Backend.Fail("V1051", "二维码已失效，请重新扫码登录");
            }
            return answer(uri, qr);
        });
        b.on("POST", UDB + "login/app/qrcode", call -> {
            Store.User user = Endpoints.needUser(b, call);
            String uri = call.param("qrcodeURI");
            Store.Qrcode qr = qrcode(s, uri);
            if (qr.status == 2 && qr.uid == user.uid && qr.tempToken.equals(call.param("tempToken"))) {
                qr.status = 5;
                qr.pcToken = s.login(user);
            } else if (qr.status != 3) {
                throw new Backend.Fail("V1051", "二维码已失效，请重新扫码登录");
            }
            return answer(uri, qr);
        });
    }

    /** An endpoint of the one-key service, answering in its own form {code: 0, data} or {code, msg}. */
    private static void sdk(Backend b, String name, Backend.Handler handler) {
        b.on("POST", SDK + name, call -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            try {
                Object data = handler.handle(call);
                answer.put("code", 0);
                answer.put("data", data);
            } catch (Backend.Fail fail) {
                answer.put("code", Integer.parseInt(fail.code));
                answer.put("msg", fail.getMessage());
            }
            return new Backend.Raw(answer);
        });
    }

    /** The registration of the calling app: a package the service does not serve is refused. */
    private static Map<String, Object> app(Store s, Backend.Call call) {
        Map<String, Object> app = s.oneKeyApps.get(call.param("packageName"));
        if (app == null) {
            throw new Backend.Fail(REFUSED, "app not registered");
        }
        return app;
    }

    /** The QR code shown on a PC; one past its time reads as expired (3). */
    private static Store.Qrcode qrcode(Store s, String uri) {
        Store.Qrcode qr = uri == null ? null : s.qrcodes.get(uri);
        if (qr == null) {
            throw new Backend.Fail("V1050", "二维码无效");
        }
        if (qr.status < 5 && qr.expires < System.currentTimeMillis()) {
            qr.status = 3;
        }
        return qr;
    }

    private static Map<String, Object> answer(String uri, Store.Qrcode qr) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("qrcodeStatus", qr.status);
        answer.put("qrcodeURI", uri);
        answer.put("tempToken", qr.status == 2 ? qr.tempToken : "");
        return answer;
    }
}
