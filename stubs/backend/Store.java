// Stands in for the app's backend: the in-memory state that the endpoints read and change.
package backend;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
        public int passwordLevel;
        public final List<Map<String, Object>> interests = new ArrayList<>();
        /** 1 man, 0 woman, anything else not given; birthday in epoch milliseconds as text. */
        public int gender = -1;
        public String birthday = "";
        public String profession = "";
        /** Courses in this user's schedule (the app's ScheduleCourseData fields, plus paid: Boolean). */
        public final List<Map<String, Object>> schedule = new ArrayList<>();
        /** Notices to this user (the app's PullNotificationModel fields). */
        public final List<Map<String, Object>> notices = new ArrayList<>();
        /** Goods the user may study: free courses opened and goods paid for. */
        public final Set<Long> courses = new HashSet<>();
    }

    /** What a catalogue course holds beyond its entry: services, chapters, and a package's courses. */
    public static final class CourseDetail {
        public final List<Map<String, Object>> services = new ArrayList<>();
        public final List<Chapter> chapters = new ArrayList<>();
        public final List<Long> packageCourses = new ArrayList<>();
    }

    /** A chapter of a course and its lessons, each with its start, length in minutes and video. */
    public static final class Chapter {
        public long id;
        public String name;
        public final List<Lesson> lessons = new ArrayList<>();
    }

    public static final class Lesson {
        public long id;
        public String name;
        public LocalDateTime start;
        public int minutes;
        public String vid;
    }

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Long> tokens = new LinkedHashMap<>();
    /** Uploaded avatars by path on this server. */
    public final Map<String, byte[]> icons = new LinkedHashMap<>();
    /** The splash ad on show (imageUrl, duration, jumpType, jumpLink, title), or null for none. */
    public Map<String, Object> ad;
    /** The newest app version per client id. */
    public final Map<String, Map<String, Object>> versions = new LinkedHashMap<>();
    /** Category tree: level 1 entries holding lowLevelCategoryList of level 2, which hold level 3. */
    public final List<Map<String, Object>> categories = new ArrayList<>();
    /** Invite links by id: the command's course and who may open it. */
    public final Map<String, Map<String, Object>> inviteLinks = new LinkedHashMap<>();
    /** Home page: section switches (0 = shown), banners and the action grid ("金刚区"). */
    public final Map<String, Object> homeConfig = new LinkedHashMap<>();
    public final List<Map<String, Object>> banners = new ArrayList<>();
    public final List<Map<String, Object>> actions = new ArrayList<>();
    /** Articles (id, title, intro, imageUrl, recommend) and shops (orgId, name, status 1 = expired, imTeam, ...). */
    public final List<Map<String, Object>> articles = new ArrayList<>();
    public final List<Map<String, Object>> shops = new ArrayList<>();
    /** Goods: the fields of the app's course models plus category1..3 (the category path), isNew, isBoutique. */
    public final List<Map<String, Object>> courses = new ArrayList<>();
    /** Orders, refunds and arbitrations of the after-sales pages. */
    public final OrderStore orders = new OrderStore();
    private long nextUid = 10001;
    /** Course details by goods id, orders not paid yet, coupons with who received them, the purchase declaration. */
    public final Map<Long, CourseDetail> details = new LinkedHashMap<>();
    public final Set<Long> unpaidOrders = new HashSet<>();
    public final List<Map<String, Object>> coupons = new ArrayList<>();
    public final Map<Long, Set<Long>> couponReceivers = new LinkedHashMap<>();
    public String solemnDeclaration = "课程内容以课程详情为准，购买前请确认课程服务及退款规则。";

    /** An SMS code sent to a phone: the code it carries and until when it holds. */
    public static final class Sms {
        public String code;
        public long expires;
    }

    /** SMS codes sent, by phone and SMS type ("86-13800000000#1"): what the phone received. */
    public final Map<String, Sms> sms = new LinkedHashMap<>();
    /** When codes were sent to each phone, to spot a phone that asks too often. */
    public final Map<String, List<Long>> smsSent = new LinkedHashMap<>();
    /** Image captchas handed out, by uniqueId: the text each shows. */
    public final Map<String, String> captchas = new LinkedHashMap<>();
    /** Phones and accounts that must pass an image captcha on their next code or login. */
    public final Set<String> captchaFor = new HashSet<>();
    /** The usual account (uid) of each phone. */
    public final Map<String, Long> usualAccounts = new LinkedHashMap<>();
    /** Countries and regions offered for phone numbers (name, code, namePinyin, mIsTop). */
    public final List<Map<String, Object>> zones = new ArrayList<>(List.of(
            zone("中国大陆", "+86", "zhongguodalu", true), zone("中国香港", "+852", "zhongguoxianggang", true),
            zone("中国澳门", "+853", "zhongguoaomen", false), zone("美国", "+1", "meiguo", false)));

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
        Catalogue.seed(this);
        CourseCatalogue.seed(this);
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

    public static Map<String, Object> zone(String name, String code, String pinyin, boolean top) {
        Map<String, Object> z = new LinkedHashMap<>();
        z.put("name", name);
        z.put("code", code);
        z.put("namePinyin", pinyin);
        z.put("mIsTop", top);
        return z;
    }

    /** The shop with this id, or null. */
    public Map<String, Object> shop(long orgId) {
        for (Map<String, Object> shop : shops) {
            if (((Number) shop.get("orgId")).longValue() == orgId) {
                return shop;
            }
        }
        return null;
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

    /** Places an order of the user for a catalogue goods, as the checkout page does; it stays unpaid until paid. */
    public OrderStore.Order order(User user, long goodsId) {
        Map<String, Object> g = CourseEndpoints.goods(this, goodsId);
        OrderStore.Order o = orders.addOrder(user, (String) g.get("goodsName"), (String) g.get("orgName"),
                CourseEndpoints.price(g), false);
        o.goodsId = goodsId;
        o.orgId = CourseCatalogue.num(g, "orgId");
        o.orderNo = String.valueOf(2024000000L + o.id);
        unpaidOrders.add(o.id);
        return o;
    }

    /** Pays an order, as the checkout page does: the goods, and a package's courses, become the user's to study. */
    public void pay(OrderStore.Order o) {
        unpaidOrders.remove(o.id);
        users.get(o.uid).courses.add(o.goodsId);
        users.get(o.uid).courses.addAll(details.get(o.goodsId).packageCourses);
    }

    /**
     * The live class of a goods and class: its chat room and staff, how the teacher's stream is served, the
     * room settings, and what the students did in it (attendance, hands raised, who is on the mic).
     */
    public static final class LiveClass {
        public long goodsId;
        public long classId;
        public String chatroomId;
        /** The teacher pushing the stream and the room's staff (accid, role: 5701 teacher, 5702 assistant). */
        public String teacher;
        public final List<Map<String, Object>> managers = new ArrayList<>();
        /** Provider told by the auth (1 TRTC, 2 stream only, 3 AliRTC, 4 Agora) and the gateway's (1, 3, 4, 5 DASH, else RTMP). */
        public int provider = 1;
        public int liveProvider = 1;
        public boolean allowRtc;
        /** Whether the teacher pushes now; null follows the lesson times. */
        public Boolean pushing;
        public String notice = "";
        /** The msg-filter settings: function, gift, marquee, mini-course, trash-filter and wording settings. */
        public final Map<String, Map<String, Object>> settings = new LinkedHashMap<>();
        public boolean amuseOneself;
        /** IM accounts in the room, with their hands raised (or invites accepted), and on the mic. */
        public final Set<String> present = new HashSet<>();
        public final Set<String> hands = new HashSet<>();
        public final Set<String> onMic = new HashSet<>();
        /** Signs handed out for RTC (IM account per request), and attendance reports received. */
        public final List<String> signs = new ArrayList<>();
        public final List<Map<String, String>> attendance = new ArrayList<>();
    }

    /** What a classroom or live-room token stands for: a user in a live class. */
    public static final class LiveSeat {
        public User user;
        public LiveClass live;
    }

    /** Live classes by "goodsId#classId", and the tokens their auth handed out. */
    public final Map<String, LiveClass> liveClasses = new LinkedHashMap<>();
    public final Map<String, LiveSeat> liveSeats = new LinkedHashMap<>();
    /** The live class of a goods, made with its room, staff and default settings on first use. */
    public LiveClass liveClass(long goodsId) {
        return LiveEndpoints.liveClass(this, CourseEndpoints.goods(this, goodsId));
    }

    /** Playback heartbeats of recorded lessons (the app's report fields). */
    public final List<Map<String, String>> playbacks = new ArrayList<>();

    /** Copied commands ("口令") by their text: the invite link each stands for. */
    public final Map<String, String> commands = new LinkedHashMap<>();
    /** Goods taken off the shelf. */
    public final Set<Long> offShelf = new HashSet<>();

    /** An invite to a goods under a command; flowType "1" a trial course, loginType "4" WeChat login. */
    public Map<String, Object> addCommand(String command, long goodsId, String flowType, String loginType) {
        String linkId = "L" + (inviteLinks.size() + 1);
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("goodsId", goodsId);
        link.put("classId", String.valueOf(CourseEndpoints.classOf(CourseEndpoints.goods(this, goodsId))));
        link.put("flowType", flowType);
        link.put("loginType", loginType);
        inviteLinks.put(linkId, link);
        commands.put(command, linkId);
        return link;
    }

    /** The one-key service: registered apps, device tokens (until when each holds), login tokens issued for a
     *  SIM's number, and the step records received. */
    public final Map<String, Map<String, Object>> oneKeyApps = OneKeyEndpoints.apps();
    public final Map<String, Long> sdkTokens = new LinkedHashMap<>();
    public final Map<String, String> oneKeyTokens = new LinkedHashMap<>();
    public final List<String> sdkLogs = new ArrayList<>();

    /** A login QR code shown on a PC: 1 shown, 2 scanned (with its temporary token and who scanned it),
     *  3 expired, 5 logged in (the PC's token). */
    public static final class Qrcode {
        public int status = 1;
        public long expires = System.currentTimeMillis() + 120_000;
        public String tempToken;
        public long uid;
        public String pcToken;
    }

    /** QR codes by the URI they carry. */
    public final Map<String, Qrcode> qrcodes = new LinkedHashMap<>();
    /** The live room's in-class features: gifts, points, points courses and reports. */
    public final LiveRoomStore liveRoom = new LiveRoomStore();
}
