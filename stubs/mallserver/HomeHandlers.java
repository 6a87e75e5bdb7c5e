// Stand-in for the app's backend (not reachable here): the stand-in server's CMS page endpoint
// (home/api/CmsApi): the home page and its aggregate sub-pages, seeded under "cmsPages" in
// seed.json. Goods resources name a productCode; each answer fills in their productInfo from the
// catalogue as the caller sees it (cart count of the signed-in user).
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class HomeHandlers {
    private final Store store;
    /** CmsResultResponse-shaped pages by pageCode, in seed order. */
    private final Map<String, JsonObject> pages = new LinkedHashMap<>();

    private HomeHandlers(Store store, JsonArray seedPages) {
        this.store = store;
        if (seedPages != null) {
            for (JsonElement e : seedPages) {
                pages.put(Catalogue.str(e.getAsJsonObject(), "pageCode"), e.getAsJsonObject());
            }
        }
    }

    static void register(Router router, Store store) {
        HomeHandlers h = new HomeHandlers(store, seedPages());
        router.open("GET", "b2bmall/orders/cms/mapp/pages", h::page);
    }

    private static JsonArray seedPages() {
        InputStream in = MallServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("mallserver/seed.json is not on the class path");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("cmsPages");
        } catch (IOException e) {
            throw new IllegalStateException("cannot read mallserver/seed.json", e);
        }
    }

    /**
     * ?pageCode&pageLevel (1 main page, 2 aggregate sub-page): the page. Level 1 without a code
     * answers the default page; an unknown code, or a code of the other level, is not found.
     */
    private JsonObject page(Request r) {
        int level = r.qInt("pageLevel", 1);
        String code = r.q("pageCode");
        JsonObject found = null;
        for (JsonObject p : pages.values()) {
            boolean levelMatches = Catalogue.num(p, "pageLevel") == level;
            if (code != null ? code.equals(Catalogue.str(p, "pageCode")) && levelMatches
                    : levelMatches && Catalogue.num(p, "isDefault") == 1) {
                found = p;
                break;
            }
        }
        if (found == null) {
            return Reply.fail(Reply.NOT_FOUND, "没有该页面: " + (code == null ? "默认页" : code));
        }
        JsonObject out = found.deepCopy();
        out.remove("pageLevel");
        fill(out.getAsJsonArray("pageComponents"), r);
        return Reply.ok(out);
    }

    /** Fills productInfo of goods resources and the server address into links, recursively. */
    private void fill(JsonArray components, Request r) {
        if (components == null) {
            return;
        }
        for (JsonElement c : components) {
            JsonObject component = c.getAsJsonObject();
            JsonArray resources = component.getAsJsonArray("resources");
            if (resources != null) {
                for (JsonElement e : resources) {
                    fillResource(e.getAsJsonObject(), r);
                }
            }
            fill(component.getAsJsonArray("subPageComponents"), r);
        }
    }

    private void fillResource(JsonObject resource, Request r) {
        String url = Catalogue.str(resource, "resourceLinkUrl");
        if (url != null && url.startsWith("/")) {
            String host = r.host != null ? r.host : "127.0.0.1";
            resource.addProperty("resourceLinkUrl", "http://" + host + url);
        }
        String productCode = Catalogue.str(resource, "productCode");
        if (productCode == null) {
            return;
        }
        JsonObject goods = store.catalogue.goods(productCode);
        if (goods == null) {
            return;
        }
        JsonObject info = store.catalogue.view(goods, store, r.user);
        info.addProperty("cartProductCount", store.baseQty(r.user, productCode));
        info.addProperty("headImages", Catalogue.str(goods, "image") == null ? "" : Catalogue.str(goods, "image"));
        info.addProperty("unitConvertRate", 1);
        resource.add("productInfo", info);
        if (Catalogue.str(resource, "resourceCode") == null) {
            resource.addProperty("resourceCode", productCode);
        }
        resource.remove("productCode");
    }
}
