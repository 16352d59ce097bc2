/*
 * Stand-in for the app's backend (the server behind ApiService): the in-memory state and the
 * answers of each endpoint. Seed data comes from server_seed.json, drama ids from the drama SDK
 * stand-in's catalogue dp_catalogue.json (both loaded from the classpath). Not part of the app.
 */
package com.kt.stardrama.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/** State and endpoint logic; every method is called under the server's lock. */
final class ServerState {

    static final int OK = 0;
    static final int ERROR = 1;
    /** The app's ApiException: token not valid, the app clears it and goes to the login. */
    static final int TOKEN_INVALID = 10010002;

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A failed answer: code other than 0 with a message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class User {
        final String id;
        final String deviceId;
        final String createTime;
        String nickName;
        String avatar;
        double redChange;
        double cashChange;
        double smallChange;
        int redCoinTimes;
        int redCoinState;
        JsonObject vipInfo;
        boolean boughtVip;
        final List<JsonObject> coupons = new ArrayList<>();
        final List<JsonObject> creditOrders = new ArrayList<>();
        final List<JsonObject> vipOrders = new ArrayList<>();
        final List<JsonObject> advices = new ArrayList<>();
        final List<JsonObject> cashLogs = new ArrayList<>();
        final Map<String, JsonObject> videos = new HashMap<>();
        String adDay = "";
        int adCount;
        String signDay = "";
        int lookAdTimes;
        int signDays;

        User(String id, String deviceId) {
            this.id = id;
            this.deviceId = deviceId;
            this.createTime = now();
        }
    }

    static final class StoredFile {
        final String name;
        final String contentType;
        final byte[] bytes;

