// Stand-in for the app's backend (not reachable here): the stand-in server's in-memory state,
// seeded at start from seed.json beside this class (catalogue, merchants, shops, users with their
// SAP customers, credit and vouchers); carts, favourites and orders start empty.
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

final class Store {

    static final class User {
        final String token;
        final long id;
        /** UserBean-shaped. */
        final JsonObject bean;
        /** 0 until the user has a shop (store sign-up sets it). */
        long shopId;
        /** CurrentSapResponse-shaped entries. */
        final JsonArray saps;
        /** Available credit per SAP sub-customer code. */
        final Map<String, Double> credit = new LinkedHashMap<>();
        /** CouponResList-shaped entries (couponValue and useMininum in fen), each with an extra voucherStatus (1 unused, 2 used, 3 expired). */
        final List<JsonObject> vouchers = new ArrayList<>();
        final List<CartLine> cart = new ArrayList<>();
        /** Favourite product codes, in the order they were added. */
        final LinkedHashSet<String> favourites = new LinkedHashSet<>();
        /** OrderResultBean-shaped entries, newest first. */
        final List<JsonObject> orders = new ArrayList<>();

        User(String token, JsonObject bean, long shopId, JsonArray saps) {
            this.token = token;
            this.bean = bean;
            this.id = bean.get("id").getAsLong();
            this.shopId = shopId;
            this.saps = saps;
        }

        String currentSubCus() {
            return Catalogue.str(bean, "currSubCus");
        }
    }

    /** One cart row: a product in one purchase unit and special spec. */
    static final class CartLine {
        final long id;
        final String productCode;
        String purchaseUnit;
        String specialSpec;
        double qty;
        String remarks;
        double buyerRemarksRate;
        int voiceAI;

        CartLine(long id, String productCode, String purchaseUnit, String specialSpec) {
            this.id = id;
            this.productCode = productCode;
            this.purchaseUnit = purchaseUnit;
            this.specialSpec = specialSpec;
        }
    }

    final Catalogue catalogue;
    final Map<String, JsonObject> merchants = new LinkedHashMap<>();
    final Map<Long, JsonObject> shops = new LinkedHashMap<>();
    final Map<String, User> usersByToken = new LinkedHashMap<>();
    private long nextCartLineId = 1;

    Store(JsonObject seed) {
        catalogue = new Catalogue(seed.getAsJsonArray("categories"), seed.getAsJsonArray("goods"));
        for (JsonElement e : seed.getAsJsonArray("merchants")) {
            merchants.put(Catalogue.str(e.getAsJsonObject(), "merchantCode"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("shops")) {
            shops.put(e.getAsJsonObject().get("shopId").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = new User(u.get("token").getAsString(), u.getAsJsonObject("user"),
                    u.get("shopId").getAsLong(), u.getAsJsonArray("saps"));
            for (Map.Entry<String, JsonElement> c : u.getAsJsonObject("credit").entrySet()) {
                user.credit.put(c.getKey(), c.getValue().getAsDouble());
            }
            for (JsonElement v : u.getAsJsonArray("vouchers")) {
                user.vouchers.add(v.getAsJsonObject());
            }
            usersByToken.put(user.token, user);
        }
    }

    static Store fromSeed() {
        InputStream in = MallServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("mallserver/seed.json is not on the class path");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read mallserver/seed.json", e);
        }
    }

    User userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    String merchantName(String merchantCode) {
        JsonObject m = merchantCode == null ? null : merchants.get(merchantCode);
        return m == null ? null : Catalogue.str(m, "merchantName");
    }

    // ---- cart ----

    /** The cart row for this product, unit and special spec; a null unit means the product's own, a null spec none. */
    CartLine findLine(User user, String productCode, String unit, String spec) {
        JsonObject goods = catalogue.goods(productCode);
        if (goods == null) {
            return null;
        }
        String u = unit != null ? unit : Catalogue.str(goods, "unit");
        String s = spec;
        for (CartLine line : user.cart) {
            if (line.productCode.equals(productCode) && eq(line.purchaseUnit, u) && eq(line.specialSpec, s)) {
                return line;
            }
        }
        return null;
    }

    CartLine newLine(User user, String productCode, String unit, String spec) {
        JsonObject goods = catalogue.goods(productCode);
        CartLine line = new CartLine(nextCartLineId++, productCode,
                unit != null ? unit : Catalogue.str(goods, "unit"),
                spec);
        user.cart.add(line);
        return line;
    }

    CartLine lineById(User user, long id) {
        for (CartLine line : user.cart) {
            if (line.id == id) {
                return line;
            }
        }
        return null;
    }

    /** Quantity in the cart of the product in its own unit without a special spec (0 when absent or no user). */
    double baseQty(User user, String productCode) {
        if (user == null) {
            return 0;
        }
        CartLine line = findLine(user, productCode, null, null);
        return line == null ? 0 : line.qty;
    }

    /** How much of the product the user's orders hold (for purchase limits). */
    double orderedQty(User user, String productCode) {
        double sum = 0;
        for (JsonObject order : user.orders) {
            JsonArray items = order.getAsJsonArray("orderItems");
            if (items == null || "CANCELLED".equals(Catalogue.str(order, "orderStatus"))) {
                continue;
            }
            for (JsonElement item : items) {
                if (productCode.equals(Catalogue.str(item.getAsJsonObject(), "productCode"))) {
                    sum += Catalogue.num(item.getAsJsonObject(), "purchaseQty");
                }
            }
        }
        return sum;
    }

    static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
