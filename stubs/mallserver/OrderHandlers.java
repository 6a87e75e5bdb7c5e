// Stand-in for the app's backend (not reachable here): the stand-in server's order endpoints
// (base/api/OrderApi: order list by status, status counts), computed from the signed-in user's
// in-memory order list (empty at start).
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderHandlers {
    private static final String BASE = "b2bmall/orders/mapp";
    /** The statuses the app's tabs and counters know, always counted (0 when none). */
    private static final List<String> STATUSES = Arrays.asList("INIT", "CREATED", "CUTTED", "STOCKOUT", "HOME");

    private OrderHandlers() {
    }

    static void register(Router router, Store store) {
        OrderHandlers h = new OrderHandlers();
        router.user("GET", BASE, h::orders);
        router.user("GET", BASE + "/status_count", h::statusCounts);
    }

    /** ?orderStatus ("ALL", one status, or several joined by '&')&page&size: a page of orders. */
    private JsonObject orders(Request r) {
        String status = r.q("orderStatus");
        List<String> wanted = status == null || "ALL".equals(status) ? null : Arrays.asList(status.split("[&,]"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : r.user.orders) {
            if (wanted == null || wanted.contains(Catalogue.str(order, "orderStatus"))) {
                found.add(order);
            }
        }
        return Reply.ok(Reply.page(found, r.qInt("page", 1), r.qInt("size", 20), "order_time", "desc"));
    }

    /** StatusCountResponse list: every known status, then any other status present. */
    private JsonObject statusCounts(Request r) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String s : STATUSES) {
            counts.put(s, 0);
        }
        for (JsonObject order : r.user.orders) {
            counts.merge(Catalogue.str(order, "orderStatus"), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("status", e.getKey());
            c.addProperty("count", e.getValue());
            out.add(c);
        }
        return Reply.ok(out);
    }
}
