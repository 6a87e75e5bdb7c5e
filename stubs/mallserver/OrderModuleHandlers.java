// Stand-in for the app's backend (not reachable here): the stand-in server's endpoints of the order
// module (order/api/OrderApi): order confirm data from the cart or from a product list, the shop's
// receivers, committing an order (normal and credit) from the checked cart lines, order detail,
// cancel, change of delivery time and remark, buying an order again, and the reports (bill per day,
// goods summary), all computed from the signed-in user's live cart and orders.
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class OrderModuleHandlers {
    private static final String ORDERS = "b2bmall/orders/mapp";
    private static final String RECEIVER = "b2bmall/api/shop.receiver";
    private static final List<String> TIME_SLOTS = Arrays.asList("08:00-10:00", "10:00-12:00", "14:00-16:00");
    private static final List<String> CANCELLABLE = Arrays.asList("INIT", "CREATED");
    /** Seconds an unpaid (INIT) order waits for payment. */
    private static final long PAY_SECONDS = 1800;

    private final Store store;
    /** Receivers (ReceiverResultResponse-shaped) per user token and shop (sub-customer) code. */
    private final Map<String, List<JsonObject>> receivers = new LinkedHashMap<>();
    private long nextReceiverId = 1;
    private long nextOrderNo = 1;
    private long nextOrderItemId = 1;

    private OrderModuleHandlers(Store store) {
        this.store = store;
    }

    static void register(Router router, Store store) {
        OrderModuleHandlers h = new OrderModuleHandlers(store);
        router.user("GET", ORDERS + "/cart", h::confirmFromCart);
        router.user("POST", ORDERS + "/xb/cart", h::confirmFromProducts);
        router.user("GET", "b2bmall/api/shop.receiver.list/get", h::receiverList);
        router.user("POST", RECEIVER + "/create", h::createReceiver);
        router.user("POST", RECEIVER + "/update", h::updateReceiver);
        router.user("POST", RECEIVER + "/delete", h::deleteReceiver);
        router.user("POST", ORDERS + "/xb", h::commitXb);
        router.user("POST", ORDERS, h::commit);
        router.user("POST", ORDERS + "/cart/products/order_no", h::buyAgain);
        router.user("GET", "b2bmall/mapp/orders/report/count", h::reportCount);
        router.user("GET", "b2bmall/mapp/orders/report", h::goodsSummary);
        router.user("PUT", ORDERS + "/{orderNo}/status/CANCELLED", h::cancel);
        router.user("GET", ORDERS + "/{orderNo}", h::detail);
        router.user("PUT", ORDERS + "/{orderNo}", h::update);
    }

    // ---- confirm ----

    /** OrderConfirmResponse for the whole cart. */
    private JsonObject confirmFromCart(Request r) {
        double sum = 0;
        double origin = 0;
        for (Store.CartLine line : r.user.cart) {
            JsonObject g = store.catalogue.goods(line.productCode);
            double base = line.qty * Catalogue.unitRate(g, line.purchaseUnit, line.specialSpec);
            sum += base * Catalogue.num(g, "salePrice");
            origin += base * Math.max(Catalogue.num(g, "originPrice"), Catalogue.num(g, "salePrice"));
        }
        return Reply.ok(confirm(r.user, sum, origin));
    }

    /** Body ProductOrderRequest {orderItems:[{productCode, purchaseQty}]}: OrderConfirmResponse for those goods. */
    private JsonObject confirmFromProducts(Request r) {
        JsonElement body = r.json();
        JsonArray items = body.isJsonObject() ? body.getAsJsonObject().getAsJsonArray("orderItems") : null;
        if (items == null || items.size() == 0) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择商品");
        }
        double sum = 0;
        double origin = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = store.catalogue.goods(Catalogue.str(item, "productCode"));
            if (g == null) {
                return Reply.fail(Reply.NOT_FOUND, "商品不存在: " + Catalogue.str(item, "productCode"));
            }
            double qty = parse(Catalogue.str(item, "purchaseQty"));
            sum += qty * Catalogue.num(g, "salePrice");
            origin += qty * Math.max(Catalogue.num(g, "originPrice"), Catalogue.num(g, "salePrice"));
        }
        return Reply.ok(confirm(r.user, sum, origin));
    }

    private JsonObject confirm(Store.User user, double sum, double origin) {
        String sub = user.currentSubCus();
        JsonObject sap = sap(user, sub);
        double credit = user.credit.containsKey(sub) ? user.credit.get(sub) : 0;
        JsonObject c = new JsonObject();
        c.addProperty("subCusCode", sub);
        c.addProperty("subCusName", sap == null ? null : Catalogue.str(sap, "sapSubCusName"));
        JsonObject receiver = defaultReceiver(user, sub);
        c.addProperty("custCon", receiver == null ? null : Catalogue.str(receiver, "name"));
        c.addProperty("telephone", receiver == null ? null : Catalogue.str(receiver, "mobile"));
        c.addProperty("address", shopAddress(user));
        c.addProperty("sum", round(sum));
        c.addProperty("saleTotalPrice", round(origin - sum));
        c.addProperty("creditAmount", round(credit));
        c.addProperty("isCredit", credit > 0);
        c.addProperty("subCreditAmount", round(credit - sum));
        JsonArray coupons = new JsonArray();
        for (JsonObject v : user.vouchers) {
            if (Catalogue.num(v, "voucherStatus") == 1) {
                coupons.add(v.deepCopy());
            }
        }
        c.add("couponResList", coupons);
        c.add("dateList", dates());
        c.add("timeList", strings(TIME_SLOTS));
        return c;
    }

    // ---- receivers ----

    /** ?sid=shop code: the shop's receivers, the default first. */
    private JsonObject receiverList(Request r) {
        String sid = r.q("sid");
        if (sid == null) {
            return Reply.fail(Reply.BAD_REQUEST, "缺少门店编号");
        }
        JsonArray out = new JsonArray();
        for (JsonObject rec : receivers(r.user, sid)) {
            if (Catalogue.bool(rec, "isDefault")) {
                out.add(rec.deepCopy());
            }
        }
        for (JsonObject rec : receivers(r.user, sid)) {
            if (!Catalogue.bool(rec, "isDefault")) {
                out.add(rec.deepCopy());
            }
        }
        return Reply.ok(out);
    }

    /** Body EditReceiverRequest {shopId, name, mobile, isDefault}: a new receiver; answers {"id": ...}. */
    private JsonObject createReceiver(Request r) {
        JsonObject req = body(r);
        JsonObject bad = checkReceiver(req);
        if (bad != null) {
            return bad;
        }
        List<JsonObject> list = receivers(r.user, Catalogue.str(req, "shopId"));
        JsonObject rec = new JsonObject();
        rec.addProperty("id", "R" + (nextReceiverId++));
        list.add(rec);
        fill(list, rec, req);
        JsonObject result = new JsonObject();
        result.addProperty("id", Catalogue.str(rec, "id"));
        return Reply.ok(result);
    }

    /** Body EditReceiverRequest with receiverId: changes that receiver. */
    private JsonObject updateReceiver(Request r) {
        JsonObject req = body(r);
        JsonObject bad = checkReceiver(req);
        if (bad != null) {
            return bad;
        }
        List<JsonObject> list = receivers(r.user, Catalogue.str(req, "shopId"));
        JsonObject rec = find(list, Catalogue.str(req, "receiverId"));
        if (rec == null) {
            return Reply.fail(Reply.NOT_FOUND, "收货人不存在");
        }
        fill(list, rec, req);
        return Reply.ok();
    }

    /** Body {rid, shopId}: removes that receiver; a removed default passes the default to the first one left. */
    private JsonObject deleteReceiver(Request r) {
        JsonObject req = body(r);
        String shop = Catalogue.str(req, "shopId");
        if (shop == null) {
            return Reply.fail(Reply.BAD_REQUEST, "缺少门店编号");
        }
        List<JsonObject> list = receivers(r.user, shop);
        JsonObject rec = find(list, Catalogue.str(req, "rid"));
        if (rec == null) {
            return Reply.fail(Reply.NOT_FOUND, "收货人不存在");
        }
        list.remove(rec);
        if (Catalogue.bool(rec, "isDefault") && !list.isEmpty()) {
            list.get(0).addProperty("isDefault", true);
        }
        return Reply.ok();
    }

    private static JsonObject checkReceiver(JsonObject req) {
        if (Catalogue.str(req, "shopId") == null) {
            return Reply.fail(Reply.BAD_REQUEST, "缺少门店编号");
        }
        if (empty(Catalogue.str(req, "name")) || empty(Catalogue.str(req, "mobile"))) {
            return Reply.fail(Reply.BAD_REQUEST, "请填写收货人姓名和电话");
        }
        return null;
    }

    private static void fill(List<JsonObject> list, JsonObject rec, JsonObject req) {
        rec.addProperty("name", Catalogue.str(req, "name"));
        rec.addProperty("mobile", Catalogue.str(req, "mobile"));
        boolean makeDefault = Catalogue.bool(req, "isDefault") || list.size() == 1;
        if (makeDefault) {
            for (JsonObject other : list) {
                other.addProperty("isDefault", false);
            }
        }
        rec.addProperty("isDefault", makeDefault);
        for (JsonObject other : list) {
            if (Catalogue.bool(other, "isDefault")) {
                return;
            }
        }
        list.get(0).addProperty("isDefault", true);
    }

    /** The shop's receivers; at first the signed-in user, as the default. */
    private List<JsonObject> receivers(Store.User user, String shop) {
        return receivers.computeIfAbsent(user.token + "|" + shop, k -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject rec = new JsonObject();
            rec.addProperty("id", "R" + (nextReceiverId++));
            rec.addProperty("name", Catalogue.str(user.bean, "name"));
            rec.addProperty("mobile", Catalogue.str(user.bean, "telephone"));
            rec.addProperty("isDefault", true);
            list.add(rec);
            return list;
        });
    }

    private JsonObject defaultReceiver(Store.User user, String shop) {
        for (JsonObject rec : receivers(user, shop)) {
            if (Catalogue.bool(rec, "isDefault")) {
                return rec;
            }
        }
        List<JsonObject> list = receivers(user, shop);
        return list.isEmpty() ? null : list.get(0);
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject rec : list) {
            if (id != null && id.equals(Catalogue.str(rec, "id"))) {
                return rec;
            }
        }
        return null;
    }

    // ---- commit ----

    /**
     * Body CommitXbOrderRequest: the listed cart lines (by cartId) become one order; answers its number. A
     * templateCode names the user's unused coupon whose threshold the lines' sum reaches: the order's amount is
     * lowered by it (a discount coupon, voucherType 2, by its rate in percent) and the coupon is used up.
     */
    private JsonObject commitXb(Request r) {
        JsonObject req = body(r);
        JsonArray items = req.getAsJsonArray("cartItemReqs");
        if (items == null || items.size() == 0) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择商品");
        }
        List<Store.CartLine> lines = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            Store.CartLine line = item.has("cartId") && !item.get("cartId").isJsonNull()
                    ? store.lineById(r.user, item.get("cartId").getAsLong()) : null;
            if (line == null) {
                return Reply.fail(Reply.NOT_FOUND, "购物车中没有该商品");
            }
            lines.add(line);
        }
        JsonObject coupon = null;
        if (Catalogue.str(req, "templateCode") != null) {
            for (JsonObject v : r.user.vouchers) {
                if (Catalogue.str(req, "templateCode").equals(Catalogue.str(v, "templateCode")) && Catalogue.num(v, "voucherStatus") == 1) {
                    coupon = v;
                }
            }
            if (coupon == null) {
                return Reply.fail(Reply.BAD_REQUEST, "优惠券不可用: " + Catalogue.str(req, "templateCode"));
            }
            double sum = 0;
            for (Store.CartLine line : lines) {
                sum += price(line);
            }
            if (sum * 100 < Catalogue.num(coupon, "useMininum")) {
                return Reply.fail(Reply.BAD_REQUEST, "订单金额未满优惠券使用门槛");
            }
        }
        String payMode = Catalogue.str(req, "payMode");
        JsonObject receiver = receiverOf(req, r.user);
        JsonObject order = newOrder(r.user, lines, "CREDIT".equals(payMode) ? "CREATED" : "INIT", payMode,
                Catalogue.str(req, "requireDeliveryTime"), Catalogue.str(req, "requireDeliveryTimeEnd"), null, receiver);
        if (coupon != null) {
            double sum = Catalogue.num(order, "sum");
            double off = round(Catalogue.num(coupon, "voucherType") == 2
                    ? sum * (100 - Catalogue.num(coupon, "discountValue")) / 100 : Catalogue.num(coupon, "couponValue") / 100);
            order.addProperty("sum", round(sum - off));
            order.addProperty("realTotalPrice", round(sum - off));
            order.addProperty("reduceTotalPrice", round(Catalogue.num(order, "reduceTotalPrice") + off));
            coupon.addProperty("voucherStatus", 2);
            coupon.addProperty("canUse", false);
        }
        return Reply.ok(new com.google.gson.JsonPrimitive(Catalogue.str(order, "orderNo")));
    }

    /** Body: CommitOrderRequest list; each one's items (matched to cart lines) become an order; answers the numbers. */
    private JsonObject commit(Request r) {
        JsonElement body = r.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择商品");
        }
        List<List<Store.CartLine>> all = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonArray items = e.getAsJsonObject().getAsJsonArray("orderItems");
            if (items == null || items.size() == 0) {
                return Reply.fail(Reply.BAD_REQUEST, "请选择商品");
            }
            List<Store.CartLine> lines = new ArrayList<>();
            for (JsonElement ie : items) {
                JsonObject item = ie.getAsJsonObject();
                Store.CartLine line = store.findLine(r.user, Catalogue.str(item, "productCode"),
                        Catalogue.str(item, "purchaseUnit"), Catalogue.str(item, "specRemarks"));
                if (line == null) {
                    return Reply.fail(Reply.NOT_FOUND, "购物车中没有该商品: " + Catalogue.str(item, "productCode"));
                }
                lines.add(line);
            }
            all.add(lines);
        }
        JsonArray numbers = new JsonArray();
        int i = 0;
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject req = e.getAsJsonObject();
            JsonObject order = newOrder(r.user, all.get(i++), "CREATED", "CREDIT",
                    Catalogue.str(req, "requireDeliveryTime"), Catalogue.str(req, "requireDeliveryTimeEnd"),
                    Catalogue.str(req, "remarks"), defaultReceiver(r.user, r.user.currentSubCus()));
            numbers.add(Catalogue.str(order, "orderNo"));
        }
        return Reply.ok(numbers);
    }

    private JsonObject receiverOf(JsonObject req, Store.User user) {
        if (Catalogue.str(req, "receiveUsername") == null && Catalogue.str(req, "receivePhone") == null) {
            return defaultReceiver(user, user.currentSubCus());
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("name", Catalogue.str(req, "receiveUsername"));
        rec.addProperty("mobile", Catalogue.str(req, "receivePhone"));
        return rec;
    }

    /** Makes an OrderResultBean-shaped order of the lines, takes them out of the cart, puts it first in the user's orders. */
    private JsonObject newOrder(Store.User user, List<Store.CartLine> lines, String status, String payMode,
                                String deliveryStart, String deliveryEnd, String remarks, JsonObject receiver) {
        String orderNo = String.format(Locale.ROOT, "SO%s%04d", new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new java.util.Date()), nextOrderNo++);
        String sub = user.currentSubCus();
        JsonObject sap = sap(user, sub);
        JsonArray items = new JsonArray();
        double sum = 0;
        double origin = 0;
        double qtyTotal = 0;
        for (Store.CartLine line : lines) {
            JsonObject g = store.catalogue.goods(line.productCode);
            double rate = Catalogue.unitRate(g, line.purchaseUnit, line.specialSpec);
            double price = price(line);
            double originPrice = round(line.qty * rate * Math.max(Catalogue.num(g, "originPrice"), Catalogue.num(g, "salePrice")));
            JsonObject item = store.catalogue.view(g, store, user);
            item.remove("productMultiSpecs");
            item.addProperty("orderItemId", nextOrderItemId++);
            item.addProperty("orderNo", orderNo);
            item.addProperty("productShowName", Catalogue.str(g, "productName"));
            item.addProperty("purchaseQty", line.qty);
            item.addProperty("purchaseUnit", line.purchaseUnit);
            item.addProperty("purchaseUnitRate", rate);
            item.addProperty("specialSpec", line.specialSpec);
            item.addProperty("specRemarks", line.specialSpec);
            item.addProperty("buyerRemarks", line.remarks);
            item.addProperty("buyerRemarksRate", line.buyerRemarksRate);
            item.addProperty("sendQty", 0);
            item.addProperty("signQty", 0);
            item.addProperty("originTotalPrice", originPrice);
            item.addProperty("reduceTotalPrice", round(originPrice - price));
            item.addProperty("realTotalPrice", price);
            items.add(item);
            sum += price;
            origin += originPrice;
            qtyTotal += line.qty;
        }
        user.cart.removeAll(lines);
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", orderNo);
        setStatus(o, status);
        o.addProperty("sapCusCode", sap == null ? null : Catalogue.str(sap, "sapCusCode"));
        o.addProperty("sapCusName", sap == null ? null : Catalogue.str(sap, "sapCusName"));
        o.addProperty("sapSubCusCode", sub);
        o.addProperty("sapSubCusName", sap == null ? null : Catalogue.str(sap, "sapSubCusName"));
        o.addProperty("receiveUsername", receiver == null ? null : Catalogue.str(receiver, "name"));
        o.addProperty("receivePhone", receiver == null ? null : Catalogue.str(receiver, "mobile"));
        o.addProperty("receiveAddr", shopAddress(user));
        o.addProperty("requireDeliveryTime", deliveryStart);
        o.addProperty("requireDeliveryTimeEnd", deliveryEnd);
        o.addProperty("payMode", payMode);
        o.addProperty("payModeDesc", "WECHAT".equals(payMode) ? "微信支付" : "授信支付");
        o.addProperty("orderTime", System.currentTimeMillis());
        o.addProperty("remarks", remarks);
        o.addProperty("buyerRemarks", remarks);
        o.addProperty("originTotalPrice", round(origin));
        o.addProperty("reduceTotalPrice", round(origin - sum));
        o.addProperty("realTotalPrice", round(sum));
        o.addProperty("sum", round(sum));
        o.addProperty("totalPurchaseQty", qtyTotal);
        o.addProperty("countDownSecond", "INIT".equals(status) ? PAY_SECONDS : 0);
        o.add("orderItems", items);
        user.orders.add(0, o);
        return o;
    }

    // ---- one order ----

    private JsonObject order(Request r) {
        String no = r.path("orderNo");
        for (JsonObject o : r.user.orders) {
            if (no != null && no.equals(Catalogue.str(o, "orderNo"))) {
                return o;
            }
        }
        return null;
    }

    /** The order with the delivery dates and slots it may move to. */
    private JsonObject detail(Request r) {
        JsonObject o = order(r);
        if (o == null) {
            return Reply.fail(Reply.NOT_FOUND, "订单不存在: " + r.path("orderNo"));
        }
        JsonObject v = o.deepCopy();
        if ("INIT".equals(Catalogue.str(o, "orderStatus"))) {
            long left = PAY_SECONDS - (System.currentTimeMillis() - (long) Catalogue.num(o, "orderTime")) / 1000;
            v.addProperty("countDownSecond", Math.max(0, left));
        }
        v.add("dateList", dates());
        v.add("timeList", strings(TIME_SLOTS));
        return Reply.ok(v);
    }

    /** Body UpdateOrderInfoRequest: new delivery window and/or remark, while the order can still change. */
    private JsonObject update(Request r) {
        JsonObject o = order(r);
        if (o == null) {
            return Reply.fail(Reply.NOT_FOUND, "订单不存在: " + r.path("orderNo"));
        }
        if (!CANCELLABLE.contains(Catalogue.str(o, "orderStatus"))) {
            return Reply.fail(Reply.BAD_REQUEST, "订单" + Catalogue.str(o, "orderStatusDesc") + "，不能修改");
        }
        JsonObject req = body(r);
        if (Catalogue.str(req, "requireDeliveryTime") != null) {
            o.addProperty("requireDeliveryTime", Catalogue.str(req, "requireDeliveryTime"));
            o.addProperty("requireDeliveryTimeEnd", Catalogue.str(req, "requireDeliveryTimeEnd"));
        }
        if (Catalogue.str(req, "remarks") != null) {
            o.addProperty("remarks", Catalogue.str(req, "remarks"));
            o.addProperty("buyerRemarks", Catalogue.str(req, "remarks"));
        }
        return Reply.ok();
    }

    /** ?reason: cancels the order when it is still unpaid or not yet accepted. */
    private JsonObject cancel(Request r) {
        JsonObject o = order(r);
        if (o == null) {
            return Reply.fail(Reply.NOT_FOUND, "订单不存在: " + r.path("orderNo"));
        }
        if (!CANCELLABLE.contains(Catalogue.str(o, "orderStatus"))) {
            return Reply.fail(Reply.BAD_REQUEST, "订单" + Catalogue.str(o, "orderStatusDesc") + "，不能取消");
        }
        setStatus(o, "CANCELLED");
        o.addProperty("cancelReason", r.q("reason"));
        o.addProperty("countDownSecond", 0);
        return Reply.ok();
    }

    /** ?orderNo: puts the order's goods back in the cart (adding to rows already there). */
    private JsonObject buyAgain(Request r) {
        String no = r.q("orderNo");
        JsonObject found = null;
        for (JsonObject o : r.user.orders) {
            if (no != null && no.equals(Catalogue.str(o, "orderNo"))) {
                found = o;
            }
        }
        if (found == null) {
            return Reply.fail(Reply.NOT_FOUND, "订单不存在: " + no);
        }
        for (JsonElement e : found.getAsJsonArray("orderItems")) {
            JsonObject item = e.getAsJsonObject();
            String code = Catalogue.str(item, "productCode");
            if (store.catalogue.goods(code) == null) {
                continue;
            }
            String unit = Catalogue.str(item, "purchaseUnit");
            String spec = Catalogue.str(item, "specialSpec");
            Store.CartLine line = store.findLine(r.user, code, unit, spec);
            if (line == null) {
                line = store.newLine(r.user, code, unit, spec);
            }
            line.qty += Catalogue.num(item, "purchaseQty");
            line.remarks = Catalogue.str(item, "buyerRemarks");
        }
        return Reply.ok();
    }

    // ---- reports ----

    /** ?sapSubCusCode&year&month: per delivery date of that month, the day's sum; totalPrice is the month's. */
    private JsonObject reportCount(Request r) {
        String prefix = String.format(Locale.ROOT, "%04d-%02d", r.qInt("year", 0), r.qInt("month", 0));
        Map<String, Double> byDay = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        double total = 0;
        for (JsonObject o : reportOrders(r.user, r.q("sapSubCusCode"))) {
            String day = day(o);
            if (day != null && day.startsWith(prefix)) {
                byDay.merge(day, Catalogue.num(o, "sum"), Double::sum);
                total += Catalogue.num(o, "sum");
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> e : byDay.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("requireDeliveryDate", e.getKey());
            c.addProperty("requireDeliveryTime", e.getKey());
            c.addProperty("sendTotalPrice", round(e.getValue()));
            c.addProperty("totalPrice", round(total));
            out.add(c);
        }
        return Reply.ok(out);
    }

    /** ?sapSubCusCode&reportType&startDate&endDate&page&size: goods bought with delivery in [start, end], per product, paged. */
    private JsonObject goodsSummary(Request r) {
        String start = r.q("startDate");
        String end = r.q("endDate");
        Map<String, JsonObject> byProduct = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject o : reportOrders(r.user, r.q("sapSubCusCode"))) {
            String day = day(o);
            if (day == null || (start != null && day.compareTo(start) < 0) || (end != null && day.compareTo(end) > 0)) {
                continue;
            }
            for (JsonElement e : o.getAsJsonArray("orderItems")) {
                JsonObject item = e.getAsJsonObject();
                String code = Catalogue.str(item, "productCode");
                JsonObject s = byProduct.computeIfAbsent(code, k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("productCode", code);
                    n.addProperty("productName", Catalogue.str(item, "productName"));
                    n.addProperty("unit", Catalogue.str(item, "unit"));
                    n.addProperty("bigCategoryCode", Catalogue.str(item, "firstCategoryCode"));
                    n.addProperty("midCategoryCode", Catalogue.str(item, "secondCategoryCode"));
                    n.addProperty("sapSubCusCode", Catalogue.str(o, "sapSubCusCode"));
                    n.addProperty("sapSubCusName", Catalogue.str(o, "sapSubCusName"));
                    n.addProperty("reportType", r.qInt("reportType", 0));
                    n.addProperty("sendTotalQty", 0);
                    n.addProperty("sendTotalPrice", 0);
                    return n;
                });
                s.addProperty("sendTotalQty", Catalogue.num(s, "sendTotalQty")
                        + Catalogue.num(item, "purchaseQty") * Catalogue.num(item, "purchaseUnitRate"));
                s.addProperty("sendTotalPrice", round(Catalogue.num(s, "sendTotalPrice") + Catalogue.num(item, "realTotalPrice")));
                total += Catalogue.num(item, "realTotalPrice");
            }
        }
        List<JsonObject> rows = new ArrayList<>(byProduct.values());
        for (JsonObject s : rows) {
            s.addProperty("totalPrice", round(total));
        }
        return Reply.ok(Reply.page(rows, r.qInt("page", 1), r.qInt("size", 20), null, null));
    }

    /** The user's orders of that sub-customer (all when none is given) that were not cancelled. */
    private static List<JsonObject> reportOrders(Store.User user, String sub) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : user.orders) {
            if (!"CANCELLED".equals(Catalogue.str(o, "orderStatus"))
                    && (sub == null || sub.equals(Catalogue.str(o, "sapSubCusCode")))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The order's delivery date (yyyy-MM-dd), else its order date. */
    private static String day(JsonObject o) {
        String t = Catalogue.str(o, "requireDeliveryTime");
        if (t != null && t.length() >= 10) {
            return t.substring(0, 10);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date((long) Catalogue.num(o, "orderTime")));
    }

    // ---- helpers ----

    private static void setStatus(JsonObject o, String status) {
        o.addProperty("orderStatus", status);
        String desc;
        switch (status) {
            case "INIT": desc = "待付款"; break;
            case "CREATED": desc = "待接单"; break;
            case "CUTTED": desc = "待发货"; break;
            case "STOCKOUT": desc = "配送中"; break;
            case "HOME": desc = "已收货"; break;
            case "CANCELLED": desc = "已取消"; break;
            default: desc = status;
        }
        o.addProperty("orderStatusDesc", desc);
    }

    private static JsonObject sap(Store.User user, String sub) {
        for (JsonElement e : user.saps) {
            if (sub != null && sub.equals(Catalogue.str(e.getAsJsonObject(), "sapSubCusCode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String shopAddress(Store.User user) {
        JsonObject shop = store.shops.get(user.shopId);
        JsonObject location = shop == null ? null : shop.getAsJsonObject("location");
        return location == null ? null : Catalogue.str(location, "value");
    }

    /** Tomorrow and the two days after (yyyy-MM-dd). */
    private static JsonArray dates() {
        JsonArray out = new JsonArray();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        for (int i = 0; i < 3; i++) {
            c.add(Calendar.DATE, 1);
            out.add(f.format(c.getTime()));
        }
        return out;
    }

    private static JsonArray strings(List<String> list) {
        JsonArray out = new JsonArray();
        for (String s : list) {
            out.add(s);
        }
        return out;
    }

    private static JsonObject body(Request r) {
        JsonElement b = r.json();
        return b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Request.BadRequest("数量不合法: " + s);
        }
    }

    /** The line's price: quantity times unit rate times sale price. */
    private double price(Store.CartLine line) {
        JsonObject g = store.catalogue.goods(line.productCode);
        return round(line.qty * Catalogue.unitRate(g, line.purchaseUnit, line.specialSpec) * Catalogue.num(g, "salePrice"));
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }
}
