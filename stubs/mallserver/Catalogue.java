// Stand-in for the app's backend (not reachable here): the stand-in server's seeded goods
// catalogue (category tree, goods with units and specs, multi-spec variants) and the goods views
// in the shape GoodsInfoResponse / ProductInfo read.
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Indexes a goods catalogue held as Gson JSON trees and builds per-user product views from it. The
 * constructor walks the category tree recursively into a code-to-name map. For each goods entry
 * with childSpecs, it makes one deep copy per child, overlays the child's fields, gives the copy a
 * single extendUnitSpecs entry with no extend units, and registers it by code with its parent
 * recorded. Only top-level goods go into the listed order that category filtering and search use.
 * view deep-copies a product, adds category and merchant names and the user's favourite flag and
 * quantity from Store, and for multi-spec goods nests each variant's view and takes the lowest and
 * highest sale price. cartView builds on view for one cart line, and unitRate returns the
 * convertRate of a matching extend unit or 1; missing or JSON-null fields read as null, 0 or
 * false.
 */
final class Catalogue {
    /** GoodsCategoryTreeResultResponse-shaped nodes. */
    final JsonArray categories;
    private final Map<String, String> categoryNames = new LinkedHashMap<>();
    /** Every product by code, variants of multi-spec goods included. */
    private final Map<String, JsonObject> goodsByCode = new LinkedHashMap<>();
    /** The goods that lists and searches show (variants are shown inside their parent). */
    final List<JsonObject> listed = new ArrayList<>();
    /** Variant code -> code of the multi-spec product it belongs to. */
    private final Map<String, String> parentOf = new LinkedHashMap<>();

