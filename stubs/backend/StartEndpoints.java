// Stands in for the app's backend: the course command ("口令") copied from an invite, looked up at start.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class StartEndpoints {

    static void register(Backend b) {
        Store s = b.store;
        // the invite link behind a command with its course; an unknown command answers no data
        b.on("GET", "api/liankeke/pcweb/invite/command/queryCommand", call -> {
            String linkId = s.commands.get(call.param("command"));
            Map<String, Object> link = linkId == null ? null : s.inviteLinks.get(linkId);
            if (link == null) {
                return null;
            }
            Map<String, Object> g = CourseEndpoints.goods(s, CourseCatalogue.num(link, "goodsId"));
            Map<String, Object> info = new LinkedHashMap<>(link);
            info.put("lid", linkId);
            info.put("courseTitle", g.get("goodsName"));
            info.put("cover", g.get("courseCover"));
            info.put("orgId", g.get("orgId"));
            info.put("courseType", g.get("courseType"));
            info.put("unShelve", s.offShelf.contains(CourseCatalogue.num(g, "goodsId")) ? "1411" : "");
            return info;
        });
    }
}
