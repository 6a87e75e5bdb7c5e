// Stand-in for the app's backend (not reachable here): the stand-in server's goods endpoints
// (base/api/GoodsApi: category tree and groups, goods lists, search, goods detail), answered from
// the seeded catalogue. Open to everyone; a known Login-Token adds the user's cart quantity and
// favourite flag to each product.
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class GoodsHandlers {
    private final Store store;

    private GoodsHandlers(Store store) {
        this.store = store;
    }

    static void register(Router router, Store store) {
        GoodsHandlers h = new GoodsHandlers(store);
        router.open("GET", "productcenter/yszx/categorys/tree", h::categoryTree);
        router.open("GET", "b2bmall/mapp/xb/products/group", h::categoryGroups);
        router.open("GET", "b2bmall/mapp/products", r -> h.goodsList(r, false));
        router.open("GET", "b2bmall/mapp/xb/products", r -> h.goodsList(r, true));
        router.open("GET", "b2bmall/mapp/search/products", h::search);
        router.open("GET", "b2bmall/mapp/xb/search/products", h::search);
        router.open("GET", "b2bmall/mapp/{productCode}/product_detail", h::detail);
        router.open("GET", "b2bmall/mapp/xb/{productCode}/product_detail", h::detail);
    }

    /** ?businessType: the whole tree, each node tagged with the asked business type. */
    private JsonObject categoryTree(Request r) {
        JsonArray tree = store.catalogue.categories.deepCopy();
        tag(tree, r.q("businessType"));
        return Reply.ok(tree);
    }

    private static void tag(JsonArray nodes, String businessType) {
        if (nodes == null) {
            return;
        }
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            if (businessType != null) {
                n.addProperty("businessType", businessType);
            }
            tag(n.getAsJsonArray("childNodes"), businessType);
        }
    }

    /** ?businessType&size: one group per first-level category with at most size of its goods. */
    private JsonObject categoryGroups(Request r) {
        int size = r.qInt("size", 20);
        JsonArray groups = new JsonArray();
        for (JsonElement e : store.catalogue.categories) {
            JsonObject cat = e.getAsJsonObject();
            String code = Catalogue.str(cat, "categoryCode");
            JsonArray products = new JsonArray();
            for (JsonObject g : store.catalogue.inCategory(code, null)) {
                if (products.size() >= size) {
                    break;
                }
                products.add(store.catalogue.view(g, store, r.user));
            }
            JsonObject group = new JsonObject();
            group.addProperty("categoryCode", code);
            group.addProperty("categoryName", Catalogue.str(cat, "categoryName"));
            group.add("productList", products);
            groups.add(group);
        }
        return Reply.ok(groups);
    }

    /**
     * ?firstCategory&secondCategory&orderBy&sort&page&size (xb adds promotionFlag: 1 = promotion
     * goods only): a page of the category's goods, sorted.
     */
    private JsonObject goodsList(Request r, boolean xb) {
        List<JsonObject> goods = store.catalogue.inCategory(r.q("firstCategory"), r.q("secondCategory"));
        if (xb && r.qInt("promotionFlag", 0) == 1) {
            goods.removeIf(g -> !Catalogue.bool(g, "promotionFlag"));
        }
        Catalogue.sort(goods, r.q("orderBy"), r.q("sort"));
        return Reply.ok(Reply.page(views(goods, r), r.qInt("page", 1), r.qInt("size", 20), r.q("orderBy"), r.q("sort")));
    }

    /** ?key&page&size: one page of matching goods, as a plain list. */
    private JsonObject search(Request r) {
        JsonObject page = Reply.page(views(store.catalogue.search(r.q("key")), r),
                r.qInt("page", 1), r.qInt("size", 20), null, null);
        return Reply.ok(page.get("result"));
    }

    /** {productCode}?agreementDcCode: the product's full view. */
    private JsonObject detail(Request r) {
        JsonObject g = store.catalogue.goods(r.path("productCode"));
        if (g == null) {
            return Reply.fail(Reply.NOT_FOUND, "商品不存在: " + r.path("productCode"));
        }
        JsonObject v = store.catalogue.view(g, store, r.user);
        if (r.q("agreementDcCode") != null) {
            v.addProperty("agreementDcCode", r.q("agreementDcCode"));
        }
        return Reply.ok(v);
    }

    private List<JsonObject> views(List<JsonObject> goods, Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) {
            out.add(store.catalogue.view(g, store, r.user));
        }
        return out;
    }
}
