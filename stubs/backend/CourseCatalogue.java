// Stands in for the app's backend: what each catalogue course holds (services, chapters, package contents) and coupons.
package backend;

import java.time.LocalDateTime;
import java.util.Map;

final class CourseCatalogue {

    static long num(Map<String, Object> m, String key) {
        return ((Number) m.get(key)).longValue();
    }

    /** Every course: two chapters whose lessons are over, on now and to come; paid ones two services; a package the
     * other courses of its shop and category. */
    static void seed(Store s) {
        for (Map<String, Object> c : s.courses) {
            long id = num(c, "goodsId");
            Store.CourseDetail d = new Store.CourseDetail();
            double price = ((Number) c.get("salesPrice")).doubleValue();
            if (price > 0) {
                d.services.add(Catalogue.map("goodsId", id, "serviceName", "课程直播", "serviceDesc", "主讲老师直播授课",
                        "productNumber", 24, "salesPrice", Math.round(price * 80) / 100.0));
                d.services.add(Catalogue.map("goodsId", id, "serviceName", "作业批改", "serviceDesc", "助教批改每次作业",
                        "productNumber", 12, "salesPrice", Math.round(price * 20) / 100.0));
            }
            chapter(d, id * 10 + 1, "入门", -2880, -30);
            chapter(d, id * 10 + 2, "进阶", 1440, 2880);
            if (num(c, "isPackage") == 2) {
                for (Map<String, Object> other : s.courses) {
                    if (other != c && num(other, "isPackage") == 1 && num(other, "orgId") == num(c, "orgId")
                            && num(other, "category3") == num(c, "category3")) {
                        d.packageCourses.add(num(other, "goodsId"));
                    }
                }
            }
            s.details.put(id, d);
        }
        // scope 1: a goods (goodsId) or a package (comboId); scope 0: the whole shop
        coupon(s, 1, "雅思阅读立减券", 1, 1011, 0, 502, "100");
        coupon(s, 2, "环球英语店铺券", 0, 0, 0, 502, "0");
        coupon(s, 3, "雅思套餐专享券", 1, 0, 1010, 502, "300");
    }

    /** A chapter whose lessons start the given minutes from now, each lasting an hour. */
    static void chapter(Store.CourseDetail d, long id, String name, int... minutesFromNow) {
        Store.Chapter c = new Store.Chapter();
        c.id = id;
        c.name = name;
        for (int m : minutesFromNow) {
            Store.Lesson l = new Store.Lesson();
            l.id = id * 10 + c.lessons.size() + 1;
            l.name = name + "第" + (c.lessons.size() + 1) + "讲";
            l.start = LocalDateTime.now().plusMinutes(m).withNano(0);
            l.minutes = 60;
            l.vid = "vid" + l.id;
            c.lessons.add(l);
        }
        d.chapters.add(c);
    }

    static void coupon(Store s, long id, String name, int scope, long goodsId, long comboId, long orgId, String threshold) {
        s.coupons.add(Catalogue.map("id", id, "couponName", name, "couponType", 0, "discountType", 1, "discountValue", 2000.0,
                "scope", scope, "goodsId", goodsId, "comboId", comboId, "orgId", orgId, "shopName", s.shop(orgId).get("name"),
                "useThreshold", threshold, "effectiveStartTime", "", "effectiveEndTime", ""));
    }
}
