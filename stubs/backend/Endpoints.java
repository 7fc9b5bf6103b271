// Stands in for the app's backend: the endpoints, each reading and changing the Store.
package backend;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Endpoints {

    private static final String PCWEB = "api/liankeke/pcweb/";

    static void registerAll(Backend b) {
        start(b);
        CourseEndpoints.register(b);
        LoginEndpoints.register(b);
        HomeEndpoints.register(b);
        OrderEndpoints.register(b);
        MineEndpoints.register(b);
        LiveEndpoints.register(b);
        OneKeyEndpoints.register(b);
        StartEndpoints.register(b);
        LiveRoomEndpoints.register(b);
    }

    static Store.User needUser(Backend b, Backend.Call call) {
        Store.User user = b.store.userOf(call.token);
        if (user == null) {
            throw new Backend.Fail("6101", "请先登录");
        }
        return user;
    }

    /** Splash ad, update check, categories and interests, IM and player credentials, invite commands. */
    private static void start(Backend b) {
        Store s = b.store;
        b.on("GET", PCWEB + "ads/queryAds", call -> s.ad);
        b.on("GET", "api/app/getVersion", call -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            Map<String, Object> version = s.versions.get(call.param("clientId"));
            if (version != null) {
                answer.put("version", version);
            }
            return answer;
        });
        b.on("GET", PCWEB + "category/queryAllCategories", call -> s.categories);
        b.on("GET", PCWEB + "category/queryInterestCateList", call -> {
            Store.User user = s.userOf(call.token);
            return user == null ? Collections.emptyList() : user.interests;
        });
        b.on("POST", PCWEB + "category/saveInterestCateList", call -> {
            Store.User user = needUser(b, call);
            List<Map<String, Object>> chosen = new ArrayList<>();
            if (call.body != null && call.body.isJsonArray()) {
                for (JsonElement e : call.body.getAsJsonArray()) {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("categoryId", e.getAsJsonObject().get("categoryId").getAsLong());
                    c.put("categoryName", e.getAsJsonObject().get("categoryName").getAsString());
                    c.put("categoryLevel", e.getAsJsonObject().get("categoryLevel").getAsInt());
                    chosen.add(c);
                }
            }
            user.interests.clear();
            user.interests.addAll(chosen);
            return true;
        });
        b.on("GET", "api/implatform/im/queryImAuthInfo", call -> {
            Store.User user = needUser(b, call);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("accId", "u" + user.uid);
            info.put("appKey", "local");
            info.put("organId", 0);
            info.put("role", Integer.parseInt(call.param("userRole") == null ? "3" : call.param("userRole")));
            info.put("token", call.token);
            info.put("staticToken", "im" + user.uid);
            return Collections.singletonList(info);
        });
        b.on("GET", "api/livegateway/config/polyv", call -> {
            Store.User user = needUser(b, call);
            Map<String, Object> keys = new LinkedHashMap<>();
            for (String key : new String[]{"readToken", "secretKey", "userId", "writeToken"}) {
                // each value travels base64-encoded, with two extra characters behind it before encoding
                String value = key + user.uid + "xx";
                keys.put(key, Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8)));
            }
            return keys;
        });
        b.on("GET", PCWEB + "invite/command/openPermission", call -> {
            needUser(b, call);
            Map<String, Object> link = s.inviteLinks.get(call.param("linkId"));
            Map<String, Object> open = new LinkedHashMap<>();
            open.put("success", link != null);
            open.put("message", link != null ? "开通成功" : "口令已失效");
            if (link != null) {
                link.put("studentId", call.param("studentId"));
            }
            return open;
        });
        b.on("GET", PCWEB + "invite/command/afterOpenAuthority", call -> afterOpenAuthority(b, call));
    }

    /** Marks an invite link opened by the user it names (asked by the app and by the live room). */
    static Object afterOpenAuthority(Backend b, Backend.Call call) {
        needUser(b, call);
        Map<String, Object> link = b.store.inviteLinks.get(call.param("inviteLinkId"));
        if (link == null) {
            throw new Backend.Fail("ERROR", "口令已失效");
        }
        link.put("opened", call.param("uid"));
        return true;
    }
}
