// Stand-in for the app's backend (not reachable here): the stand-in server's shop and account
// endpoints (base/api/ShopApi: shop user info, default shop, credit, SAP customers, vouchers),
// answered from the signed-in user's seeded shop and account.
package mallserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ShopHandlers {
    private final Store store;

    private ShopHandlers(Store store) {
        this.store = store;
    }

    static void register(Router router, Store store) {
        ShopHandlers h = new ShopHandlers(store);
        router.user("GET", "b2bmall/api/shop.user.info/get", h::shopUserInfo);
        router.user("GET", "b2bmall/api/shop.default/get", h::shopDefault);
        router.user("GET", "customers/credit/available_amount/sub_cus_code", h::availableAmount);
        router.user("GET", "b2bmall/customers/users/current/sap", h::currentSap);
        router.user("PUT", "usercenter/user_sap_cus/curr_sub_cus", h::updateCurrentSubCus);
        router.user("GET", "dmcenter/yszx/wechat/voucher.template/v1/consumer.voucher.info.page", h::voucherPage);
    }

    /** ShopUserInfoResultResponse of the user's shop; voucherCount counts unused vouchers. */
    private JsonObject shopUserInfo(Request r) {
        JsonObject shop = store.shops.get(r.user.shopId);
        if (shop == null) {
            return Reply.fail(Reply.SHOP_MISSING, "请先注册门店");
        }
        int unused = 0;
        for (JsonObject v : r.user.vouchers) {
            if (Catalogue.num(v, "voucherStatus") == 1) {
                unused++;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("shopName", Catalogue.str(shop, "shopName"));
        info.addProperty("bdMobile", Catalogue.str(shop, "bdMobile"));
        info.addProperty("voucherCount", unused);
        Double credit = r.user.credit.get(r.user.currentSubCus());
        info.addProperty("creditBalance", credit == null ? 0 : (int) Math.floor(credit));
        info.addProperty("cityCode", Catalogue.str(shop.getAsJsonObject("city"), "key"));
        info.addProperty("cityName", Catalogue.str(shop.getAsJsonObject("city"), "value"));
        return Reply.ok(info);
    }

    /** ?uid (must be the signed-in user's id): ShopDefaultResultResponse; no result while the user has no shop. */
    private JsonObject shopDefault(Request r) {
        if (r.q("uid") != null && (long) r.qDouble("uid", 0) != r.user.id) {
            return Reply.fail(Reply.BAD_REQUEST, "用户不匹配: " + r.q("uid"));
        }
        JsonObject shop = store.shops.get(r.user.shopId);
        if (shop == null) {
            return Reply.ok();
        }
        JsonObject out = new JsonObject();
        out.add("city", shop.get("city"));
        out.addProperty("shopId", r.user.shopId);
        out.addProperty("shopName", Catalogue.str(shop, "shopName"));
        out.add("location", shop.get("location"));
        out.addProperty("isNormal", Catalogue.bool(shop, "isNormal"));
        return Reply.ok(out);
    }

    /** ?subCusCode (default: the current one): the sub-customer's available credit. */
    private JsonObject availableAmount(Request r) {
        String code = r.q("subCusCode") != null ? r.q("subCusCode") : r.user.currentSubCus();
        Double credit = r.user.credit.get(code);
        if (credit == null) {
            return Reply.fail(Reply.NOT_FOUND, "没有该客户的授信: " + code);
        }
        return Reply.ok(credit);
    }

    /** ?userId (must be the signed-in user's id): the user's SAP customers. */
    private JsonObject currentSap(Request r) {
        if (r.q("userId") != null && (long) r.qDouble("userId", 0) != r.user.id) {
            return Reply.fail(Reply.BAD_REQUEST, "用户不匹配: " + r.q("userId"));
        }
        return Reply.ok(r.user.saps.deepCopy());
    }

    /** ?currSubCus: makes that SAP sub-customer the current one. */
    private JsonObject updateCurrentSubCus(Request r) {
        String code = r.q("currSubCus");
        JsonObject target = null;
        for (JsonElement e : r.user.saps) {
            if (e.getAsJsonObject().get("sapSubCusCode").getAsString().equals(code)) {
                target = e.getAsJsonObject();
            }
        }
        if (target == null) {
            return Reply.fail(Reply.NOT_FOUND, "没有该门店: " + code);
        }
        for (JsonElement e : r.user.saps) {
            e.getAsJsonObject().addProperty("currentCusFlg", e == target ? 1 : 0);
        }
        r.user.bean.addProperty("currSubCus", code);
        return Reply.ok();
    }

    /**
     * ?voucherStatus (1 unused, 2 used, 3 expired)&page&size: MyCouponResponse, i.e. the envelope
     * with the page under "page" instead of "result".
     */
    private JsonObject voucherPage(Request r) {
        int status = r.qInt("voucherStatus", 1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : r.user.vouchers) {
            if (Catalogue.num(v, "voucherStatus") == status) {
                found.add(v);
            }
        }
        JsonObject reply = Reply.ok();
        reply.add("page", Reply.page(found, r.qInt("page", 1), r.qInt("size", 10), null, null));
        return reply;
    }
}