        StoredFile(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String base;
    final JsonObject seed;
    final List<JsonObject> catalogue = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, User> byDevice = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();
    private final AtomicLong userSeq = new AtomicLong(100000);
    private final AtomicLong seq = new AtomicLong(1000000000L);
    private JsonObject update;
    private String payOverride;

    ServerState(String base) {
        this.base = base;
        this.seed = JsonParser.parseString(resource("server_seed.json").replace("{base}", base)).getAsJsonObject();
        for (JsonElement e : JsonParser.parseString(resource("dp_catalogue.json").replace("{base}", base)).getAsJsonArray()) {
            catalogue.add(e.getAsJsonObject());
        }
    }

    private static String resource(String name) {
        try (InputStream in = ServerState.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException(name + " is not on the classpath");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static LocalDateTime time(String s) {
        return LocalDateTime.parse(s, TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        return o.get(key).getAsString();
    }

    static int intOr(JsonObject o, String key, int def) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
    }

    static double money(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private String nextId() {
        return String.valueOf(seq.incrementAndGet());
    }

    private static JsonObject params(JsonObject body) {
        return body.has("params") && body.get("params").isJsonObject() ? body.getAsJsonObject("params") : new JsonObject();
    }

    /** One page in the shape the app's *ListBean/CouponBean read. */
    static JsonObject page(List<JsonObject> all, JsonObject body) {
        int current = Math.max(1, intOr(body, "current", 1));
        int size = Math.max(1, intOr(body, "size", 10));
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonArray records = new JsonArray();
        for (JsonObject o : all.subList(from, to)) records.add(o);
        JsonObject p = new JsonObject();
        p.addProperty("current", current);
        p.add("orders", new JsonArray());
        p.addProperty("pages", (all.size() + size - 1) / size);
        p.add("records", records);
        p.addProperty("searchCount", true);
        p.addProperty("size", size);
        p.addProperty("total", all.size());
        return p;
    }

    static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    // ---- account ----

    User user(String token) {
        return token == null ? null : tokens.get(token);
    }

    JsonElement thirdLogin(JsonObject body) {
        String deviceId = str(body, "deviceId");
        User u = deviceId == null ? null : byDevice.get(deviceId);
        boolean created = u == null;
        if (created) u = newUser(deviceId);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        JsonObject o = new JsonObject();
        o.addProperty("avatar", u.avatar);
        o.addProperty("birthday", "");
        o.addProperty("id", u.id);
        o.addProperty("invStr", "INV" + u.id);
        o.addProperty("mobile", "");
        o.addProperty("nickName", u.nickName);
        o.addProperty("sex", 0);
        o.addProperty("token", token);
        o.addProperty("points", 0);
        o.addProperty("newUser", created ? 0 : 1);
        o.addProperty("coin", 0);
        o.addProperty("redCoin", u.redCoinTimes);
        return o;
    }

    private User newUser(String deviceId) {
        User u = new User(String.valueOf(userSeq.incrementAndGet()), deviceId);
        JsonObject nu = seed.getAsJsonObject("newUser");
        u.nickName = str(nu, "nickNamePrefix") + u.id;
        u.avatar = str(nu, "avatar");
        u.redCoinTimes = intOr(nu, "redCoinTimes", 0);
        for (JsonElement e : seed.getAsJsonArray("couponTemplates")) {
            JsonObject t = e.getAsJsonObject();
            int state = intOr(t, "state", 1);
            int days = intOr(t, "validDays", 30);
            LocalDateTime created = LocalDateTime.now().minusDays(days < 0 ? 30 : 0);
            JsonObject c = new JsonObject();
            c.addProperty("amount", t.get("amount").getAsDouble());
            c.addProperty("canUse", state == 1);
            c.addProperty("createTime", created.format(TIME));
            c.addProperty("endTime", LocalDateTime.now().plusDays(days).format(TIME));
            c.addProperty("fullPrice", t.get("fullPrice").getAsDouble());
            c.addProperty("id", nextId());
            c.addProperty("state", state);
            c.addProperty("title", str(t, "title"));
            c.addProperty("type", intOr(t, "type", 6));
            if (state == 2) c.addProperty("useTime", now()); else c.add("useTime", JsonNull.INSTANCE);
            c.addProperty("userId", u.id);
            u.coupons.add(c);
        }
        users.add(u);
        if (deviceId != null) byDevice.put(deviceId, u);
        return u;
    }

    JsonElement logout(String token) {
        tokens.remove(token);
        return JsonNull.INSTANCE;
    }

    JsonElement freeze(User u) {
        tokens.values().removeIf(x -> x == u);
        if (u.deviceId != null) byDevice.remove(u.deviceId);
        return new JsonPrimitive("注销成功");
    }

    private boolean vipEnabled(User u) {
        return u.vipInfo != null
                && (u.vipInfo.get("state").getAsInt() == 1 || time(str(u.vipInfo, "endTime")).isAfter(LocalDateTime.now()));
    }

    JsonElement userInfo(User u) {
        JsonObject account = new JsonObject();
        account.addProperty("cashChange", money(u.cashChange));
        account.addProperty("id", u.id);
        account.addProperty("redChange", money(u.redChange));
        account.addProperty("smallChange", money(u.smallChange));
        long adviceNum = u.advices.stream()
                .filter(a -> a.get("state").getAsInt() == 1 && !a.get("read").getAsBoolean()).count();
        expireCoupons(u);
        long couponNum = u.coupons.stream().filter(c -> c.get("state").getAsInt() == 1).count();
        JsonObject o = new JsonObject();
        o.add("account", account);
        o.addProperty("adviceNum", adviceNum);
        o.addProperty("auctionNum", 0);
        o.addProperty("avatar", u.avatar);
        o.addProperty("birthday", "");
        o.addProperty("couponNum", couponNum);
        o.addProperty("createTime", u.createTime);
        o.addProperty("giftOrderNum", 0);
        o.addProperty("id", u.id);
        o.addProperty("mallOrderNum", 0);
        o.addProperty("mobile", "");
        o.addProperty("nickName", u.nickName);
        o.addProperty("points", 0);
        o.add("preId", JsonNull.INSTANCE);
        o.addProperty("sex", 0);
        o.addProperty("ucLevel", 0);
        o.addProperty("redCoinTimes", u.redCoinTimes);
        o.addProperty("redCoinState", u.redCoinState);
        o.addProperty("vipBanner", "");
        o.addProperty("vipEnabled", vipEnabled(u));
        if (u.vipInfo != null) {
            JsonObject vi = u.vipInfo.deepCopy();
            long left = Duration.between(LocalDateTime.now(), time(str(vi, "endTime"))).toDays();
            vi.addProperty("leftDays", Math.max(0, left));
            o.add("vipInfo", vi);
        } else {
            o.add("vipInfo", JsonNull.INSTANCE);
        }
        return o;
    }

    JsonElement checkOne(User u) {
        return new JsonPrimitive(u.boughtVip);
    }

    // ---- release / update / support ----

    JsonElement releaseSwitch() {
        return seed.getAsJsonObject("releaseSwitch");
    }

    JsonElement checkUpdate(String appVersion) {
        if (update == null || compareVersions(str(update, "version"), appVersion) <= 0) {
            JsonObject none = seed.getAsJsonObject("updateNone");
            throw new Fail(intOr(none, "code", ERROR), str(none, "msg"));
        }
        return update;
    }

    /** Compares dotted versions part by part ("v1.0.0" < "1.1.0"); a missing part counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    void setUpdate(String version, String url, String comment) {
        if (version == null) {
            update = null;
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("comment", comment);
        o.addProperty("createTime", now());
        o.addProperty("id", nextId());
        o.addProperty("isOn", 1);
        o.addProperty("online", true);
        o.addProperty("platform", "android");
        o.addProperty("url", url);
        o.addProperty("version", version);
        update = o;
    }

    JsonObject supportText(int type) {
        JsonObject t = seed.getAsJsonObject("supportTexts").getAsJsonObject(String.valueOf(type));
        if (t == null) throw new Fail(ERROR, "内容不存在");
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(type));
        o.addProperty("type", type);
        o.addProperty("title", str(t, "title"));
        o.addProperty("content", str(t, "content"));
        o.addProperty("createTime", "2024-01-01 00:00:00");
        o.addProperty("updateTime", "2024-01-01 00:00:00");
        return o;
    }

    JsonElement support(JsonObject body) {
        return supportText(intOr(body, "type", 0));
    }

    // ---- home and drama lists ----

    private JsonObject videoRecord(JsonObject d, int sort) {
        List<String> cats = new ArrayList<>();
        for (JsonObject c : catalogue) if (!cats.contains(str(c, "type"))) cats.add(str(c, "type"));
        JsonObject o = new JsonObject();
        o.addProperty("catId", String.valueOf(cats.indexOf(str(d, "type")) + 1));
        o.addProperty("catName", str(d, "type"));
        o.addProperty("coverImg", str(d, "coverImage"));
        o.addProperty("createTime", "2024-01-01 00:00:00");
        o.addProperty("dramaNum", intOr(d, "total", 0));
        o.addProperty("id", str(d, "id"));
        o.addProperty("refId", str(d, "id"));
        o.addProperty("sort", sort);
        o.addProperty("title", str(d, "title"));
        o.addProperty("updateTime", "2024-01-01 00:00:00");
        return o;
    }

    JsonElement recommendList(JsonObject body) {
        List<JsonObject> all = new ArrayList<>();
        for (int i = 0; i < catalogue.size(); i++) all.add(videoRecord(catalogue.get(i), i + 1));
        return page(all, body);
    }

    JsonElement newList() {
        JsonArray a = new JsonArray();
        List<JsonObject> latest = newestFirst(catalogue);
        int n = Math.min(latest.size(), intOr(seed, "newListSize", 9));
        for (int i = 0; i < n; i++) a.add(videoRecord(latest.get(i), i + 1));
        return a;
    }

    JsonElement appHome() {
        JsonObject o = new JsonObject();
        o.add("banners", seed.getAsJsonArray("homeBanners"));
        o.add("catalogs", new JsonArray());
        o.add("centerBanners", new JsonArray());
        o.add("topicDTOS", new JsonArray());
        o.add("recommends", new JsonArray());
        return o;
    }

    JsonElement pointsHome() {
        JsonObject o = new JsonObject();
        o.add("banners", seed.getAsJsonArray("pointsBanners"));
        o.add("catalogs", new JsonArray());
        o.add("centerBanners", new JsonArray());
        o.add("recommends", new JsonArray());
        return o;
    }

    // ---- unlock, watch progress, look-ad limit ----

    private JsonObject video(User u, String videoId) {
        return u.videos.computeIfAbsent(videoId, k -> {
            JsonObject r = new JsonObject();
            r.addProperty("id", nextId());
            r.add("lookNum", JsonNull.INSTANCE);
            r.addProperty("unLockNum", intOr(seed, "freeEpisodes", 3));
            r.addProperty("userId", u.id);
            r.addProperty("videoId", k);
            return r;
        });
    }

    private void rollAdDay(User u) {
        if (!today().equals(u.adDay)) {
            u.adDay = today();
            u.adCount = 0;
        }
    }

    JsonElement unlockInfo(User u, JsonObject body) {
        String id = str(body, "id");
        if (id == null) throw new Fail(ERROR, "缺少短剧id");
        return video(u, id);
    }

    JsonElement unlock(User u, JsonObject body) {
        String videoId = str(body, "videoId");
        if (videoId == null) throw new Fail(ERROR, "缺少短剧id");
        rollAdDay(u);
        if (u.adCount >= intOr(seed, "adTimesDay", 10)) throw new Fail(ERROR, "今日解锁次数已达上限");
        u.adCount++;
        JsonObject r = video(u, videoId);
        int n = intOr(body, "unLockNum", 0);
        if (n > r.get("unLockNum").getAsInt()) r.addProperty("unLockNum", n);
        return new JsonPrimitive("解锁成功");
    }

    JsonElement lookLog(User u, JsonObject body) {
        String videoId = str(body, "videoId");
        if (videoId == null) throw new Fail(ERROR, "缺少短剧id");
        video(u, videoId).addProperty("lookNum", intOr(body, "lookNum", 1));
        return new JsonPrimitive("ok");
    }

    JsonElement checkLookAd(User u) {
        rollAdDay(u);
        int limit = intOr(seed, "adTimesDay", 10);
        JsonObject o = new JsonObject();
        o.addProperty("adTimesDay", limit);
        o.addProperty("lookState", u.adCount < limit);
        return o;
    }

    // ---- sign-in ----

    private void rollSignDay(User u) {
        if (!today().equals(u.signDay)) {
            u.signDay = today();
            u.lookAdTimes = 0;
        }
    }

    JsonElement signState(User u) {
        rollSignDay(u);
        JsonObject o = new JsonObject();
        o.addProperty("createTime", u.signDay + " 00:00:00");
        o.addProperty("id", u.id + "-" + u.signDay);
        o.addProperty("lookAdTimes", u.lookAdTimes);
        o.addProperty("signDay", u.signDays);
        o.addProperty("state", u.lookAdTimes >= intOr(seed, "signAdTimesPerDay", 5) ? 1 : 0);
        o.addProperty("userId", u.id);
        return o;
    }

    JsonElement sign(User u) {
        rollSignDay(u);
        int perDay = intOr(seed, "signAdTimesPerDay", 5);
        if (u.lookAdTimes >= perDay) throw new Fail(ERROR, "今日已签到");
        u.lookAdTimes++;
        if (u.lookAdTimes == perDay) u.signDays++;
        return new JsonPrimitive(String.valueOf(u.lookAdTimes));
    }

    /** Test hook: the sign-in record of one user. */
    void setSign(String userId, int days, int lookAdTimes) {
        for (User u : users) {
            if (u.id.equals(userId)) {
                rollSignDay(u);
                u.signDays = days;
                u.lookAdTimes = lookAdTimes;
            }
        }
    }

    // ---- VIP ----

    JsonElement vipList() {
        return seed.getAsJsonArray("vipPlans");
    }

    JsonElement vipOffer() {
        return seed.getAsJsonObject("vipOffer");
    }

    JsonElement paySwitch() {
        JsonObject o = seed.getAsJsonObject("paySwitch").deepCopy();
        if (payOverride != null) o.addProperty("pay", payOverride);
        return o;
    }

    void setPaySwitch(String pay) {
        payOverride = pay;
    }

    private JsonObject plan(String id) {
        if (id == null) return null;
        if (id.equals(str(seed.getAsJsonObject("vipOffer"), "id"))) return seed.getAsJsonObject("vipOffer");
        for (JsonElement e : seed.getAsJsonArray("vipPlans")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    JsonElement submitVip(User u, JsonObject body) {
        JsonObject plan = plan(str(body, "id"));
        if (plan == null) throw new Fail(ERROR, "会员套餐不存在");
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId());
        o.addProperty("orderNo", "VIP" + System.currentTimeMillis());
        o.addProperty("vipId", str(plan, "id"));
        o.addProperty("title", str(plan, "title"));
        o.addProperty("price", plan.get("price").getAsDouble());
        o.addProperty("payType", intOr(body, "type", 1));
        o.addProperty("vipType", intOr(plan, "vipType", 1));
        o.addProperty("state", 0);
        o.addProperty("createTime", now());
        o.addProperty("userId", u.id);
        u.vipOrders.add(o);
        return o;
    }

    private void applyVip(User u, JsonObject plan) {
        int days = intOr(plan, "days", 0);
        boolean permanent = days >= 36500;
        LocalDateTime start = LocalDateTime.now();
        if (vipEnabled(u) && !permanent && u.vipInfo.get("state").getAsInt() != 1) {
            start = time(str(u.vipInfo, "endTime"));
        }
        JsonObject vi = new JsonObject();
        vi.addProperty("endTime", start.plusDays(days).format(TIME));
        vi.addProperty("id", nextId());
        vi.addProperty("leftDays", days);
        vi.addProperty("startTime", u.vipInfo != null && vipEnabled(u) ? str(u.vipInfo, "startTime") : now());
        vi.addProperty("state", permanent || (u.vipInfo != null && u.vipInfo.get("state").getAsInt() == 1) ? 1 : 0);
        vi.addProperty("updateTime", now());
        vi.addProperty("vipType", intOr(plan, "vipType", 1));
        u.vipInfo = vi;
        u.boughtVip = true;
    }

    /** Test hook: a copy of one VIP order, or null. */
    JsonObject vipOrder(String orderId) {
        for (User u : users) {
            for (JsonObject o : u.vipOrders) if (orderId.equals(str(o, "id"))) return o.deepCopy();
        }
        return null;
    }

    /** Test hook: marks one unpaid VIP or phone-credit order paid. */
    boolean markPaid(String orderId) {
        for (User u : users) {
            for (JsonObject o : u.vipOrders) {
                if (orderId.equals(str(o, "id")) && o.get("state").getAsInt() == 0) {
                    o.addProperty("state", 1);
                    applyVip(u, plan(str(o, "vipId")));
                    return true;
                }
            }
            expireOrders(u);
            for (JsonObject o : u.creditOrders) {
                if (orderId.equals(str(o, "id")) && o.get("state").getAsInt() == 0) {
                    o.addProperty("state", 1);
                    o.addProperty("updateTime", now());
                    return true;
                }
            }
        }
        return false;
    }

    boolean markCompleted(String orderId) {
        for (User u : users) {
            for (JsonObject o : u.creditOrders) {
                if (orderId.equals(str(o, "id")) && o.get("state").getAsInt() == 1) {
                    o.addProperty("state", 4);
                    o.addProperty("updateTime", now());
                    return true;
                }
            }
        }
        return false;
    }

    // ---- payment parameters (payment itself never completes) ----

    private JsonObject unpaidOrder(User u, String orderId) {
        expireOrders(u);
        JsonObject found = null;
        for (JsonObject o : u.vipOrders) if (str(o, "id").equals(orderId)) found = o;
        for (JsonObject o : u.creditOrders) if (str(o, "id").equals(orderId)) found = o;
        if (found == null) throw new Fail(ERROR, "订单不存在");
        if (found.get("state").getAsInt() != 0) throw new Fail(ERROR, "订单状态异常，无法支付");
        return found;
    }

    private static double orderAmount(JsonObject o) {
        return o.has("totalActual") ? o.get("totalActual").getAsDouble() : o.get("price").getAsDouble();
    }

    JsonElement wxPay(User u, JsonObject body) {
        JsonObject order = unpaidOrder(u, String.valueOf(str(body, "orderId")));
        JsonObject o = new JsonObject();
        o.addProperty("appid", "YOUR_WECHAT_APP_ID");
        o.addProperty("partnerid", "1900000109");
        o.addProperty("prepayid", "wx" + str(order, "id"));
        o.addProperty("package", "Sign=WXPay");
        o.addProperty("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is a random hex string, not a signature computed over the other fields as
        // WeChat Pay's app payment requires, and appid and partnerid are fixed values, so these
        // parameters cannot start a real WeChat payment.
        o.addProperty("sign", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        return o;
    }

    JsonElement aliPay(User u, JsonObject body) {
        JsonObject order = unpaidOrder(u, String.valueOf(str(body, "orderId")));
        if (order.has("vipType") && order.get("vipType").getAsInt() == 2) {
            return new JsonPrimitive(base + "/h5/alipay?orderId=" + str(order, "id"));
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", str(order, "id"));
        biz.addProperty("total_amount", String.format("%.2f", orderAmount(order)));
        biz.addProperty("subject", str(order, "title"));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        // The order string declares sign_type RSA2, but its sign is a random hex string rather
        // than an RSA2 signature over the other parameters, and app_id is a fixed value, so Alipay
        // cannot accept it as a real app-pay order.
        return new JsonPrimitive("app_id=2021000000000000&biz_content="
                + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(now(), StandardCharsets.UTF_8) + "&version=1.0&sign="
                + UUID.randomUUID().toString().replace("-", ""));
    }

    /** The page an auto-renew (vipType 2) Alipay order opens in WebActivity. */
    String aliPayPage(String orderId) {
        for (User u : users) {
            for (JsonObject o : u.vipOrders) {
                if (str(o, "id").equals(orderId)) {
                    return "<h3>支付宝支付</h3><p>" + str(o, "title") + "：￥" + String.format("%.2f", orderAmount(o))
                            + "</p><p>订单号 " + orderId + "，" + (o.get("state").getAsInt() == 0 ? "待支付" : "已支付") + "</p>";
                }
            }
        }
        return "<p>订单不存在</p>";
    }

    // ---- coupons ----

    private void expireCoupons(User u) {
        for (JsonObject c : u.coupons) {
            if (c.get("state").getAsInt() == 1 && time(str(c, "endTime")).isBefore(LocalDateTime.now())) {
                c.addProperty("state", 10);
                c.addProperty("canUse", false);
            }
        }
    }

    void setCoupons(String userId, int couponState, int count) {
        for (User u : users) {
            if (!u.id.equals(userId)) continue;
            u.coupons.removeIf(c -> c.get("state").getAsInt() == couponState);
            for (int i = 0; i < count; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("amount", 5.0);
                c.addProperty("canUse", couponState == 1);
                c.addProperty("createTime", now());
                c.addProperty("endTime", LocalDateTime.now().plusDays(couponState == 10 ? -1 : 30).format(TIME));
                c.addProperty("fullPrice", 50.0);
                c.addProperty("id", nextId());
                c.addProperty("state", couponState);
                c.addProperty("title", "话费券");
                c.addProperty("type", 6);
                if (couponState == 2) c.addProperty("useTime", now()); else c.add("useTime", JsonNull.INSTANCE);
                c.addProperty("userId", u.id);
                u.coupons.add(c);
            }
        }
    }

    JsonElement couponPaging(User u, JsonObject body) {
        expireCoupons(u);
        JsonObject p = params(body);
        String state = str(p, "state");
        String type = str(p, "type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : u.coupons) {
            if (state != null && c.get("state").getAsInt() != Integer.parseInt(state)) continue;
            if (type != null && c.get("type").getAsInt() != Integer.parseInt(type)) continue;
            list.add(c);
        }
        return page(list, body);
    }

    // ---- phone-credit orders ----

    private JsonObject coupon(User u, String id) {
        for (JsonObject c : u.coupons) if (str(c, "id").equals(id)) return c;
        return null;
    }

    private void restoreCoupon(User u, JsonObject order) {
        String cid = str(order, "couponId");
        JsonObject c = cid == null ? null : coupon(u, cid);
        if (c != null && c.get("state").getAsInt() == 2) {
            c.addProperty("state", 1);
            c.addProperty("canUse", true);
            c.add("useTime", JsonNull.INSTANCE);
            expireCoupons(u);
        }
    }

    /** Unpaid orders past their pay time are cancelled (-3) and give their coupon back. */
    private void expireOrders(User u) {
        for (JsonObject o : u.creditOrders) {
            if (o.get("state").getAsInt() == 0 && time(str(o, "expireTime")).isBefore(LocalDateTime.now())) {
                o.addProperty("state", -3);
                o.addProperty("updateTime", now());
                restoreCoupon(u, o);
            }
        }
    }

    private static JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        long left = o.get("state").getAsInt() == 0
                ? Duration.between(LocalDateTime.now(), time(str(o, "expireTime"))).getSeconds() : 0;
        v.addProperty("remainPaySeconds", Math.max(0, left));
        return v;
    }

    JsonElement submitCreditOrder(User u, JsonObject body) {
        String mobile = str(body, "mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail(ERROR, "请输入正确的手机号");
        int rechargeType = intOr(body, "rechargeType", 2);
        JsonElement amountEl = seed.getAsJsonObject("rechargeAmounts").get(String.valueOf(rechargeType));
        if (amountEl == null) throw new Fail(ERROR, "充值面额不存在");
        double amount = amountEl.getAsDouble();
        String couponId = str(body, "couponId");
        double discount = 0;
        if (couponId != null && !couponId.isEmpty()) {
            expireCoupons(u);
            JsonObject c = coupon(u, couponId);
            if (c == null || c.get("state").getAsInt() != 1 || c.get("type").getAsInt() != 6
                    || c.get("fullPrice").getAsDouble() > amount) {
                throw new Fail(ERROR, "优惠券不可用");
            }
            discount = c.get("amount").getAsDouble();
            c.addProperty("state", 2);
            c.addProperty("canUse", false);
            c.addProperty("useTime", now());
        }
        String id = nextId();
        JsonObject o = new JsonObject();
        o.addProperty("createTime", now());
        o.addProperty("expireTime", LocalDateTime.now().plusMinutes(intOr(seed, "orderPayMinutes", 15)).format(TIME));
        o.addProperty("id", id);
        o.addProperty("image", "");
        o.addProperty("mobile", mobile);
        o.addProperty("payType", intOr(body, "payType", 1));
        o.add("rechargeNo", JsonNull.INSTANCE);
        o.addProperty("refType", intOr(body, "refType", 2));
        o.addProperty("remark", "");
        o.add("source", JsonNull.INSTANCE);
        o.addProperty("state", 0);
        o.add("subMchId", JsonNull.INSTANCE);
        o.addProperty("thirdNumber", "HF" + id);
        o.addProperty("title", "话费充值" + (int) amount + "元");
        o.addProperty("tmplId", String.valueOf(rechargeType));
        o.addProperty("totalActual", money(amount - discount));
        o.addProperty("totalAmount", amount);
        o.addProperty("totalDiscount", discount);
        o.addProperty("updateTime", now());
        o.addProperty("userId", u.id);
        if (couponId != null && !couponId.isEmpty()) o.addProperty("couponId", couponId);
        u.creditOrders.add(o);
        return orderView(o);
    }

    JsonElement creditOrderPaging(User u, JsonObject body) {
        expireOrders(u);
        String state = str(params(body), "state");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : newestFirst(u.creditOrders)) {
            if (state == null || o.get("state").getAsInt() == Integer.parseInt(state)) list.add(orderView(o));
        }
        return page(list, body);
    }

    JsonElement cancelCreditOrder(User u, JsonObject body) {
        expireOrders(u);
        String id = str(body, "id");
        for (JsonObject o : u.creditOrders) {
            if (str(o, "id").equals(id)) {
                if (o.get("state").getAsInt() != 0) throw new Fail(ERROR, "订单无法取消");
                o.addProperty("state", -1);
                o.addProperty("updateTime", now());
                restoreCoupon(u, o);
                return JsonNull.INSTANCE;
            }
        }
        throw new Fail(ERROR, "订单不存在");
    }

    // ---- feedback and uploads ----

    JsonElement saveAdvice(User u, JsonObject body) {
        String content = str(body, "content");
        if (content == null || content.trim().isEmpty()) throw new Fail(ERROR, "请输入反馈内容");
        if (body.has("userId") && !u.id.equals(str(body, "userId"))) throw new Fail(ERROR, "用户信息有误");
        String id = nextId();
        JsonArray images = new JsonArray();
        if (body.has("imageList") && body.get("imageList").isJsonArray()) {
            int sort = 0;
            for (JsonElement e : body.getAsJsonArray("imageList")) {
                JsonObject img = new JsonObject();
                img.addProperty("fileType", 0);
                img.addProperty("fileUrl", str(e.getAsJsonObject(), "fileUrl"));
                img.addProperty("id", nextId());
                img.addProperty("refId", id);
                img.addProperty("refType", 1);
                img.addProperty("sort", sort++);
                images.add(img);
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("content", content);
        a.addProperty("createTime", now());
        a.addProperty("id", Long.parseLong(id));
        a.add("imageList", images);
        a.addProperty("mobile", String.valueOf(str(body, "mobile")));
        a.addProperty("reContent", str(seed, "adviceReply"));
        a.addProperty("state", 1);
        a.addProperty("type", intOr(body, "type", 1));
        a.addProperty("updateTime", now());
        a.addProperty("userId", u.id);
        a.addProperty("read", false);
        u.advices.add(a);
        return new JsonPrimitive("提交成功");
    }

    JsonElement advicePaging(User u, JsonObject body) {
        return page(newestFirst(u.advices), body);
    }

    JsonElement adviceDetail(User u, JsonObject body) {
        String id = str(body, "id");
        for (JsonObject a : u.advices) {
            if (str(a, "id").equals(id)) {
                a.addProperty("read", true);
                return a;
            }
        }
        throw new Fail(ERROR, "反馈不存在");
    }

    JsonElement upload(String fileName, String contentType, byte[] bytes) {
        String id = nextId();
        String name = fileName == null || fileName.isEmpty() ? "file" : fileName;
        files.put(id, new StoredFile(name, contentType, bytes));
        JsonObject o = new JsonObject();
        o.addProperty("url", base + "/files/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"));
        o.addProperty("name", name);
        return o;
    }

    // ---- red packet ----

    private JsonArray cashRules() {
        return seed.getAsJsonArray("cashRules");
    }

    JsonElement hbDetail(User u) {
        JsonArray rules = cashRules();
        JsonObject o = new JsonObject();
        o.addProperty("cashRedChange", money(u.cashChange));
        o.add("cashRules", rules.get(Math.min(u.cashLogs.size(), rules.size() - 1)));
        o.add("cashRulesList", rules);
        o.addProperty("djDrop", 0);
        o.addProperty("id", u.id);
        o.addProperty("redChange", money(u.redChange));
        o.addProperty("isUpLevel", 0);
        return o;
    }

    JsonElement openRedCoin(User u) {
        if (u.redCoinTimes <= 0) throw new Fail(ERROR, "暂无可领取的红包");
        double amount = seed.get("redCoinAmount").getAsDouble();
        u.redCoinTimes--;
        u.redCoinState = 1;
        u.redChange = money(u.redChange + amount);
        return new JsonPrimitive(amount);
    }

    JsonElement cashList() {
        return cashRules();
    }

    JsonElement cashInitiate(User u, JsonObject body) {
        String id = str(body, "id");
        String amountStr = str(body, "amount");
        JsonObject rule = null;
        for (JsonElement e : cashRules()) {
            JsonObject r = e.getAsJsonObject();
            if ((id != null && id.equals(str(r, "id")))
                    || (id == null && amountStr != null && Double.parseDouble(amountStr) == r.get("amount").getAsDouble())) {
                rule = r;
            }
        }
        if (rule == null) throw new Fail(ERROR, "请选择提现金额");
        double amount = rule.get("amount").getAsDouble();
        if (u.redChange < amount) throw new Fail(ERROR, "红包余额不足");
        JsonObject log = new JsonObject();
        log.addProperty("cashChange", amount);
        log.addProperty("changeType", 1);
        log.addProperty("createTime", now());
        log.addProperty("id", nextId());
        log.addProperty("orgChange", money(u.redChange));
        log.addProperty("state", 0);
        log.addProperty("userId", u.id);
        u.redChange = money(u.redChange - amount);
        u.cashChange = money(u.cashChange + amount);
        u.cashLogs.add(log);
        return new JsonPrimitive("提现申请已提交");
    }

    JsonElement cashLog(User u) {
        JsonArray logs = new JsonArray();
        for (JsonObject l : newestFirst(u.cashLogs)) logs.add(l);
        JsonObject o = new JsonObject();
        o.add("accountLogs", logs);
        o.addProperty("cashChangeTotal", money(u.cashChange));
        return o;
    }

    /** Support text as a small HTML page (banner links). */
    String supportPage(int type) {
        return str(supportText(type), "content");
    }

    static Map<String, String> query(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null) return m;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(kv.substring(0, i), kv.substring(i + 1));
        }
        return m;
    }
}
