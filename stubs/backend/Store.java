// Stands in for the app's backend: the in-memory state that the endpoints read and change.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {

    /** A user of the backend; the field names are those of the app's user models. */
    public static final class User {
        public long uid;
        public String account;
        public String phone;
        public String nickname;
        public String headImg = "";
        public String password;
        public final List<Map<String, Object>> interests = new ArrayList<>();
    }

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Long> tokens = new LinkedHashMap<>();
    /** The splash ad on show (imageUrl, duration, jumpType, jumpLink, title), or null for none. */
    public Map<String, Object> ad;
    /** The newest app version per client id. */
    public final Map<String, Map<String, Object>> versions = new LinkedHashMap<>();
    /** Category tree: level 1 entries holding lowLevelCategoryList of level 2, which hold level 3. */
    public final List<Map<String, Object>> categories = new ArrayList<>();
    /** Invite links by id: the command's course and who may open it. */
    public final Map<String, Map<String, Object>> inviteLinks = new LinkedHashMap<>();
    private long nextUid = 10001;

    public Store() {
        Map<String, Object> design = category(1, "设计", 1);
        Map<String, Object> ui = category(11, "UI设计", 2);
        child(ui, category(111, "交互设计", 3));
        child(ui, category(112, "视觉设计", 3));
        child(design, ui);
        Map<String, Object> language = category(2, "语言", 1);
        Map<String, Object> english = category(21, "英语", 2);
        child(english, category(211, "四六级", 3));
        child(english, category(212, "雅思", 3));
        child(language, english);
        categories.add(design);
        categories.add(language);
    }

    public User addUser(String phone, String account, String nickname) {
        User user = new User();
        user.uid = nextUid++;
        user.phone = phone;
        user.account = account;
        user.nickname = nickname;
        users.put(user.uid, user);
        return user;
    }

    public String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.uid);
        return token;
    }

    /** The user behind a token, or null when the token is unknown or missing. */
    public User userOf(String token) {
        Long uid = token == null ? null : tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    public static Map<String, Object> category(long id, String name, int level) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("categoryId", id);
        c.put("categoryName", name);
        c.put("categoryLevel", level);
        c.put("icon", "");
        c.put("lowLevelCategoryList", new ArrayList<Map<String, Object>>());
        return c;
    }

    @SuppressWarnings("unchecked")
    private static void child(Map<String, Object> parent, Map<String, Object> child) {
        ((List<Map<String, Object>>) parent.get("lowLevelCategoryList")).add(child);
    }
}
