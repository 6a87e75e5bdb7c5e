// Stand-in for the app's backend (not reachable here): the JSON envelope that every answer of the
// stand-in server carries, matching the fields the app's response class me.goldze.mvvmhabit.c.a_2 reads.
package mallserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class Reply {
    static final String CODE = "code";
    static final String MESSAGE = "message";
    static final String RESULT = "result";

    /** The code a_2.isOk() accepts. */
    static final int OK = 0;
    static final int BAD_REQUEST = 400;
    static final int NOT_FOUND = 404;
    /** Read by AuthRedirectTransformer: logs the user out and routes to sign-in. */
    static final int NEED_LOGIN = 412539;
    /** Read by AuthRedirectTransformer: routes to store sign-up ("/sign/Store"). */
    static final int SHOP_MISSING = 412506;

    private Reply() {
    }

    static JsonObject ok() {
        return envelope(OK, "success");
    }

    static JsonObject ok(JsonElement result) {
        JsonObject o = ok();
        if (result != null) {
            o.add(RESULT, result);
        }
        return o;
    }

    static JsonObject ok(Number result) {
        JsonObject o = ok();
        o.addProperty(RESULT, result);
        return o;
    }

    static JsonObject fail(int code, String message) {
        return envelope(code, message);
    }

    static JsonObject needLogin() {
        return fail(NEED_LOGIN, "登录已失效，请重新登录");
    }

    /** The page object that the app's page beans read (pageNo is 1-based). */
    static JsonObject page(List<? extends JsonElement> all, int pageNo, int pageSize, String orderBy, String order) {
        if (pageNo < 1) {
            pageNo = 1;
        }
        if (pageSize < 1) {
            pageSize = 20;
        }
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        int from = (pageNo - 1) * pageSize;
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            items.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNo", pageNo);
        page.addProperty("pageSize", pageSize);
        if (orderBy != null) {
            page.addProperty("orderBy", orderBy);
        }
        if (order != null) {
            page.addProperty("order", order);
        }
        page.addProperty("totalNum", all.size());
        page.add("result", items);
        return page;
    }

    private static JsonObject envelope(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty(CODE, code);
        o.addProperty(MESSAGE, message);
        return o;
    }
}
