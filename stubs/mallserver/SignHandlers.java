// Stand-in for the app's backend (not reachable here): the stand-in server's sign-in and store sign-up
// endpoints (sign/api2: LoginApi, ShopApi, PlaceSearchApi): SMS codes (a fresh random code per phone,
// printed to the server's log, as no SMS gateway is rebuilt), login by phone and code, registration,
// the business categories, file upload, shop creation, and the place search over the seeded places.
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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SignHandlers {
    /** A code is good for this long after it was sent. */
    static final long CODE_TTL_MS = 5 * 60 * 1000L;
    /** A wrong, unknown or stale SMS code. */
    static final int CODE_WRONG = 412520;
    /** The phone is registered already (RegisterViewModel sends the user back to sign-in on it). */
    static final int ALREADY_REGISTERED = 412531;

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern REGION = Pattern.compile("region\\(([^,]*),");

    /** A code sent to a phone. */
    static final class SmsCode {
        final String code;
        final long sentAt;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    /** One uploaded file. */
    static final class StoredFile {
        final String name;
        final byte[] bytes;

        StoredFile(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** The last code sent to each phone. */
    final Map<String, SmsCode> codes = new HashMap<>();
    /** Uploaded files by id, in upload order. */
    final Map<Long, StoredFile> files = new HashMap<>();
    /** ClassifyResultResponse-shaped entries ({key, value, label}). */
    private final JsonArray classifies;
    /** TencentSearchDataBean-shaped entries with an extra "region" (the province and city names). */
    private final List<JsonObject> places = new ArrayList<>();
    private long nextFileId = 1;
    private long nextMerchantId = 50001;

    private SignHandlers(Store store, JsonObject seed) {
        this.store = store;
        this.classifies = seed.getAsJsonArray("classifies");
        for (JsonElement e : seed.getAsJsonArray("places")) {
            places.add(e.getAsJsonObject());
        }
    }

    static void register(Router router, Store store) {
        SignHandlers h = new SignHandlers(store, readSeed());
        router.open("POST", "b2bmall/api/user.sms.code/send", h::sendSmsCode);
        router.open("POST", "usercenter/app/login/sms", h::loginBySms);
        router.open("POST", "usercenter/login_sms_code", h::checkMobile);
        router.open("POST", "b2bmall/api/merchant/register", h::registerMerchant);
        router.user("GET", "b2bmall/api/classify.treedata/get", h::classifyTree);
        router.user("POST", "b2bmall/api/file/v1/upload.many", h::upload);
        router.user("POST", "b2bmall/api/shop/create", h::createShop);
        router.open("GET", "ws/place/v1/search", h::placeSearch);
    }

    private static JsonObject readSeed() {
        InputStream in = MallServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("mallserver/seed.json is not on the class path");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read mallserver/seed.json", e);
        }
    }

    // ---- SMS codes and accounts ----

    /** Body {telephone, businessType}: sends a fresh code to a well-formed phone. */
    private JsonObject sendSmsCode(Request r) {
        return sendCode(bodyString(r, "telephone"));
    }

    /** Body {mobile}: the registration's code; a registered phone is refused. */
    private JsonObject checkMobile(Request r) {
        String phone = bodyString(r, "mobile");
        if (userByPhone(phone) != null) {
            return Reply.fail(ALREADY_REGISTERED, "该手机号已注册，请直接登录");
        }
        return sendCode(phone);
    }

    private JsonObject sendCode(String phone) {
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return Reply.fail(Reply.BAD_REQUEST, "请输入正确的手机号");
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        codes.put(phone, new SmsCode(code, System.currentTimeMillis()));
        System.out.println("[mallserver] SMS code for " + phone + ": " + code);
        return Reply.ok();
    }

    /** Body {mobile, smsCode}: registers the phone (an account without a shop) and gives its merchant id. */
    private JsonObject registerMerchant(Request r) {
        String phone = bodyString(r, "mobile");
        if (userByPhone(phone) != null) {
            return Reply.fail(ALREADY_REGISTERED, "该手机号已注册，请直接登录");
        }
        if (!codeMatches(phone, bodyString(r, "smsCode"))) {
            return Reply.fail(CODE_WRONG, "验证码错误或已失效");
        }
        newUser(phone);
        JsonObject out = new JsonObject();
        out.addProperty("merchantId", nextMerchantId++);
        return Reply.ok(out);
    }

    /**
     * ?telphone&smsCode&businessType: a right, fresh code signs in (and is used up); a known phone gets
     * its user, a new phone a new user. The token comes in the Login-Token header, the UserBean as result.
     */
    private JsonObject loginBySms(Request r) {
        String phone = r.q("telphone");
        if (!codeMatches(phone, r.q("smsCode"))) {
            return Reply.fail(CODE_WRONG, "验证码错误或已失效");
        }
        codes.remove(phone);
        Store.User user = userByPhone(phone);
        if (user == null) {
            user = newUser(phone);
        }
        r.replyHeaders.put("Login-Token", user.token);
        return Reply.ok(user.bean.deepCopy());
    }

    private boolean codeMatches(String phone, String code) {
        SmsCode sent = phone == null ? null : codes.get(phone);
        return sent != null && code != null && sent.code.equals(code.trim())
                && System.currentTimeMillis() - sent.sentAt <= CODE_TTL_MS;
    }

    private Store.User userByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (Store.User u : store.usersByToken.values()) {
            if (phone.equals(Catalogue.str(u.bean, "telephone"))) {
                return u;
            }
        }
        return null;
    }

    /** A new small-B account with no shop yet. */
    private Store.User newUser(String phone) {
        long id = 10001;
        for (Store.User u : store.usersByToken.values()) {
            id = Math.max(id, u.id + 1);
        }
        JsonObject role = new JsonObject();
        role.addProperty("id", 1);
        role.addProperty("parentId", 0);
        role.addProperty("roleName", "小B");
        role.addProperty("roleTypeCode", "XB");
        role.addProperty("childFlag", false);
        JsonArray roles = new JsonArray();
        roles.add(role);
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("name", phone);
        bean.addProperty("userNumber", "U" + id);
        bean.addProperty("telephone", phone);
        bean.addProperty("status", 1);
        bean.addProperty("nickname", phone);
        bean.add("roles", roles);
        Store.User user = new Store.User("token-" + UUID.randomUUID(), bean, 0, new JsonArray());
        store.usersByToken.put(user.token, user);
        return user;
    }

    // ---- store sign-up ----

    /** The business categories. */
    private JsonObject classifyTree(Request r) {
        return Reply.ok(classifies.deepCopy());
    }

    /** A multipart form: each file part is kept; one UploadBean ({fileName, fileLink}) per file. */
    private JsonObject upload(Request r) {
        String boundary = boundaryOf(r.contentType);
        if (boundary == null || r.rawBody == null) {
            return Reply.fail(Reply.BAD_REQUEST, "请求不是 multipart 表单");
        }
        JsonArray out = new JsonArray();
        for (StoredFile f : multipartFiles(r.rawBody, boundary)) {
            long id = nextFileId++;
            files.put(id, f);
            JsonObject bean = new JsonObject();
            bean.addProperty("fileName", f.name);
            bean.addProperty("fileLink", "http://" + (r.host == null ? "127.0.0.1" : r.host) + "/files/" + id + "/" + f.name);
            out.add(bean);
        }
        if (out.size() == 0) {
            return Reply.fail(Reply.BAD_REQUEST, "没有上传文件");
        }
        return Reply.ok(out);
    }

    /** Body ShopInfoRequest: makes the signed-in user's shop; result {"shopId": id}. */
    private JsonObject createShop(Request r) {
        if (r.user.shopId != 0) {
            return Reply.fail(Reply.BAD_REQUEST, "该账号已有门店");
        }
        JsonObject info = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        JsonObject basic = info.has("basic") && info.get("basic").isJsonObject() ? info.getAsJsonObject("basic") : new JsonObject();
        String shopName = Catalogue.str(basic, "shopName");
        if (shopName == null || shopName.trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "门店名称不能为空");
        }
        JsonObject address = basic.has("address") && basic.get("address").isJsonObject() ? basic.getAsJsonObject("address") : new JsonObject();
        long shopId = 3001;
        for (Long id : store.shops.keySet()) {
            shopId = Math.max(shopId, id + 1);
        }
        JsonObject shop = new JsonObject();
        shop.addProperty("shopId", shopId);
        shop.addProperty("shopName", shopName.trim());
        shop.addProperty("isNormal", true);
        shop.addProperty("bdMobile", "");
        if (address.has("city") && address.get("city").isJsonObject()) {
            shop.add("city", address.get("city").deepCopy());
        } else {
            JsonObject city = new JsonObject();
            city.addProperty("key", "");
            city.addProperty("value", Catalogue.str(basic, "city"));
            shop.add("city", city);
        }
        JsonObject location = new JsonObject();
        JsonObject geo = basic.has("geo") && basic.get("geo").isJsonObject() ? basic.getAsJsonObject("geo") : null;
        location.addProperty("key", geo == null ? "" : Catalogue.num(geo, "lng") + "," + Catalogue.num(geo, "lat"));
        location.addProperty("value", join(Catalogue.str(address, "street"), Catalogue.str(address, "detail")));
        shop.add("location", location);
        shop.addProperty("classify", Catalogue.str(basic, "classify"));
        shop.addProperty("bdCode", Catalogue.str(info, "bdCode"));
        if (info.has("images")) {
            shop.add("images", info.get("images").deepCopy());
        }
        store.shops.put(shopId, shop);
        r.user.shopId = shopId;
        JsonObject out = new JsonObject();
        out.addProperty("shopId", shopId);
        return Reply.ok(out);
    }

    // ---- place search (Tencent shape: {status, message, count, data}, no code) ----

    /** ?keyword&boundary=region(name,0): the seeded places whose title or address holds the keyword, in the region. */
    private JsonObject placeSearch(Request r) {
        // The developer key and any paging parameters are ignored here, and every match comes back
        // in one reply, unlike the Tencent place search service, which requires a key and returns
        // its results a page at a time.
        String keyword = r.q("keyword");
        String region = null;
        if (r.q("boundary") != null) {
            Matcher m = REGION.matcher(r.q("boundary"));
            if (m.find() && !m.group(1).trim().isEmpty() && !"null".equals(m.group(1).trim())) {
                region = m.group(1).trim();
            }
        }
        JsonArray data = new JsonArray();
        if (keyword != null && !keyword.trim().isEmpty()) {
            String k = keyword.trim().toLowerCase(Locale.ROOT);
            for (JsonObject p : places) {
                String text = (Catalogue.str(p, "title") + " " + Catalogue.str(p, "address")).toLowerCase(Locale.ROOT);
                if (!text.contains(k) || (region != null && !inRegion(p, region))) {
                    continue;
                }
                JsonObject hit = p.deepCopy();
                hit.remove("region");
                data.add(hit);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.addProperty("message", "query ok");
        reply.addProperty("count", data.size());
        reply.add("data", data);
        return reply;
    }

    private static boolean inRegion(JsonObject place, String region) {
        String names = Catalogue.str(place, "region");
        JsonObject adInfo = place.has("ad_info") ? place.getAsJsonObject("ad_info") : null;
        String adcode = adInfo == null ? null : Catalogue.str(adInfo, "adcode");
        return (names != null && names.contains(region)) || (adcode != null && adcode.startsWith(region));
    }

    // ---- helpers ----

    private static String bodyString(Request r, String name) {
        JsonElement body = r.json();
        if (!body.isJsonObject()) {
            return null;
        }
        String v = Catalogue.str(body.getAsJsonObject(), name);
        return v == null ? null : v.trim();
    }

    private static String join(String a, String b) {
        return (a == null ? "" : a) + (b == null ? "" : b);
    }

    private static String boundaryOf(String contentType) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            return null;
        }
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return null;
    }

    /** The parts of a multipart body that carry a filename. */
    private static List<StoredFile> multipartFiles(byte[] body, String boundary) {
        List<StoredFile> out = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (m.find()) {
                    int contentEnd = next - 2; // CRLF before the next delimiter
                    out.add(new StoredFile(m.group(1), Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, contentEnd))));
                }
            }
            pos = next;
        }
        return out;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
