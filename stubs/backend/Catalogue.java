// Stands in for the app's backend: the catalogue it starts with (courses, shops, articles, home page).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalogue {

    static void seed(Store s) {
        for (String k : new String[]{"choicenessGoodsSwitch", "informationSwitch", "newGoodsSwitch", "shopSwitch",
                "vajraDistrictSwitch"}) {
            s.homeConfig.put(k, 0);
        }
        s.banners.add(map("id", 1, "bannerName", "春季开学季", "imageUrl", "", "jumpType", 2, "jumpLink", "1001",
                "weight", 1, "terminalType", 2));
        s.actions.add(map("mostValuableBannerId", 1, "position", 1, "positionName", "UI设计", "jumpType", 2,
                "jumpLink", "app#1-11", "imageUrl", "", "positionFontColor", "#FF292F51"));
        s.actions.add(map("mostValuableBannerId", 2, "position", 2, "positionName", "英语", "jumpType", 2,
                "jumpLink", "app#2-21", "imageUrl", "", "positionFontColor", "#FF292F51"));
        shop(s, 501, "星火设计学院", "专注UI与交互设计", 5, 0, true);
        shop(s, 502, "环球英语", "四六级与雅思名师", 4, 0, true);
        shop(s, 503, "旧时光书院", "古籍与书法", 3, 1, false);
        String[] titles = {"设计师的一天", "如何准备雅思口语", "四级备考时间表", "配色的十个原则"};
        for (int i = 0; i < titles.length; i++) {
            s.articles.add(map("id", i + 1, "title", titles[i], "intro", titles[i] + "：编辑推荐", "imageUrl", "",
                    "terminalType", 2, "recommend", true));
        }
        // name, category path, shop, price, package (2) or single (1), teaching method, new, boutique
        Object[][] goods = {
                {"交互设计入门", "1-11-111", 501, 99.0, 1, 1, true, true},
                {"交互原型实战", "1-11-111", 501, 199.0, 1, 2, false, false},
                {"用户体验研究", "1-11-111", 501, 0.0, 1, 2, false, false},
                {"视觉设计基础", "1-11-112", 501, 59.0, 1, 2, true, false},
                {"品牌视觉进阶", "1-11-112", 501, 299.0, 2, 1, false, true},
                {"配色与排版", "1-11-112", 501, 39.0, 1, 2, false, false},
                {"四级词汇速记", "2-21-211", 502, 29.0, 1, 2, true, false},
                {"六级听力突破", "2-21-211", 502, 129.0, 1, 1, false, true},
                {"四六级写作", "2-21-211", 502, 49.0, 1, 2, false, false},
                {"雅思口语7分", "2-21-212", 502, 399.0, 2, 1, true, true},
                {"雅思阅读精讲", "2-21-212", 502, 259.0, 1, 2, false, false},
                {"雅思写作批改", "2-21-212", 502, 0.0, 1, 1, false, false},
        };
        long id = 1001;
        for (Object[] g : goods) {
            Map<String, Object> shop = s.shop(((Integer) g[2]).longValue());
            String[] path = ((String) g[1]).split("-");
            double price = (Double) g[3];
            s.courses.add(map("goodsId", id, "goodsCode", id, "goodsName", g[0], "goodsDescription", g[0] + "，从零开始",
                    "courseCover", "", "orgId", shop.get("orgId"), "orgName", shop.get("name"), "orgLogo", "",
                    "salesPrice", price, "reservePrice", price + 100, "isFree", price == 0 ? 2 : 1, "isPackage", g[4],
                    "courseType", price == 0 ? 1 : 2, "teachingMethod", g[5], "serviceMode", 1,
                    "applyNumDesc", (id % 100) * 37 + "人已报名", "category1", Long.parseLong(path[0]),
                    "category2", Long.parseLong(path[1]), "category3", Long.parseLong(path[2]),
                    "isNew", g[6], "isBoutique", g[7]));
            id++;
        }
    }

    private static void shop(Store s, long orgId, String name, String describe, int level, int status, boolean recommend) {
        List<Map<String, Object>> banners = new ArrayList<>();
        banners.add(map("describe", name + "开学季", "imgUrl", "", "jumpPage", "", "orgId", orgId));
        s.shops.add(map("id", orgId, "orgId", orgId, "name", name, "logo", "", "describe", describe, "level", level,
                "status", status, "recommend", recommend, "imTeam", "shop" + orgId, "banners", banners));
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }
}
