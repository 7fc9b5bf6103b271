// Stands in for the app's backend: what the live-room features read and change (gifts, points, points courses, reports).
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LiveRoomStore {

    /** A gift on sale for points; sign 1 is a big (animated) gift, doubleHit 1 allows combos. */
    public static final class Gift {
        public String id;
        public String name;
        public String icon = "";
        public int integral;
        public int sign;
        public int doubleHit;
        public String document = "";
    }

    /** A watch-time stage of the points task: after the given seconds in the room it may be claimed. */
    public static final class Stage {
        public String taskId;
        public String stageId;
        public long seconds;
        public int integral;
    }

    /** Gift categories by name, in the order the gift panel shows them. */
    public final Map<String, List<Gift>> gifts = new LinkedHashMap<>();
    public final Map<Long, Long> points = new HashMap<>();
    public int signIntegral = 5;
    public final Map<Long, LocalDate> signedOn = new HashMap<>();
    public final List<Stage> stages = new ArrayList<>();
    /** Stage status per user ("uid:stageId"): 2 done and claimable, 3 claimed; absent means timing. */
    public final Map<String, Integer> stageStatus = new HashMap<>();
    /** Every gift sent: uid, giftId, roomId, number, msgId, doubleHitNum, ended. */
    public final List<Map<String, Object>> sent = new ArrayList<>();
    /** Courses sold for points in the room of a goods (the app's CourseIntegralBean fields). */
    public final Map<String, List<Map<String, Object>>> integralCourses = new HashMap<>();
    /** Course details by goods code (the app's QueryCourseBaseNewResponse.DataDTO fields). */
    public final Map<String, Map<String, Object>> courseInfo = new HashMap<>();
    /** Average rating of a course by course id. */
    public final Map<String, Double> scores = new HashMap<>();
    public final List<Map<String, Object>> problemTypes = new ArrayList<>();
    public final List<Map<String, Object>> roomReportTypes = new ArrayList<>();
    public final List<Map<String, Object>> userReportTypes = new ArrayList<>();
    /** Feedback and reports sent, each with its kind (problem, room, user) and what the form held. */
    public final List<Map<String, Object>> reports = new ArrayList<>();

    LiveRoomStore() {
        List<Gift> gifts = new ArrayList<>();
        gifts.add(gift("1", "鲜花", 1, 0, 1));
        gifts.add(gift("2", "掌声", 5, 0, 1));
        gifts.add(gift("3", "火箭", 100, 1, 0));
        this.gifts.put("热门", gifts);
        stages.add(stage("1", "11", 300, 10));
        stages.add(stage("1", "12", 600, 20));
        String[] problems = {"卡顿", "没有声音", "画面模糊", "其他"};
        for (int i = 0; i < problems.length; i++) {
            problemTypes.add(type(i + 1, problems[i]));
        }
        String[] reasons = {"色情低俗", "广告骚扰", "侮辱谩骂", "其他"};
        for (int i = 0; i < reasons.length; i++) {
            roomReportTypes.add(type(i + 1, reasons[i]));
            userReportTypes.add(type(i + 1, reasons[i]));
        }
    }

    private static Gift gift(String id, String name, int integral, int sign, int doubleHit) {
        Gift g = new Gift();
        g.id = id;
        g.name = name;
        g.integral = integral;
        g.sign = sign;
        g.doubleHit = doubleHit;
        return g;
    }

    private static Stage stage(String taskId, String stageId, long seconds, int integral) {
        Stage s = new Stage();
        s.taskId = taskId;
        s.stageId = stageId;
        s.seconds = seconds;
        s.integral = integral;
        return s;
    }

    private static Map<String, Object> type(int type, String desc) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("type", type);
        t.put("desc", desc);
        return t;
    }

    public long pointsOf(long uid) {
        return points.getOrDefault(uid, 0L);
    }

    public Gift gift(String id) {
        for (List<Gift> list : gifts.values()) {
            for (Gift g : list) {
                if (g.id.equals(id)) {
                    return g;
                }
            }
        }
        return null;
    }
}
