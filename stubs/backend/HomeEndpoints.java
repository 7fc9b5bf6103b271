// Stands in for the app's backend: home page, categories, search, articles and shops.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class HomeEndpoints {

    private static final String PCWEB = "api/liankeke/pcweb/";

    static void register(Backend b) {
        Store s = b.store;
        b.on("GET", PCWEB + "config/queryHomeConfig", call -> s.homeConfig);
        b.on("GET", PCWEB + "newBanner/queryBanner", call -> s.banners);
        b.on("GET", PCWEB + "newBanner/queryMostValuableBanner", call -> s.actions);
        b.on("GET", PCWEB + "information/queryList", call -> s.articles.subList(0, Math.min(3, s.articles.size())));
        b.on("GET", PCWEB + "information/queryRecommendList", call -> page(where(s.articles, a -> is(a, "recommend")), call));
        b.on("GET", PCWEB + "goodsRecommend/queryNewCourse", call -> page(where(s.courses, c -> is(c, "isNew")), call).get("list"));
        b.on("GET", PCWEB + "goodsRecommend/queryBoutiqueCourse", call -> page(where(s.courses, c -> is(c, "isBoutique")), call));
        b.on("GET", PCWEB + "category/queryChildCategories", call -> {
            Map<String, Object> category = find(s.categories, call.longParam("categoryId", 0), (int) call.longParam("categoryLevel", 0));
            if (category == null) {
                throw new Backend.Fail("ERROR", "分类不存在");
            }
            return category.get("lowLevelCategoryList");
        });
        b.on("GET", PCWEB + "goods/searchGoods", call -> {
            String keywords = call.param("keywords") == null ? "" : call.param("keywords");
            long categoryId = call.longParam("categoryId", 0);
            long level = call.longParam("categoryLevel", 0);
            long courseType = call.longParam("courseType", 0);
            long method = call.longParam("teachingMethod", 0);
            double low = number(call.param("lowPrice")), high = number(call.param("highPrice"));
            List<Map<String, Object>> found = where(s.courses, c -> ((String) c.get("goodsName")).contains(keywords)
                    && (categoryId == 0 || num(c, "category" + level) == categoryId)
                    && (courseType == 0 || num(c, "courseType") == courseType)
                    && (method == 0 || num(c, "teachingMethod") == method)
                    && price(c) >= low && (high == 0 || price(c) <= high));
            long rule = call.longParam("orderByRule", 0);
            if (rule == 2 || rule == 3) {
                Comparator<Map<String, Object>> byPrice = Comparator.comparingDouble(HomeEndpoints::price);
                found.sort(rule == 2 ? byPrice : byPrice.reversed());
            }
            return page(found, call);
        });
        b.on("GET", PCWEB + "shops/getRecommendList", call -> page(where(s.shops, p -> is(p, "recommend")), call));
        b.on("GET", PCWEB + "shops/search", call -> {
            String name = call.param("shopName") == null ? "" : call.param("shopName");
            return page(where(s.shops, p -> ((String) p.get("name")).contains(name)), call);
        });
        b.on("GET", PCWEB + "shops/info", call -> shop(s, call));
        b.on("GET", PCWEB + "shops/banner", call -> shop(s, call).get("banners"));
        b.on("GET", PCWEB + "goods/queryGoodsByCategoryId", call -> {
            long orgId = num(shop(s, call), "orgId");
            return page(where(s.courses, c -> num(c, "orgId") == orgId), call);
        });
        b.on("GET", "api/queryShopTeam", call -> {
            Map<String, Object> shop = s.shop(call.longParam("organId", 0));
            if (shop == null) {
                throw new Backend.Fail("ERROR", "店铺不存在");
            }
            return shop.get("imTeam");
        });
    }

    private static Map<String, Object> shop(Store s, Backend.Call call) {
        Map<String, Object> shop = s.shop(call.longParam("orgId", 0));
        if (shop == null) {
            throw new Backend.Fail("ERROR", "店铺不存在");
        }
        return shop;
    }

    /** The category with this id and level anywhere in the tree, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(List<Map<String, Object>> tree, long id, int level) {
        for (Map<String, Object> c : tree) {
            if (num(c, "categoryId") == id && num(c, "categoryLevel") == level) {
                return c;
            }
            Map<String, Object> below = find((List<Map<String, Object>>) c.get("lowLevelCategoryList"), id, level);
            if (below != null) {
                return below;
            }
        }
        return null;
    }

    /** One page of a list, as the app's paging model: pageIndex from 1, pageSize 10 unless asked. */
    static Map<String, Object> page(List<Map<String, Object>> all, Backend.Call call) {
        int size = (int) Math.max(1, call.longParam("pageSize", 10));
        int from = (int) Math.max(0, (call.longParam("pageIndex", 1) - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
        page.put("total", all.size());
        return page;
    }

    private static List<Map<String, Object>> where(List<Map<String, Object>> all, Predicate<Map<String, Object>> test) {
        return all.stream().filter(test).collect(Collectors.toList());
    }

    private static boolean is(Map<String, Object> m, String key) {
        return Boolean.TRUE.equals(m.get(key));
    }

    private static long num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    private static double price(Map<String, Object> course) {
        return ((Number) course.get("salesPrice")).doubleValue();
    }

    private static double number(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
