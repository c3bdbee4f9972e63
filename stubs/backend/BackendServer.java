package backend;

/*
 * Stand-in for the app's backend server (its sdk, shop and update hosts), which is not to be had.
 * A small HTTP server on 127.0.0.1 that answers by path whatever the host: the app reaches it
 * through the http.proxyHost / http.proxyPort settings, so the request line carries the whole URL.
 * The app's https:// calls reach it through https.proxyHost / https.proxyPort (tunnelPort): each
 * CONNECT is tunnelled to an HTTPS server with the same routes. Its key, for the backend's hosts,
 * is read from the PKCS12 file that the backend.keyStore setting names (password "changeit"); the
 * build makes it and a trust store with its certificate (tools/backend-keys.sh).
 * State is kept in memory (BackendState): users by token, level red packets, red packets, dividend
 * coins, the register activity, friends, withdrawals and their logs, plane stars, shop goods, cart,
 * addresses and orders. Answers are {"code":200,"message":...,"data":...}; a refusal carries
 * another code and a message (600: unknown token, 400: refused). The isShow answer has "code" 1.
 * setDown(true) puts it out of service: every request then gets HTTP 503.
 * Purchases answer the payment to make and stay unpaid: no payment is ever completed here.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import backend.BackendState.User;

import static backend.BackendState.m;
import static backend.BackendState.yuan;

public class BackendServer {
    public static final String TEST_TOKEN = BackendState.TEST_TOKEN;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One request: path, token header, query, form fields or JSON body. */
    static class Req {
        String path, token;
        boolean get;
        final Map<String, String> q = new HashMap<>(), form = new HashMap<>();
        JsonObject json;

        String p(String k) {
            if (json != null && json.has(k) && !json.get(k).isJsonNull()) {
                JsonElement e = json.get(k);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return form.containsKey(k) ? form.get(k) : q.get(k);
        }

        String p(String k, String def) {
            String v = p(k);
            return v == null || v.isEmpty() ? def : v;
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(p(k));
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    interface Route {
        Object run(Req r);
    }

    private static final char[] PASS = "changeit".toCharArray();
    private final HttpServer server;
    private final HttpsServer tls;
    private final ServerSocket tunnel;
    private final Map<String, Route> routes = new HashMap<>();
    final BackendState st = new BackendState();
    private volatile boolean down;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        try (InputStream keys = Files.newInputStream(Path.of(System.getProperty("backend.keyStore", "target/backend-keys.p12")))) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(keys, PASS);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASS);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            tls.setHttpsConfigurator(new HttpsConfigurator(ssl));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        tls.createContext("/", this::exchange);
        tunnel = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        routes();
    }

    /** Answers one CONNECT with 200 and then passes the bytes both ways to the HTTPS server. */
    private void connect(Socket client) {
        try {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            for (int b; !head.toString().endsWith("\r\n\r\n"); head.append((char) b)) {
                if ((b = in.read()) < 0) throw new IOException("closed");
            }
            if (!head.toString().startsWith("CONNECT ")) {
                client.getOutputStream().write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.close();
                return;
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Socket upstream = new Socket("127.0.0.1", tls.getAddress().getPort());
            pipe(client, upstream);
            pipe(upstream, client);
        } catch (IOException e) {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void pipe(Socket from, Socket to) {
        Thread t = new Thread(() -> {
            try {
                from.getInputStream().transferTo(to.getOutputStream());
                to.shutdownOutput();
            } catch (IOException e) {
                try {
                    from.close();
                    to.close();
                } catch (IOException ignored) {
                }
            }
        }, "backend-tunnel");
        t.setDaemon(true);
        t.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.server.start();
            s.tls.start();
            Thread accept = new Thread(() -> {
                while (!s.tunnel.isClosed()) {
                    try {
                        Socket c = s.tunnel.accept();
                        Thread t = new Thread(() -> s.connect(c), "backend-connect");
                        t.setDaemon(true);
                        t.start();
                    } catch (IOException e) {
                        // closed by stop()
                    }
                }
            }, "backend-accept");
            accept.setDaemon(true);
            accept.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** The port for https.proxyPort: CONNECT tunnels to the HTTPS server. */
    public int tunnelPort() { return tunnel.getLocalPort(); }

    public void stop() {
        server.stop(0);
        tls.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
        }
    }

    /** Adds a user (not logged in anywhere) and gives back its token. */
    public String addUser(String nickname) {
        synchronized (st) {
            return st.newUser("seed:" + java.util.UUID.randomUUID(), nickname, null).token;
        }
    }

    /** The seeded test user's token (TEST_TOKEN). */
    public String testToken() { return TEST_TOKEN; }

    /** A server out of service answers every request with HTTP 503. */
    public void setDown(boolean v) { down = v; }

    /** is_show "1" sends the app to its approved (welcome) screens. */
    public void setIsShow(String v) { synchronized (st) { st.isShow = v; } }

    /** is_show_sideslip "1" gives the new drawer view, "0" the old one. */
    public void setIsShowSideslip(String v) { synchronized (st) { st.isShowSideslip = v; } }

    /** A user's is_show_share_coin_service ("1" offers the dividend coins), a setting of the server's. */
    public void setShareCoinService(String token, String v) { synchronized (st) { st.users.get(token).shareCoinService = v; } }

    /** The user follows the official account in WeChat, outside the app. */
    public void followMp(String token) { synchronized (st) { st.followMp(st.user(token)); } }

    /** Clock for days (sign-in, daily limits, the three-day register activity). */
    public void setClock(Clock c) { synchronized (st) { st.clock = c; } }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            if (down) {
                ex.sendResponseHeaders(503, -1);
                return;
            }
            Req r = new Req();
            URI u = ex.getRequestURI();
            r.path = u.getPath();
            r.get = "GET".equals(ex.getRequestMethod());
            r.token = ex.getRequestHeaders().getFirst("token");
            Route h = routes.get(r.path);
            Object answer;
            try {
                parse(u.getRawQuery(), r.q);
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.contains("json") && !body.trim().isEmpty()) {
                    r.json = JsonParser.parseString(body).getAsJsonObject();
                } else {
                    parse(body, r.form);
                }
                synchronized (st) {
                    answer = h == null ? fail(404, "not found") : h.run(r);
                }
            } catch (BackendState.Refuse e) {
                answer = fail(e.code, e.getMessage());
            } catch (RuntimeException e) {
                answer = fail(400, "参数错误");
            }
            byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            ex.sendResponseHeaders(h == null ? 404 : 200, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static Map<String, Object> ok(Object data) { return m("code", 200, "message", "success", "data", data); }

    static Map<String, Object> okMsg(String message) { return m("code", 200, "message", message); }

    static Map<String, Object> fail(int code, String message) { return m("code", code, "message", message); }

    private User user(Req r) {
        return st.user(r.token != null && !r.token.isEmpty() ? r.token : r.p("token"));
    }

    private void route(Route h, String... paths) {
        for (String p : paths) routes.put(p, h);
    }

    private void routes() {
        // --- start, sign-in, user
        route(r -> m("code", 1, "message", "", "data", st.showData()), "/api/new/verstion");
        route(r -> ok(st.showData()), "/api/get_verstion_show");
        route(r -> login(r.p("code"), "wx:", r.p("share_code")), "/api/wx/login");
        route(r -> login(r.p("access_token"), "phone:", null), "/api/auth/phone/aliyun");
        route(r -> ok(st.userData(user(r))), "/api/user/info");
        route(r -> ok(m("url", "http://alipay.example/bind?uid=" + user(r).id)), "/api/user/alipay/bind/url");
        route(r -> ok(st.social(user(r))), "/api/app/img");
        route(r -> ok(m("box_url", "http://box.example/games?uid=" + user(r).id)), "/api/box");
        // --- game: level red packets, game data
        route(r -> r.get ? ok(st.taskPage(user(r))) : ok(m("income", yuan(st.claimTask(user(r), r.i("level", -1))))),
                "/api/game/jiuzhou/task");
        route(r -> {
            User u = user(r);
            return ok(m("game_url", st.gameUrl(u), "game", st.game(u)));
        }, "/api/game/jiuzhou");
        route(r -> {
            st.report(user(r), r);
            return okMsg("上报成功");
        }, "/api/game/report");
        route(r -> {
            User u = user(r);
            u.playSeconds += 60;
            return ok(m("play_time", u.playSeconds));
        }, "/api/game/time/up");
        route(r -> ok(st.payment(user(r), "游戏充值", st.money(r), r.p("pay_type", "1"))), "/api/game/jiuzhou/order");
        // --- red packets
        route(r -> r.get ? ok(st.bags(user(r)))
                : ok(st.payment(user(r), "红包开通", st.money(r), r.p("pay_type", "1"))), "/api/red/bag");
        route(r -> ok(st.openBag(user(r), r.i("id", 0))), "/api/red/bag/open");
        route(r -> {
            long n = st.bags(user(r)).stream().filter(b -> "1".equals(b.get("status"))).count();
            return ok(m("is_show", n > 0 ? "1" : "0", "num", n));
        }, "/api/red/bag/page");
        route(r -> {
            User u = user(r);
            return ok(m("income", yuan(u.bal[3]), "list", st.openedBags(u)));
        }, "/api/red/list/bag");
        // --- withdrawals (price types: 1 game income, 2 partner, 3 red packets, 4 extension,
        //     5 dividend income, 6 register activity) and their logs
        route(r -> st.withdraw(user(r), 1, st.cents(r.p("price")), r.p("pay_type", "1")), "/api/withdrawal");
        route(r -> st.withdraw(user(r), 4, st.cents(r.p("price")), r.p("pay_type", "1")), "/api/withdrawal/extentsion");
        route(r -> st.withdraw(user(r), 3, st.cents(r.p("price")), r.p("pay_type", "1")), "/api/withdrawal/redbag");
        route(r -> st.withdraw(user(r), 2, st.tier(BackendState.PARTNER_TIERS, r.p("price_id")), r.p("pay_type", "1")),
                "/api/withdraw/partner");
        route(r -> st.withdraw(user(r), 5, st.cents(r.p("price")), r.p("pay_type", "1")),
                "/api/user/withdraw/apply/share/coin/income");
        route(r -> st.withdraw(user(r), 6, st.cents(r.p("price")), r.p("pay_type", "1")),
                "/api/user/withdraw/apply/register/activity/income");
        route(r -> ok(page(st.withdrawals(user(r), r.p("price_type")), r)),
                "/api/withdrawal/log", "/api/withdraw/log", "/api/red/bag/log");
        route(r -> ok(st.tiers(BackendState.TIERS, user(r))), "/api/price/list");
        route(r -> ok(st.tiers(BackendState.PARTNER_TIERS, user(r))), "/api/price/list/partner");
        route(r -> ok(st.tiers(BackendState.EXT_TIERS, user(r))), "/api/extion/price/list/extentsion");
        route(r -> ok(st.tiers(BackendState.COIN_TIERS, user(r))), "/api/user/withdraw/config/share/coin/income");
        // --- partner, sharing, friends, the 10-yuan gift
        route(r -> {
            User u = user(r);
            return ok(m("partner_income", yuan(u.bal[2]), "friend_num", u.friends.size(), "share_code", u.shareCode));
        }, "/api/partner");
        route(r -> ok(st.sharePage(user(r))), "/api/sharepage");
        route(r -> ok(page(st.friends(user(r)), r)), "/api/user/friend");
        route(r -> ok(user(r).regReward ? "0" : "1"), "/api/is/register/reward");
        route(r -> ok(yuan(st.registerReward(user(r)))), "/api/get/register/reward");
        // --- dividend coins
        route(r -> ok(st.coinPage(user(r))), "/api/user/share/coin");
        route(r -> {
            if (st.videoLeft(user(r)) <= 0) throw BackendState.no("今日观看次数已用完");
            return okMsg("可观看");
        }, "/api/look/video");
        route(r -> ok(m("coin", st.videoCoin(user(r)))), "/api/user/share/coin/video");
        route(r -> ok(m("coin", st.sign(user(r)))), "/api/user/share/coin/sign");
        route(r -> ok(st.put(user(r), r.i("num", 0))), "/api/user/share/coin/put");
        route(r -> ok(st.limitVideo(user(r))), "/api/user/share/coin/limit/video");
        route(r -> ok(st.payment(user(r), "投币上限", BackendState.LIMIT_PRICE, r.p("pay_type", "1"))),
                "/api/user/share/coin/limit/charge");
        route(r -> ok(st.payment(user(r), "VIP加速卡", BackendState.VIP_PRICE, r.p("pay_type", "1"))),
                "/api/user/vip/buy", "/api/shop/payVip");
        route(r -> ok(st.joinGroup(user(r))), "/api/user/share/coin/join/group");
        route(r -> ok(page(user(r).incomeLog, r)), "/api/user/income/share/coin/income/log");
        route(r -> ok(page(user(r).coinLog, r)), "/api/user/income/share/coin/log");
        // --- the three-day register activity
        route(r -> ok(st.regInfo(user(r))), "/api/activity/register");
        route(r -> ok(st.regOpen(user(r))), "/api/activity/register/open");
        route(r -> ok(st.regDouble(user(r))), "/api/activity/register/double");
        route(r -> ok(st.regConfig(user(r))), "/api/user/withdraw/config/register/activity/income");
        route(r -> ok(page(user(r).regLog, r)), "/api/user/income/register/activity/income/log");
        // --- plane stars
        route(r -> ok(st.stars(user(r))), "/api/plane/star/status");
        route(r -> okMsg(st.claimStar(user(r), r.i("type", 0))), "/api/plane/star");
        // --- shop
        route(r -> ok(m("cate", BackendState.CATES, "goods", st.goodsList(0))), "/api/shop/home", "/shop/home");
        route(r -> ok(page(st.goodsList(r.i("cate_id", 0)), r)), "/api/shop/cateGoodList");
        route(r -> ok(st.goodsJson(st.goods(r.i("goods_id", r.i("id", 0))))), "/api/shop/GoodsDetail");
        route(r -> ok(st.addCart(user(r), r.i("goods_id", r.i("id", 0)), r.i("num", 1))), "/api/shop/addCart");
        route(r -> ok(st.cart(user(r))), "/api/shop/cartList");
        route(r -> ok(st.address(user(r), r)), "/api/User/address");
        route(r -> ok(st.addAddress(user(r), r)), "/api/User/addressAdd");
        route(r -> ok(st.createOrder(user(r), r.i("address_id", 0))), "/api/shop/cartCreateOrder");
        route(r -> ok(st.orderPay(user(r), r.i("order_id", 0), r.p("pay_type", "1"))), "/api/shop/orderPay");
        route(r -> ok(page(st.orders(user(r), r.p("status")), r)), "/api/shop/myOrderList");
    }

    private Object login(String code, String kind, String shareCode) {
        if (code == null || code.isEmpty()) return m("code", 400, "message", "登录失败", "data", "登录失败");
        User u = st.byLogin.get(kind + code);
        if (u == null) {
            u = st.newUser(kind + code, kind.startsWith("wx") ? "微信用户" : "手机用户", shareCode);
            u.nickname += u.id;
        }
        return ok(st.userData(st.roll(u)));
    }

    /** A page of a list: page, page_count (or pagesize), total_page, total_count, data. */
    static Map<String, Object> page(List<?> all, Req r) {
        int size = Math.max(1, r.i("page_count", r.i("pagesize", 10)));
        int page = Math.max(1, r.i("page", 1));
        int total = all.size(), pages = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (page - 1) * size);
        return m("page", page, "page_count", size, "total_page", pages, "total_count", total,
                "data", new ArrayList<>(all.subList(from, Math.min(total, from + size))));
    }
}
