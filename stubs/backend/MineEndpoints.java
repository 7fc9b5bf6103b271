// Stands in for the app's backend: the schedule, notices, profile changes and avatar upload.
package backend;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class MineEndpoints {

    private static final String PCWEB = "api/liankeke/pcweb/";
    private static final String UDB = "api/udb/";

    static void register(Backend b) {
        Store s = b.store;
        b.on("GET", PCWEB + "course/queryPublicCourseList", call -> schedule(Endpoints.needUser(b, call), false, call));
        b.on("GET", PCWEB + "course/queryLiveList", call -> schedule(Endpoints.needUser(b, call), true, call));
        b.on("GET", PCWEB + "notice/getUserNotice", call -> Endpoints.needUser(b, call).notices);
        b.on("GET", PCWEB + "notice/readNotice", call -> {
            for (Map<String, Object> notice : Endpoints.needUser(b, call).notices) {
                if (String.valueOf(notice.get("id")).equals(call.param("noticeId"))) {
                    notice.put("isRead", 1);
                    return true;
                }
            }
            throw new Backend.Fail("ERROR", "通知不存在");
        });
        b.on("POST", UDB + "user/update/userinfo", call -> {
            Store.User user = Endpoints.needUser(b, call);
            String nickname = call.param("nickname");
            if (nickname != null && nickname.trim().isEmpty()) {
                throw new Backend.Fail("ERROR", "昵称不能为空");
            }
            String birthday = call.param("birthday");
            if (birthday != null && Long.parseLong(birthday) > System.currentTimeMillis()) {
                throw new Backend.Fail("ERROR", "生日不能晚于今天");
            }
            user.nickname = nickname != null ? nickname : user.nickname;
            user.birthday = birthday != null ? birthday : user.birthday;
            user.profession = call.param("profession") != null ? call.param("profession") : user.profession;
            user.gender = call.param("gender") != null ? Integer.parseInt(call.param("gender")) : user.gender;
            return null;
        });
        b.on("POST", UDB + "user/update/icon", call -> {
            Store.User user = Endpoints.needUser(b, call);
            byte[] image;
            try {
                image = Base64.getDecoder().decode(call.param("iconBase64"));
            } catch (RuntimeException e) {
                image = new byte[0];
            }
            if (image.length == 0) {
                throw new Backend.Fail("ERROR", "头像上传失败");
            }
            String path = "icons/" + user.uid + "-" + s.icons.size() + ".jpg";
            s.icons.put(path, image);
            user.headImg = b.url() + path;
            Map<String, Object> head = new LinkedHashMap<>();
            head.put("iconUrl", user.headImg);
            return head;
        });
    }

    /** One page of the user's paid or free courses, taught live (teachingMethod 1) or recorded (2). */
    private static Map<String, Object> schedule(Store.User user, boolean paid, Backend.Call call) {
        long method = call.longParam("teachingMethod", 0);
        int index = (int) call.longParam("pageIndex", 1);
        int size = (int) call.longParam("pageSize", 50);
        List<Map<String, Object>> chosen = user.schedule.stream()
                .filter(c -> paid == Boolean.TRUE.equals(c.get("paid")))
                .filter(c -> method == 0 || method == ((Number) c.get("teachingMethod")).longValue())
                .collect(Collectors.toList());
        int from = Math.min(Math.max(index - 1, 0) * size, chosen.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", chosen.subList(from, Math.min(from + size, chosen.size())));
        page.put("pageIndex", index);
        page.put("pageSize", size);
        page.put("total", chosen.size());
        return page;
    }
}
