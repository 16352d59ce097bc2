/*
 * Stand-in for the app's backend (the server behind ApiService, https://api.drama-service.example).
 * A small HTTP server on 127.0.0.1 (JDK HttpServer) that answers the ApiService endpoints the app
 * calls with {code,msg,success,data}, keeping its state in memory (ServerState). It also serves
 * the files uploaded to it (/files/...), plain colour images for seed banners and drama covers (/img/RRGGBB.png)
 * and small HTML pages (/h5/...). Not part of the app; tests and the start command run it.
 */
package com.kt.stardrama.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private static final String API = "/api/v1";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One request as the routes see it. */
    private static final class Req {
        ServerState.User user;
        String token;
        String version;
        JsonObject body;
        byte[] raw;
        String contentType;
    }

    private interface Route {
        JsonElement run(Req r);
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final ServerState state;
    private final String url;
    private final Map<String, Route> routes = new HashMap<>();
    /** Endpoints answered without a token (the splash needs them before the sign-in). */
    private final Set<String> open = new HashSet<>();
    /** Endpoints that answer HTTP 500 (see {@link #fail}). */
    private final Set<String> failing = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        state = new ServerState(url);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        routes();
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT", the base url ApiFactory is pointed at. */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Test hook: marks an unpaid VIP order (user becomes VIP) or phone-credit order (充值中) paid. */
    public boolean markPaid(String orderId) {
        synchronized (state) {
            return state.markPaid(orderId);
        }
    }

    /** Test hook: makes check-update answer code 0 with this version to an app whose version is older; a null version means no update. */
    public void setUpdate(String version, String url, String comment) {
        synchronized (state) {
            state.setUpdate(version, url, comment);
        }
    }

    /** Test hook: completes a paid phone-credit order (充值中 -> 已完成, state 4). */
    public boolean markCompleted(String orderId) {
        synchronized (state) {
            return state.markCompleted(orderId);
        }
    }

    /** Test hook: this user's sign-in record, as if signDays days were counted and lookAdTimes ads watched today. */
    public void setSign(String userId, int signDays, int lookAdTimes) {
        synchronized (state) {
            state.setSign(userId, signDays, lookAdTimes);
        }
    }

    /** Test hook: the "pay" value of pay-switch ("1".."4"); null goes back to the seed's value. */
    public void setPaySwitch(String pay) {
        synchronized (state) {
            state.setPaySwitch(pay);
        }
    }

    /** Test hook: replaces the user's coupons of this state (1 usable, 2 used, 10 expired) with count phone-credit coupons (满50减5). */
    public void setCoupons(String userId, int couponState, int count) {
        synchronized (state) {
            state.setCoupons(userId, couponState, count);
        }
    }

    /** Test hook: these endpoints (e.g. "/coupon/paging") answer HTTP 500, as a broken network or server would; no paths clears it. */
    public void fail(String... paths) {
        failing.clear();
        for (String p : paths) failing.add(API + p);
    }

    /** Test hook: a copy of the VIP order with this id (state 0 unpaid, 1 paid; payType 1 WeChat, 2 Alipay), or null. */
    public JsonObject vipOrder(String orderId) {
        synchronized (state) {
            return state.vipOrder(orderId);
        }
    }

    private void pub(String path, Route r) {
        routes.put(API + path, r);
        open.add(API + path);
    }

    private void on(String path, Route r) {
        routes.put(API + path, r);
    }

    private void routes() {
        ServerState s = state;
        pub("/user/account/third-login", r -> s.thirdLogin(r.body));
        pub("/common/release/switch", r -> s.releaseSwitch());
        pub("/common/release/check-update", r -> s.checkUpdate(r.version));
        pub("/common/support/detail", r -> s.support(r.body));
        on("/user/account/logout", r -> s.logout(r.token));
        on("/user/account/info", r -> s.userInfo(r.user));
        on("/user/account/checkOne", r -> s.checkOne(r.user));
        on("/user/account/freeze", r -> s.freeze(r.user));
        on("/home/app-home", r -> s.appHome());
        on("/home/points-home", r -> s.pointsHome());
        on("/home/pay-switch", r -> s.paySwitch());
        on("/dj/recommend/list", r -> s.recommendList(r.body));
        on("/dj/recommend/new-list", r -> s.newList());
        on("/user/video/view", r -> s.unlockInfo(r.user, r.body));
        on("/user/video/unlock", r -> s.unlock(r.user, r.body));
        on("/user/video/lookLog", r -> s.lookLog(r.user, r.body));
        on("/user/video/checkLookAd", r -> s.checkLookAd(r.user));
        on("/common/signIn/state", r -> s.signState(r.user));
        on("/common/signIn/lookAd", r -> s.sign(r.user));
        on("/vip/list", r -> s.vipList());
        on("/vip/tmpl-info", r -> s.vipOffer());
        on("/vip/permanent-vip-info", r -> s.vipOffer());
        on("/vip/submit", r -> s.submitVip(r.user, r.body));
        on("/vip/open-red-coin", r -> s.openRedCoin(r.user));
        on("/pay/wxpay/app-pay", r -> s.wxPay(r.user, r.body));
        on("/pay/alipay/app-pay-quota", r -> s.aliPay(r.user, r.body));
        on("/coupon/paging", r -> s.couponPaging(r.user, r.body));
        on("/rechargeMobile/order/submit", r -> s.submitCreditOrder(r.user, r.body));
        on("/rechargeMobile/order/paging", r -> s.creditOrderPaging(r.user, r.body));
        on("/rechargeMobile/order/cancel", r -> s.cancelCreditOrder(r.user, r.body));
        on("/common/advice/save", r -> s.saveAdvice(r.user, r.body));
        on("/common/advice/paging", r -> s.advicePaging(r.user, r.body));
        on("/common/advice/detail", r -> s.adviceDetail(r.user, r.body));
        on("/common/oss/upload", this::upload);
        on("/user/cash/detail", r -> s.hbDetail(r.user));
        on("/user/cash/list", r -> s.cashList());
        on("/user/cash/initiate", r -> s.cashInitiate(r.user, r.body));
        on("/user/cash/log", r -> s.cashLog(r.user));
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        System.out.println("[stub-server] " + method + " " + path);
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            if ("GET".equals(method)) {
                get(ex, path);
                return;
            }
            Route route = routes.get(path);
            if (failing.contains(path)) {
                reply(ex, 500, answer(500, "服务器错误", JsonNull.INSTANCE));
                return;
            }
            if (route == null) {
                reply(ex, 404, answer(404, "接口不存在", JsonNull.INSTANCE));
                return;
            }
            Req r = new Req();
            r.raw = raw;
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.token = ex.getRequestHeaders().getFirst("token");
            r.version = ex.getRequestHeaders().getFirst("version");
            boolean json = r.contentType == null || !r.contentType.startsWith("multipart/");
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            r.body = json && text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            JsonObject out;
            synchronized (state) {
                r.user = state.user(r.token);
                if (r.user == null && !open.contains(path)) {
                    out = answer(ServerState.TOKEN_INVALID, "登录已失效，请重新登录", JsonNull.INSTANCE);
                } else {
                    try {
                        out = answer(ServerState.OK, "操作成功", route.run(r));
                    } catch (ServerState.Fail f) {
                        out = answer(f.code, f.getMessage(), JsonNull.INSTANCE);
                    }
                }
            }
            reply(ex, 200, out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, answer(500, "服务器错误: " + e, JsonNull.INSTANCE));
        }
    }

    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("success", code == ServerState.OK);
        o.add("data", data);
        return o;
    }

    private static void reply(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** GET: uploaded files, banner images and the small HTML pages. */
    private void get(HttpExchange ex, String path) throws IOException {
        String[] p = path.split("/");
        synchronized (state) {
            if (p.length >= 3 && p[1].equals("files") && state.files.containsKey(p[2])) {
                ServerState.StoredFile f = state.files.get(p[2]);
                send(ex, 200, f.contentType, f.bytes);
                return;
            }
        }
        if (p.length == 3 && p[1].equals("img") && p[2].matches("[0-9A-Fa-f]{6}\\.png")) {
            send(ex, 200, "image/png", png(p[2].substring(0, 6)));
            return;
        }
        String html = null;
        try {
            synchronized (state) {
                if (p.length == 4 && p[1].equals("h5") && p[2].equals("support")) {
                    html = state.supportPage(Integer.parseInt(p[3]));
                } else if (p.length == 3 && p[1].equals("h5") && p[2].equals("alipay")) {
                    html = state.aliPayPage(ServerState.query(ex.getRequestURI().getQuery()).get("orderId"));
                }
            }
        } catch (ServerState.Fail | NumberFormatException e) {
            html = null;
        }
        if (html != null) {
            send(ex, 200, "text/html; charset=utf-8",
                    ("<html><head><meta charset=\"utf-8\"></head><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] png(String hex) throws IOException {
        BufferedImage img = new BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Integer.parseInt(hex, 16)));
        g.fillRect(0, 0, 640, 240);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** multipart/form-data upload: stores the part named "file". */
    private JsonElement upload(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int b = ct.indexOf("boundary=");
        if (b < 0) throw new ServerState.Fail(ServerState.ERROR, "请选择上传的文件");
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so string indexes are byte offsets.
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        int pos = all.indexOf(boundary);
        while (pos >= 0) {
            int headStart = pos + boundary.length() + 2;
            int headEnd = all.indexOf("\r\n\r\n", headStart);
            int next = all.indexOf("\r\n" + boundary, headEnd < 0 ? headStart : headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(r.raw, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                String name = between(head, "filename=\"", "\"");
                String type = URLConnection.guessContentTypeFromName(name == null ? "" : name);
                byte[] bytes = new byte[next - (headEnd + 4)];
                System.arraycopy(r.raw, headEnd + 4, bytes, 0, bytes.length);
                return state.upload(name, type == null ? "application/octet-stream" : type, bytes);
            }
            pos = next + 2;
        }
        throw new ServerState.Fail(ServerState.ERROR, "请选择上传的文件");
    }

    private static String between(String s, String start, String end) {
        int i = s.indexOf(start);
        if (i < 0) return null;
        int j = s.indexOf(end, i + start.length());
        return j < 0 ? null : s.substring(i + start.length(), j);
    }
}
