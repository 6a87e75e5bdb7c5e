// Stand-in for the app's backend (not reachable here): the stand-in server's cart and favourite
// endpoints (base/api/OrderApi, b2bmall/orders/mapp/cart/... and .../fav...), which really change
// the signed-in user's cart and favourites.
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CartHandlers {
    private static final String BASE = "b2bmall/orders/mapp/";
    private final Store store;

    private CartHandlers(Store store) {
        this.store = store;
    }

    static void register(Router router, Store store) {
        CartHandlers h = new CartHandlers(store);
        router.user("GET", BASE + "cart/products", h::list);
        router.user("POST", BASE + "cart/products", h::add);
        router.user("PUT", BASE + "cart/products", h::update);
        router.user("DELETE", BASE + "cart/products", h::remove);
        router.user("PUT", BASE + "cart/products/unitSpecRemark", h::updateLine);
        router.user("DELETE", BASE + "cart/products/items", h::deleteLines);
        // Open: a goods page and the home page ask them for signed-out visitors too; they simply have none in the cart.
        router.open("GET", BASE + "cart/products/count", h::count);
        router.open("GET", BASE + "cart/item", h::item);

        router.user("GET", BASE + "fav/group", h::favGroups);
        router.user("POST", BASE + "fav", h::addFav);
        router.user("POST", BASE + "xb/fav", h::addFav);
        router.user("DELETE", BASE + "fav", h::removeFav);
        router.user("DELETE", BASE + "xb/fav", h::removeFav);
        router.user("POST", BASE + "fav/items", h::addFavItems);
        router.user("POST", BASE + "xb/fav/items", h::addFavItems);
    }

    // ---- cart ----

    /** The cart grouped by merchant (ShoppingCarResponse list). */
    private JsonObject list(Request r) {
        Map<String, JsonArray> byMerchant = new LinkedHashMap<>();
        for (Store.CartLine line : r.user.cart) {
            JsonObject item = store.catalogue.cartView(line, store, r.user);
            String merchant = Catalogue.str(item, "merchantCode");
            byMerchant.computeIfAbsent(merchant, k -> new JsonArray()).add(item);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byMerchant.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("merchantCode", e.getKey());
            g.addProperty("merchantName", store.merchantName(e.getKey()));
            g.add("itemResList", e.getValue());
            groups.add(g);
        }
        return Reply.ok(groups);
    }

    /** Query map of UpdateShoppingCarRequest: sets the row's quantity, making the row if new. */
    private JsonObject add(Request r) {
        Map<String, String> p = params(r);
        JsonObject bad = checkProduct(p.get("productCode"));
        if (bad != null) {
            return bad;
        }
        double qty = qty(p);
        if (qty <= 0) {
            return Reply.fail(Reply.BAD_REQUEST, "数量必须大于0");
        }
        String unit = unit(p);
        Store.CartLine line = store.findLine(r.user, p.get("productCode"), unit, p.get("specialSpec"));
        if (line == null) {
            line = store.newLine(r.user, p.get("productCode"), unit, p.get("specialSpec"));
        }
        apply(line, p, qty);
        return Reply.ok();
    }

    /** Query map (and the same request as body): sets the quantity of an existing row. */
    private JsonObject update(Request r) {
        Map<String, String> p = params(r);
        JsonObject bad = checkProduct(p.get("productCode"));
        if (bad != null) {
            return bad;
        }
        double qty = qty(p);
        if (qty <= 0) {
            return Reply.fail(Reply.BAD_REQUEST, "数量必须大于0");
        }
        Store.CartLine line = store.findLine(r.user, p.get("productCode"), unit(p), p.get("specialSpec"));
        if (line == null) {
            return Reply.fail(Reply.NOT_FOUND, "购物车中没有该商品");
        }
        apply(line, p, qty);
        return Reply.ok();
    }

    /** Query map: removes the product's row in that unit and spec. */
    private JsonObject remove(Request r) {
        Map<String, String> p = params(r);
        Store.CartLine line = store.findLine(r.user, p.get("productCode"), unit(p), p.get("specialSpec"));
        if (line == null) {
            return Reply.fail(Reply.NOT_FOUND, "购物车中没有该商品");
        }
        r.user.cart.remove(line);
        return Reply.ok();
    }

    /** ?id&qty&remarks&buyerRemarksRate&purchaseUnit&specialSpec: edits one row by its id. */
    private JsonObject updateLine(Request r) {
        Store.CartLine line = store.lineById(r.user, (long) r.qDouble("id", -1));
        if (line == null) {
            return Reply.fail(Reply.NOT_FOUND, "购物车中没有该商品");
        }
        double qty = r.qDouble("qty", line.qty);
        if (qty <= 0) {
            return Reply.fail(Reply.BAD_REQUEST, "数量必须大于0");
        }
        line.qty = qty;
        line.remarks = r.q("remarks");
        line.buyerRemarksRate = r.qDouble("buyerRemarksRate", 0);
        if (r.q("purchaseUnit") != null) {
            line.purchaseUnit = r.q("purchaseUnit");
        }
        if (r.q("specialSpec") != null) {
            line.specialSpec = r.q("specialSpec");
        }
        return Reply.ok();
    }

    /** ?ids=12,34, : removes those rows (unknown ids are skipped). */
    private JsonObject deleteLines(Request r) {
        List<Long> ids = new ArrayList<>();
        for (String s : (r.q("ids") == null ? "" : r.q("ids")).split(",")) {
            if (!s.trim().isEmpty()) {
                try {
                    ids.add(Long.parseLong(s.trim()));
                } catch (NumberFormatException e) {
                    return Reply.fail(Reply.BAD_REQUEST, "ids 不合法: " + r.q("ids"));
                }
            }
        }
        if (ids.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择要删除的商品");
        }
        r.user.cart.removeIf(line -> ids.contains(line.id));
        return Reply.ok();
    }

    /** The number of rows in the cart. */
    private JsonObject count(Request r) {
        return Reply.ok(r.user == null ? 0 : r.user.cart.size());
    }

    /** Query map (productCode, productUnit, specialSpec): the product with productQty = its row's quantity. */
    private JsonObject item(Request r) {
        String code = r.q("productCode");
        JsonObject g = store.catalogue.goods(code);
        if (g == null) {
            return Reply.fail(Reply.NOT_FOUND, "商品不存在: " + code);
        }
        JsonObject v = store.catalogue.view(g, store, r.user);
        String unit = r.q("productUnit") != null ? r.q("productUnit") : r.q("purchaseUnit");
        Store.CartLine line = r.user == null ? null : store.findLine(r.user, code, unit, r.q("specialSpec"));
        v.addProperty("productQty", line == null ? 0 : line.qty);
        return Reply.ok(v);
    }

    private static Map<String, String> params(Request r) {
        Map<String, String> p = new LinkedHashMap<>();
        JsonElement body = r.json();
        if (body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) {
                    p.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        for (Map.Entry<String, String> e : r.query.entrySet()) {
            if (!e.getValue().isEmpty()) {
                p.put(e.getKey(), e.getValue());
            }
        }
        return p;
    }

    private JsonObject checkProduct(String code) {
        if (code == null) {
            return Reply.fail(Reply.BAD_REQUEST, "缺少商品编号");
        }
        JsonObject g = store.catalogue.goods(code);
        if (g == null) {
            return Reply.fail(Reply.NOT_FOUND, "商品不存在: " + code);
        }
        if (Catalogue.num(g, "productStatus") != 1) {
            return Reply.fail(Reply.BAD_REQUEST, "商品已下架");
        }
        return null;
    }

    private static double qty(Map<String, String> p) {
        try {
            return p.get("qty") == null ? 0 : Double.parseDouble(p.get("qty"));
        } catch (NumberFormatException e) {
            throw new Request.BadRequest("qty 不是数字: " + p.get("qty"));
        }
    }

    private static String unit(Map<String, String> p) {
        return p.get("purchaseUnit") != null ? p.get("purchaseUnit") : p.get("productUnit");
    }

    private static void apply(Store.CartLine line, Map<String, String> p, double qty) {
        line.qty = qty;
        if (p.containsKey("remarks")) {
            line.remarks = p.get("remarks");
        }
        try {
            if (p.containsKey("buyerRemarksRate")) {
                line.buyerRemarksRate = Double.parseDouble(p.get("buyerRemarksRate"));
            }
            if (p.containsKey("voiceAI")) {
                line.voiceAI = (int) Double.parseDouble(p.get("voiceAI"));
            }
        } catch (NumberFormatException e) {
            throw new Request.BadRequest("数字参数不合法");
        }
    }

    // ---- favourites ----

    /** ?businessType: favourites grouped by first-level category (GoodsFavResultResponse list). */
    private JsonObject favGroups(Request r) {
        Map<String, JsonArray> byCategory = new LinkedHashMap<>();
        for (String code : r.user.favourites) {
            JsonObject g = store.catalogue.goods(code);
            byCategory.computeIfAbsent(Catalogue.str(g, "firstCategoryCode"), k -> new JsonArray())
                    .add(store.catalogue.view(g, store, r.user));
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byCategory.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("firstCategoryCode", e.getKey());
            group.addProperty("firstCategoryName", store.catalogue.categoryName(e.getKey()));
            group.add("cusFavResList", e.getValue());
            groups.add(group);
        }
        return Reply.ok(groups);
    }

    /** ?productCode&firstCategoryCode(&merchantCode): adds one favourite; answers the favourite count. */
    private JsonObject addFav(Request r) {
        String code = r.q("productCode");
        if (store.catalogue.goods(code) == null) {
            return Reply.fail(Reply.NOT_FOUND, "商品不存在: " + code);
        }
        r.user.favourites.add(code);
        return Reply.ok(r.user.favourites.size());
    }

    /** ?productCode&merchantCode: removes one favourite (removing a non-favourite is a no-op). */
    private JsonObject removeFav(Request r) {
        String code = r.q("productCode");
        if (code == null) {
            return Reply.fail(Reply.BAD_REQUEST, "缺少商品编号");
        }
        r.user.favourites.remove(code);
        return Reply.ok();
    }

    /** Body: AddGoods2FavsRequest list; adds all of them, or none when one is unknown. */
    private JsonObject addFavItems(Request r) {
        JsonElement body = r.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择要收藏的商品");
        }
        List<String> codes = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            String code = e.isJsonObject() ? Catalogue.str(e.getAsJsonObject(), "productCode") : null;
            if (store.catalogue.goods(code) == null) {
                return Reply.fail(Reply.NOT_FOUND, "商品不存在: " + code);
            }
            codes.add(code);
        }
        r.user.favourites.addAll(codes);
        return Reply.ok();
    }
}
