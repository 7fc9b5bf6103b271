// Stands in for the app's backend: sign-in and account endpoints (SMS and image codes, logins, phone binding,
// accounts of a phone, passwords, account cancel, user info, logout, area codes).
package backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class LoginEndpoints {

    private static final String UDB = "api/udb/";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend b) {
        Store s = b.store;
        b.on("GET", UDB + "verifycode/get/imagecode", call -> {
            String text = digits();
            String id = UUID.randomUUID().toString();
            s.captchas.put(id, text);
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("base64Image", png(text));
            image.put("uniqueId", id);
            return image;
        });
        b.on("GET", UDB + "verifycode/get/smscode", call -> {
            String phone = phone(call.param("phone"));
            String type = call.param("smsType");
            List<Long> sent = s.smsSent.computeIfAbsent(phone, p -> new ArrayList<>());
            sent.removeIf(t -> t < System.currentTimeMillis() - 600_000);
            if (sent.size() >= 3) {
                s.captchaFor.add(phone);
            }
            captcha(s, phone, call);
            sent = s.smsSent.computeIfAbsent(phone, p -> new ArrayList<>());
            if ("2".equals(type) && usersOf(s, phone).isEmpty()) {
                throw new Backend.Fail("V1005", "该手机号未注册");
            }
            Store.Sms sms = new Store.Sms();
            sms.code = digits();
            sms.expires = System.currentTimeMillis() + 300_000;
            s.sms.put(phone + "#" + type, sms);
            sent.add(System.currentTimeMillis());
            return null;
        });
        b.on("GET", UDB + "verifycode/verifySmsCode", call -> {
            sms(s, phone(call.param("phone")), call.param("smsType"), call.param("smsCode"), false);
            return null;
        });
        b.on("POST", UDB + "login/phone/login", call -> {
            String phone = phone(call.param("phone"));
            sms(s, phone, "1", call.param("code"), true);
            List<Store.User> users = usersOf(s, phone);
            boolean created = users.isEmpty();
            if (created) {
                users.add(s.addUser(phone, null, "用户" + phone.substring(phone.length() - 4)));
                users.get(0).account = "lkk" + users.get(0).uid;
            }
            Store.User user = users.stream().filter(u -> Long.valueOf(u.uid).equals(s.usualAccounts.get(phone)))
                    .findFirst().orElse(users.get(0));
            return login(s, user, s.login(user), created);
        });
        b.on("POST", UDB + "login/standard", call -> {
            String account = call.param("account");
            Store.User user = s.users.values().stream()
                    .filter(u -> account.equalsIgnoreCase(u.account) || phone(account).equals(u.phone))
                    .findFirst().orElse(null);
            captcha(s, account, call);
            if (user == null || user.password == null || !user.password.equals(call.param("password"))) {
                s.captchaFor.add(account);
                throw new Backend.Fail("V1003", "账号或密码错误");
            }
            return login(s, user, s.login(user), false);
        });
        b.on("POST", UDB + "user/bindphone", call -> {
            Store.User user = Endpoints.needUser(b, call);
            String phone = phone(call.param("phone"));
            sms(s, phone, "3", call.param("code"), true);
            user.phone = phone;
            return login(s, user, call.token, false);
        });
        b.on("POST", UDB + "user/account/list", call -> {
            Endpoints.needUser(b, call);
            String phone = phone(call.param("phone"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.User u : usersOf(s, phone)) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("uid", String.valueOf(u.uid));
                a.put("account", u.account);
                a.put("nick", u.nickname);
                a.put("headIcon", u.headImg);
                a.put("isUsually", Long.valueOf(u.uid).equals(s.usualAccounts.get(phone)));
                list.add(a);
            }
            return Map.of("userList", list);
        });
        b.on("POST", UDB + "login/account", call -> {
            Store.User user = Endpoints.needUser(b, call);
            Store.User other = usersOf(s, user.phone).stream()
                    .filter(u -> u.account.equalsIgnoreCase(call.param("account"))).findFirst()
                    .orElseThrow(() -> new Backend.Fail("V1011", "账号不存在"));
            s.tokens.remove(call.token);
            return login(s, other, s.login(other), false);
        });
        b.on("POST", UDB + "user/usually/account", call -> {
            Store.User user = Endpoints.needUser(b, call);
            String phone = phone(call.param("phone"));
            if (!phone.equals(user.phone) || usersOf(s, phone).stream().noneMatch(u -> String.valueOf(u.uid).equals(call.param("uid")))) {
                throw new Backend.Fail("V1011", "账号不存在");
            }
            s.usualAccounts.put(phone, Long.parseLong(call.param("uid")));
            return null;
        });
        b.on("POST", UDB + "user/reset/phone/password", call -> {
            String phone = phone(call.param("phone"));
            sms(s, phone, "2", call.param("code"), true);
            for (Store.User u : usersOf(s, phone)) {
                u.password = call.param("password");
                u.passwordLevel = Integer.parseInt(call.param("passwordLevel"));
            }
            return null;
        });
        b.on("POST", UDB + "user/update/perfectPwd", call -> {
            Store.User user = Endpoints.needUser(b, call);
            if (user.password != null) {
                throw new Backend.Fail("V1012", "密码已设置");
            }
            user.password = call.param("password");
            user.passwordLevel = Integer.parseInt(call.param("passwordLevel"));
            return null;
        });
        b.on("POST", UDB + "user/update/password", call -> {
            Store.User user = Endpoints.needUser(b, call);
            if (user.password == null || !user.password.equals(call.param("oldPassword"))) {
                throw new Backend.Fail("V1003", "旧密码输入错误");
            }
            user.password = call.param("newPassword");
            user.passwordLevel = Integer.parseInt(call.param("passwordLevel"));
            return null;
        });
        b.on("POST", UDB + "login/cancel", call -> {
            Store.User user = s.userOf(call.param("token"));
            if (user == null) {
                throw new Backend.Fail("6101", "请先登录");
            }
            sms(s, user.phone, "8", call.param("code"), true);
            s.users.remove(user.uid);
            s.tokens.values().removeIf(uid -> uid == user.uid);
            return null;
        });
        b.on("GET", UDB + "login/logout", call -> s.tokens.remove(call.token) != null);
        b.on("GET", UDB + "user/mine", call -> {
            Store.User user = Endpoints.needUser(b, call);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("uid", user.uid);
            detail.put("account", user.account);
            detail.put("nickname", user.nickname);
            detail.put("headImg", user.headImg);
            detail.put("phone", user.phone == null ? "" : user.phone);
            detail.put("needBindPhone", user.phone == null);
            detail.put("pwdNeedPerfect", user.password == null);
            detail.put("passwordLevel", user.passwordLevel);
            detail.put("gender", user.gender);
            detail.put("birthday", user.birthday);
            detail.put("profession", user.profession);
            return Map.of("userDetail", detail);
        });
        b.on("GET", UDB + "cfg/areacode/refresh", call -> Map.of(
                "summary", md5(s.zones.toString()), "url", b.url() + UDB + "cfg/areacode/list"));
        b.on("GET", UDB + "cfg/areacode/list", call -> new Backend.Raw(Map.of("zoneList", s.zones)));
    }

    /** A phone as the app sends it ("86-13800000000", or the bare number of the mainland). */
    static String phone(String phone) {
        String p = phone == null ? "" : phone.replace(" ", "");
        return p.contains("-") ? p : "86-" + p;
    }

    private static List<Store.User> usersOf(Store s, String phone) {
        List<Store.User> users = new ArrayList<>();
        s.users.values().stream().filter(u -> phone.equals(u.phone)).forEach(users::add);
        return users;
    }

    /** Asks for the image captcha when the phone or account must pass one; a passed captcha lifts that. */
    private static void captcha(Store s, String who, Backend.Call call) {
        if (!s.captchaFor.contains(who)) {
            return;
        }
        String typed = call.param("imageCode");
        if (typed == null || typed.isEmpty()) {
            throw new Backend.Fail("V1027", "请输入图形验证码");
        }
        String shown = s.captchas.remove(call.param("uniqueId"));
        if (!typed.equalsIgnoreCase(shown)) {
            throw new Backend.Fail("V1028", "图形验证码错误");
        }
        s.captchaFor.remove(who);
        s.smsSent.remove(who);
    }

    /** Checks a typed SMS code against the one sent to the phone for that use; a used code is gone. */
    private static void sms(Store s, String phone, String type, String code, boolean use) {
        Store.Sms sms = s.sms.get(phone + "#" + type);
        if (sms == null || !sms.code.equals(code)) {
            throw new Backend.Fail("V1004", "验证码错误");
        }
        if (sms.expires < System.currentTimeMillis()) {
            throw new Backend.Fail("V1037", "验证码已过期");
        }
        if (use) {
            s.sms.remove(phone + "#" + type);
        }
    }

    static Map<String, Object> login(Store s, Store.User user, String token, boolean created) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("uid", user.uid);
        u.put("account", user.account);
        u.put("nickname", user.nickname);
        u.put("headImg", user.headImg);
        u.put("mobile", user.phone == null ? "" : user.phone);
        u.put("needBindPhone", user.phone == null);
        u.put("newRegister", created);
        u.put("showAccountList", user.phone != null && usersOf(s, user.phone).size() > 1);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("token", token);
        login.put("isNewUser", created);
        login.put("user", u);
        return login;
    }

    private static String digits() {
        return String.format("%04d", RANDOM.nextInt(10_000));
    }

    /** The captcha picture: its text drawn on a light ground, as base64 PNG. */
    private static String png(String text) {
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.DARK_GRAY);
        g.drawString(text, 20, 20);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