    Catalogue(JsonArray categories, JsonArray goods) {
        this.categories = categories;
        indexCategories(categories);
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            goodsByCode.put(str(g, "productCode"), g);
            listed.add(g);
            JsonArray children = g.getAsJsonArray("childSpecs");
            if (children == null) {
                continue;
            }
            for (JsonElement c : children) {
                JsonObject variant = g.deepCopy();
                variant.remove("childSpecs");
                for (Map.Entry<String, JsonElement> f : c.getAsJsonObject().entrySet()) {
                    variant.add(f.getKey(), f.getValue());
                }
                JsonObject unitSpec = new JsonObject();
                unitSpec.addProperty("unit", str(variant, "unit"));
                unitSpec.addProperty("hasSpec", false);
                unitSpec.add("extendUnits", new JsonArray());
                JsonArray unitSpecs = new JsonArray();
                unitSpecs.add(unitSpec);
                variant.add("extendUnitSpecs", unitSpecs);
                goodsByCode.put(str(variant, "productCode"), variant);
                parentOf.put(str(variant, "productCode"), str(g, "productCode"));
            }
        }
    }

    private void indexCategories(JsonArray nodes) {
        if (nodes == null) {
            return;
        }
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            categoryNames.put(str(n, "categoryCode"), str(n, "categoryName"));
            indexCategories(n.getAsJsonArray("childNodes"));
        }
    }

    JsonObject goods(String productCode) {
        return productCode == null ? null : goodsByCode.get(productCode);
    }

    String categoryName(String code) {
        return code == null ? null : categoryNames.get(code);
    }

    /** Listed goods in a first (and optionally second) category; a null code matches all. */
    List<JsonObject> inCategory(String first, String second) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : listed) {
            if ((first == null || first.equals(str(g, "firstCategoryCode")))
                    && (second == null || second.equals(str(g, "secondCategoryCode")))) {
                out.add(g);
            }
        }
        return out;
    }

    /** Listed goods whose name, code, brand or category name holds the key (case-insensitive). */
    List<JsonObject> search(String key) {
        List<JsonObject> out = new ArrayList<>();
        String k = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        for (JsonObject g : listed) {
            String text = (str(g, "productName") + " " + str(g, "productCode") + " " + str(g, "brand") + " "
                    + categoryName(str(g, "firstCategoryCode")) + " " + categoryName(str(g, "secondCategoryCode")))
                    .toLowerCase(Locale.ROOT);
            if (text.contains(k)) {
                out.add(g);
            }
        }
        return out;
    }

    /** Sorts by product_name, purchase_count or sale_price; other fields keep catalogue order. */
    static void sort(List<JsonObject> goods, String orderBy, String order) {
        Comparator<JsonObject> c;
        if ("product_name".equals(orderBy)) {
            c = Comparator.comparing(g -> str(g, "productName"));
        } else if ("purchase_count".equals(orderBy)) {
            c = Comparator.comparingDouble(g -> num(g, "purchaseCount"));
        } else if ("sale_price".equals(orderBy)) {
            c = Comparator.comparingDouble(g -> num(g, "salePrice"));
        } else {
            return;
        }
        goods.sort("desc".equalsIgnoreCase(order) ? c.reversed() : c);
    }

    /** The GoodsInfoResponse view of a product as the given user (may be null) sees it. */
    JsonObject view(JsonObject g, Store store, Store.User user) {
        JsonObject v = g.deepCopy();
        v.remove("childSpecs");
        v.addProperty("firstCategoryName", categoryName(str(g, "firstCategoryCode")));
        v.addProperty("secondCategoryName", categoryName(str(g, "secondCategoryCode")));
        v.addProperty("merchantName", store.merchantName(str(g, "merchantCode")));
        String code = str(g, "productCode");
        v.addProperty("favFlag", user != null && user.favourites.contains(code));
        v.addProperty("productQty", store.baseQty(user, code));
        double min = num(g, "salePrice");
        double max = min;
        JsonArray children = g.getAsJsonArray("childSpecs");
        if (children != null && children.size() > 0) {
            JsonArray specs = new JsonArray();
            for (JsonElement c : children) {
                JsonObject variant = goods(str(c.getAsJsonObject(), "productCode"));
                JsonObject sv = view(variant, store, user);
                sv.addProperty("madeLocation", str(variant, "provenance"));
                specs.add(sv);
                if (specs.size() == 1) {
                    min = num(variant, "salePrice");
                    max = min;
                }
                min = Math.min(min, num(variant, "salePrice"));
                max = Math.max(max, num(variant, "salePrice"));
            }
            v.add("productMultiSpecs", specs);
            v.addProperty("hasChildSpec", true);
            v.addProperty("parentProductFlag", true);
        }
        v.addProperty("minPrice", min);
        v.addProperty("maxPrice", max);
        return v;
    }

    /** The ShoppingGoods view of one cart row. */
    JsonObject cartView(Store.CartLine line, Store store, Store.User user) {
        JsonObject g = goods(line.productCode);
        JsonObject v = view(g, store, user);
        v.remove("productMultiSpecs");
        v.addProperty("id", line.id);
        v.addProperty("productQty", line.qty);
        v.addProperty("inventoryQty", trim(line.qty));
        v.addProperty("purchaseUnit", line.purchaseUnit);
        v.addProperty("specialSpec", line.specialSpec);
        v.addProperty("purchaseUnitRate", unitRate(g, line.purchaseUnit, line.specialSpec));
        v.addProperty("remarks", line.remarks);
        v.addProperty("buyerRemarksRate", line.buyerRemarksRate);
        v.addProperty("voiceAI", line.voiceAI);
        v.addProperty("promotionPrice", bool(g, "promotionFlag") ? num(g, "salePrice") : 0);
        v.addProperty("haveBuyCount", store.orderedQty(user, line.productCode));
        if (parentOf.containsKey(line.productCode)) {
            v.addProperty("parentProductCode", parentOf.get(line.productCode));
        }
        return v;
    }

    /** Base units per purchase unit: the convertRate of the matching extend unit, else 1. */
    static double unitRate(JsonObject g, String unit, String spec) {
        JsonArray unitSpecs = g.getAsJsonArray("extendUnitSpecs");
        if (unitSpecs == null) {
            return 1;
        }
        for (JsonElement us : unitSpecs) {
            JsonArray units = us.getAsJsonObject().getAsJsonArray("extendUnits");
            if (units == null) {
                continue;
            }
            for (JsonElement u : units) {
                JsonObject eu = u.getAsJsonObject();
                if (Store.eq(str(eu, "unit"), unit) && Store.eq(str(eu, "spec"), spec)) {
                    return num(eu, "convertRate");
                }
            }
        }
        return 1;
    }

    static String trim(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
