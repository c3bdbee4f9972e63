/*
 * Holds every user in memory, found by token in users or by login in byLogin, and applies the
 * earning and spending rules straight to their fields; nothing is persisted, so a restart loses
 * everything. The constructor seeds the fixed test user, who already has the level-10 task, the
 * first red packet and the game star (type 3) claimed. Each request goes through user(), which
 * refuses an unknown token with code 600 and resets the day's counters before any rule runs. Rules
 * refuse by throwing Refuse (code 400 via no) rather than returning an error, and clock can be
 * replaced to move to another day.
 */
package backend;

/*
 * In-memory state and rules of the backend stand-in (see BackendServer): users by token and what
 * each holds. Money is kept in cents and sent as yuan strings ("12.50"); dividend coins are kept in
 * tenths and sent with one decimal ("3.5"). Callers hold the lock on this object.
 */

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

class BackendState {
    static final String TEST_TOKEN = "test-token";
    // level red packets: game level needed and money (cents)
    static final int[] LEVELS = {10, 20, 30, 50, 80, 100, 150, 200};
    static final long[] LEVEL_PRICE = {30, 50, 80, 100, 200, 300, 500, 800};
    // red packets: money (cents) and the game level that unlocks them
    static final long[] BAG_MONEY = {88, 188, 288, 588};
    static final int[] BAG_LEVEL = {0, 0, 50, 100};
    // withdrawal tiers {id, cents}
    static final long[][] TIERS = {{1, 30}, {2, 100}, {3, 500}, {4, 1000}};
    static final long[][] PARTNER_TIERS = {{11, 100}, {12, 500}, {13, 1000}};
    static final long[][] EXT_TIERS = {{21, 100}, {22, 1000}};
    static final long[][] COIN_TIERS = {{31, 30}, {32, 100}, {33, 500}};
    static final long[][] REG_TIERS = {{41, 1000}, {42, 2000}};
    static final long VIP_PRICE = 3000, LIMIT_PRICE = 600, REG_MIN = 1000, DIVIDEND_PER_COIN = 10;
    static final int DAY_LIMIT = 5, VIP_DAY_LIMIT = 10, VIDEO_COIN_TIMES = 5, LIMIT_VIDEO_TIMES = 3, REG_BAGS = 10;
    // plane stars, by type 1..5
    static final String[] STAR_TITLE = {"", "每日登录", "邀请好友", "合成游戏", "传奇升级", "传奇首充"};
    static final String[] STAR_DESC = {"", "登录一次", "邀请1位好友", "玩一局合成游戏", "传奇达到10级", "传奇完成首充"};
    static final int[] STAR_NEED = {0, 1, 1, 1, 10, 1};
    static final List<Map<String, Object>> CATES = List.of(m("id", 1, "name", "食品"), m("id", 2, "name", "日用"));
    static final List<Good> GOODS = List.of(new Good(1, 1, "坚果礼盒", 5990), new Good(2, 1, "牛肉干", 2990),
            new Good(3, 1, "蜂蜜", 3900), new Good(4, 2, "毛巾", 1990), new Good(5, 2, "保温杯", 4900),
            new Good(6, 2, "雨伞", 3500));
    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    record Good(int id, int cate, String name, long price) {
    }

    /** A refused request: code and message. */
    static class Refuse extends RuntimeException {
        final int code;

        Refuse(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class User {
        int id, coins, putTotal, streak, videoUsed, limitUsed, limitExtra, putToday, regOpened, playSeconds, gameLevel;
        String token, nickname, head, shareCode, created, quName, gameNick, gameUid, shareCoinService = "1";
        long regTime, totalIncome, coinIncomeTotal, pendingDouble;
        // balances by price type: 1 game income, 2 partner, 3 red packets, 4 extension, 5 dividends, 6 register
        final long[] bal = new long[7];
        final int[] star = {0, 1, 0, 1, 0, 3};
        boolean vip, joinGroup, bindMp, regReward;
        LocalDate signDay, day;
        User inviter;
        final Set<Integer> claimed = new HashSet<>(), bagsOpened = new HashSet<>();
        final List<User> friends = new ArrayList<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>(), coinLog = new ArrayList<>(),
                incomeLog = new ArrayList<>(), regLog = new ArrayList<>(), addresses = new ArrayList<>(),
                orders = new ArrayList<>();
        final Map<Integer, Integer> cart = new LinkedHashMap<>();
    }

    final Map<String, User> users = new HashMap<>(), byLogin = new HashMap<>();
    Clock clock = Clock.systemDefaultZone();
    String isShow = "0", isShowSideslip = "1";
    private int nextId = 1, nextSn = 1;

    BackendState() {
        User t = newUser("seed:test", "测试用户", null);
        users.remove(t.token);
        t.token = TEST_TOKEN;
        users.put(TEST_TOKEN, t);
        t.gameLevel = 35;
        t.quName = "1区";
        t.gameNick = "测试玩家";
        t.gameUid = "10001";
        t.coins = 35;
        claimTask(t, 10);
        openBag(t, 1);
        claimStar(t, 3);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String yuan(long cents) {
        return (cents < 0 ? "-" : "") + Math.abs(cents) / 100 + "." + String.format("%02d", Math.abs(cents) % 100);
    }

    static String coin(int tenths) {
        return (tenths < 0 ? "-" : "") + Math.abs(tenths) / 10 + "." + Math.abs(tenths) % 10;
    }

    static Refuse no(String message) {
        return new Refuse(400, message);
    }

    long epoch() { return clock.instant().getEpochSecond(); }

    String now() { return LocalDateTime.now(clock).format(FMT); }

    // ---------------------------------------------------------------- users

    User newUser(String login, String nickname, String shareCode) {
        User u = new User();
        u.id = nextId++;
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.nickname = nickname;
        u.head = "http://img.example/head/" + u.id + ".png";
        u.shareCode = "S" + u.id;
        u.created = now();
        u.regTime = epoch();
        u.day = LocalDate.now(clock);
        User inviter = shareCode == null ? null
                : users.values().stream().filter(x -> x.shareCode.equals(shareCode)).findFirst().orElse(null);
        if (inviter != null) {
            u.inviter = inviter;
            inviter.friends.add(0, u);
            int reward = inviter.vip ? 20 : 10;
            inviter.coins += reward;
            coinLog(inviter, "邀请好友", reward);
        }
        users.put(u.token, u);
        byLogin.put(login, u);
        return u;
    }

    User user(String token) {
        User u = token == null ? null : users.get(token);
        if (u == null) throw new Refuse(600, "登录已失效，请重新登录");
        return roll(u);
    }

    /** Starts a new day's counters when the day has changed. */
    User roll(User u) {
        LocalDate today = LocalDate.now(clock);
        if (!today.equals(u.day)) {
            u.day = today;
            u.videoUsed = u.limitUsed = u.limitExtra = u.putToday = u.regOpened = 0;
            u.pendingDouble = 0;
        }
        return u;
    }

    Map<String, Object> userData(User u) {
        return m("id", u.id, "token", u.token, "game_url", gameUrl(u), "accountname", "user" + u.id,
                "nickname", u.nickname, "income", yuan(u.bal[1]), "partner_income", yuan(u.bal[2]),
                "total_income", yuan(u.totalIncome), "head_img", u.head, "is_show_share_coin_service", u.shareCoinService,
                "is_join_group", u.joinGroup ? "1" : "0", "is_bind_wechat_mp", u.bindMp ? "1" : "0");
    }

    Map<String, Object> showData() { return m("is_show", isShow, "is_show_sideslip", isShowSideslip); }

    String gameUrl(User u) { return "http://game.example/h5/?uid=" + u.id; }

    String shareUrl(User u) { return "http://share.example/invite?code=" + u.shareCode; }

    Map<String, Object> social(User u) {
        return m("share_img", List.of("http://img.example/share.png"), "share_url", shareUrl(u),
                "qq_qun_key", "stand-in-qq-key", "wx_gzh", "stand-in-mp");
    }

    List<Map<String, Object>> friends(User u) {
        return u.friends.stream().map(f -> m("nickname", f.nickname, "head_img", f.head, "create_time", f.created))
                .collect(Collectors.toList());
    }

    Map<String, Object> sharePage(User u) {
        return m("share_code", u.shareCode, "share_url", shareUrl(u), "login_log", friends(u),
                "extion_list", tiers(EXT_TIERS, u));
    }

    long registerReward(User u) {
        if (u.regReward) throw no("已领取");
        u.regReward = true;
        u.bal[4] += 1000;
        return 1000;
    }

    // ---------------------------------------------------------------- game

    Map<String, Object> game(User u) {
        return u.quName == null ? m() : m("qu_name", u.quName, "level", u.gameLevel, "nick_name", u.gameNick, "uid", u.gameUid);
    }

    void report(User u, BackendServer.Req r) {
        u.gameLevel = r.i("level", u.gameLevel);
        u.quName = r.p("qu_name", u.quName == null ? "1区" : u.quName);
        u.gameNick = r.p("nick_name", u.gameNick == null ? u.nickname : u.gameNick);
        u.gameUid = r.p("uid", u.gameUid == null ? "" + (10000 + u.id) : u.gameUid);
    }

    private String taskStatus(User u, int level) {
        return u.claimed.contains(level) ? "2" : u.gameLevel >= level ? "1" : "0";
    }

    Map<String, Object> taskPage(User u) {
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (int i = 0; i < LEVELS.length; i++) {
            int l = LEVELS[i];
            tasks.add(m("level", l, "status", taskStatus(u, l), "play_time", (l + 1) * (l + 1), "task_log",
                    u.claimed.contains(l) ? m("nickname", u.nickname, "heardimg", u.head, "price", yuan(LEVEL_PRICE[i])) : null));
        }
        return m("headimg", u.head, "task", tasks, "game", game(u));
    }

    long claimTask(User u, int level) {
        int i = 0;
        while (i < LEVELS.length && LEVELS[i] != level) i++;
        if (i == LEVELS.length) throw no("任务不存在");
        String s = taskStatus(u, level);
        if (s.equals("0")) throw no("等级未达到，还不能领取");
        if (s.equals("2")) throw no("红包已领取");
        u.claimed.add(level);
        u.bal[1] += LEVEL_PRICE[i];
        u.totalIncome += LEVEL_PRICE[i];
        if (u.inviter != null) u.inviter.bal[2] += LEVEL_PRICE[i] / 10;
        return LEVEL_PRICE[i];
    }

    // ---------------------------------------------------------------- red packets

    List<Map<String, Object>> bags(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < BAG_MONEY.length; i++) {
            String s = u.bagsOpened.contains(i + 1) ? "2" : u.gameLevel >= BAG_LEVEL[i] ? "1" : "0";
            list.add(m("id", i + 1, "title", "红包" + (i + 1), "money", yuan(BAG_MONEY[i]), "need_level", BAG_LEVEL[i], "status", s));
        }
        return list;
    }

    List<Map<String, Object>> openedBags(User u) {
        return bags(u).stream().filter(b -> "2".equals(b.get("status"))).collect(Collectors.toList());
    }

    /** Opens red packet id (0: the first one that can be opened). */
    Map<String, Object> openBag(User u, int id) {
        List<Map<String, Object>> bags = bags(u);
        Map<String, Object> b = id == 0 ? bags.stream().filter(x -> "1".equals(x.get("status"))).findFirst()
                .orElseThrow(() -> no("没有可领取的红包")) : id > 0 && id <= bags.size() ? bags.get(id - 1) : null;
        if (b == null) throw no("红包不存在");
        if ("0".equals(b.get("status"))) throw no("红包未解锁");
        if ("2".equals(b.get("status"))) throw no("红包已领取");
        int n = (int) b.get("id");
        u.bagsOpened.add(n);
        u.bal[3] += BAG_MONEY[n - 1];
        return m("id", n, "money", b.get("money"));
    }

    // ---------------------------------------------------------------- withdrawals and payments

    long cents(String yuan) {
        if (yuan == null || yuan.isEmpty()) throw no("请输入金额");
        return Math.round(Double.parseDouble(yuan) * 100);
    }

    long money(BackendServer.Req r) {
        long c = cents(r.p("money", r.p("price")));
        if (c <= 0) throw no("金额错误");
        return c;
    }

    long tier(long[][] tiers, String id) {
        for (long[] t : tiers) if (String.valueOf(t[0]).equals(id)) return t[1];
        throw no("提现档位不存在");
    }

    List<Map<String, Object>> tiers(long[][] tiers, User auth) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (long[] t : tiers) list.add(m("id", t[0], "price", yuan(t[1])));
        return list;
    }

    Map<String, Object> withdraw(User u, int type, long cents, String payType) {
        if (cents <= 0) throw no("请输入提现金额");
        if (cents > u.bal[type]) throw no("余额不足");
        u.bal[type] -= cents;
        u.withdrawals.add(0, m("id", nextSn++, "price", yuan(cents), "pay_type", payType, "price_type", "" + type,
                "status", "0", "create_time", now()));
        return BackendServer.ok(true);
    }

    List<Map<String, Object>> withdrawals(User u, String priceType) {
        return u.withdrawals.stream().filter(w -> priceType == null || priceType.isEmpty() || priceType.equals(w.get("price_type")))
                .collect(Collectors.toList());
    }

    /** The payment to make (pay_type 1 Alipay order string, 2 WeChat pay fields); nothing is paid here. */
    Map<String, Object> payment(User u, String title, long cents, String payType) {
        int type = Integer.parseInt(payType);
        String sn = "PAY" + nextSn++;
        Map<String, Object> pay = type == 1
                ? m("body", "out_trade_no=" + sn + "&total_amount=" + yuan(cents) + "&subject=" + title)
                : m("partnerid", "stand-in", "prepayid", sn, "noncestr", sn, "timestamp", "" + epoch(),
                "package", "Sign=WXPay", "sign", "unsigned");
        return m("order_sn", sn, "money", yuan(cents), "pay_type", type, "pay_data", pay);
    }

    // ---------------------------------------------------------------- dividend coins

    private void coinLog(User u, String title, int tenths) {
        u.coinLog.add(0, m("title", title, "num", (tenths > 0 ? "+" : "") + coin(tenths), "create_time", now()));
    }

    int videoLeft(User u) { return VIDEO_COIN_TIMES - u.videoUsed; }

    private int putLeft(User u) { return Math.max(0, (u.vip ? VIP_DAY_LIMIT : DAY_LIMIT) + u.limitExtra - u.putToday); }

    Map<String, Object> coinPage(User u) {
        boolean signed = LocalDate.now(clock).equals(u.signDay);
        Map<String, Object> task = m("is_sign", signed ? "1" : "0", "watch_video_get_coin_times", "" + videoLeft(u),
                "watch_video_get_coin_limit_times", "" + (LIMIT_VIDEO_TIMES - u.limitUsed), "is_first_recharge", "0",
                "is_today_first_recharge", "0", "is_get_recharge_gift", "0", "is_join_group", u.joinGroup ? "1" : "0",
                "is_bind_mp", u.bindMp ? "1" : "0");
        return m("user_id", "" + u.id, "user_use_share_bonus_coin_max_num", "" + putLeft(u), "is_vip", u.vip ? 1 : 0,
                "vip_price", VIP_PRICE / 100.0, "user_share_bonus_coin", coin(u.coins),
                "user_total_share_bonus_coin", "" + u.putTotal, "user_share_bonus_coin_income", yuan(u.bal[5]),
                "user_total_share_bonus_coin_income", yuan(u.coinIncomeTotal),
                "share_pool_money", yuan(100000 + users.values().stream().mapToLong(x -> x.putTotal).sum() * 100), "task", task);
    }

    /** The n-th video of the day gives 0.n coins, five times a day. */
    String videoCoin(User u) {
        if (videoLeft(u) <= 0) throw no("今日观看次数已用完");
        int tenths = ++u.videoUsed;
        u.coins += tenths;
        coinLog(u, "观看广告视频", tenths);
        return coin(tenths);
    }

    /** Once a day; 0.5 coins, 0.1 more for each day in a row, at most 1.0. */
    String sign(User u) {
        LocalDate today = LocalDate.now(clock);
        if (today.equals(u.signDay)) throw no("今日已签到");
        u.streak = today.minusDays(1).equals(u.signDay) ? u.streak + 1 : 1;
        u.signDay = today;
        int tenths = Math.min(10, 4 + u.streak);
        u.coins += tenths;
        coinLog(u, "每日签到", tenths);
        return coin(tenths);
    }

    /** Puts num coins in: no more than held and than the day's limit allows; each pays a dividend. */
    boolean put(User u, int num) {
        if (num < 1) throw no("请选择投币数量");
        if (num * 10 > u.coins) throw no("分红币不足");
        if (num > putLeft(u)) throw no("超出今日投币上限");
        u.coins -= num * 10;
        u.putToday += num;
        u.putTotal += num;
        long d = num * DIVIDEND_PER_COIN;
        u.bal[5] += d;
        u.coinIncomeTotal += d;
        coinLog(u, "投币", -num * 10);
        u.incomeLog.add(0, m("title", "投币分红", "money", yuan(d), "create_time", now()));
        return true;
    }

    /** A video raises the day's put-in limit by one, three times a day. */
    boolean limitVideo(User u) {
        if (u.limitUsed >= LIMIT_VIDEO_TIMES) throw no("今日提升次数已用完");
        u.limitUsed++;
        u.limitExtra++;
        return true;
    }

    boolean joinGroup(User u) {
        if (u.joinGroup) throw no("已领取");
        u.joinGroup = true;
        u.coins += 10;
        coinLog(u, "加入官方QQ群", 10);
        return true;
    }

    /** Following the official account in WeChat: one coin, once. */
    void followMp(User u) {
        if (u.bindMp) return;
        u.bindMp = true;
        u.coins += 10;
        coinLog(u, "关注微信公众号", 10);
    }

    // ---------------------------------------------------------------- three-day register activity

    private boolean regOn(User u) { return epoch() < u.regTime + 3 * 86400; }

    private long regMoney(User u) { return Math.max(10, 50 - 10L * u.regOpened); }

    private String withdrawNum(User u) { return yuan(Math.max(0, REG_MIN - u.bal[6])); }

    Map<String, Object> regInfo(User u) {
        boolean on = regOn(u);
        Map<String, Object> act = m("red_bag_num", on ? REG_BAGS - u.regOpened : 0, "status", on ? "1" : "0",
                "day", (int) Math.min(3, (epoch() - u.regTime) / 86400 + 1), "end_time", u.regTime + 3 * 86400,
                "now_red_bag_money", yuan(regMoney(u)));
        return m("activity", act, "withdraw_num", withdrawNum(u), "register_activity_income", yuan(u.bal[6]));
    }

    private void regLog(User u, String title, long money) {
        u.bal[6] += money;
        u.regLog.add(0, m("title", title, "money", yuan(money), "create_time", now()));
    }

    Map<String, Object> regOpen(User u) {
        if (!regOn(u)) throw no("活动已结束");
        if (u.regOpened >= REG_BAGS) throw no("今日红包已领完，明日再来");
        long money = regMoney(u);
        u.regOpened++;
        u.pendingDouble = money;
        regLog(u, "注册红包", money);
        return m("add_money", yuan(money), "withdraw_num", withdrawNum(u));
    }

    /** Doubles the packet just opened, once. */
    Map<String, Object> regDouble(User u) {
        if (u.pendingDouble == 0) throw no("没有可翻倍的红包");
        long money = u.pendingDouble;
        u.pendingDouble = 0;
        regLog(u, "翻倍奖励", money);
        return m("add_money", yuan(money), "withdraw_num", withdrawNum(u));
    }

    Map<String, Object> regConfig(User u) {
        return m("register_activity_income", yuan(u.bal[6]), "withdraw_num", withdrawNum(u), "price_list", tiers(REG_TIERS, u));
    }

    // ---------------------------------------------------------------- plane stars

    private int starFinish(User u, int t) {
        return t == 2 ? Math.min(u.friends.size(), 1) : t == 4 ? Math.min(u.gameLevel, 10) : u.star[t] > 0 ? STAR_NEED[t] : 0;
    }

    private int starStatus(User u, int t) {
        return u.star[t] == 0 && starFinish(u, t) >= STAR_NEED[t] ? 1 : u.star[t];
    }

    List<Map<String, Object>> stars(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int t = 1; t < STAR_NEED.length; t++) {
            list.add(m("type", t, "status", starStatus(u, t), "title", STAR_TITLE[t], "desc", STAR_DESC[t],
                    "finish_num", starFinish(u, t), "need_num", STAR_NEED[t]));
        }
        return list;
    }

    String claimStar(User u, int t) {
        if (t < 1 || t >= STAR_NEED.length) throw no("任务不存在");
        switch (starStatus(u, t)) {
            case 0: throw no("任务未完成");
            case 2: throw no("已领取");
            case 3: throw no("当前周期内已领完");
            default: u.star[t] = 2;
        }
        return "领取成功";
    }

    // ---------------------------------------------------------------- shop

    Good goods(int id) {
        return GOODS.stream().filter(g -> g.id() == id).findFirst().orElseThrow(() -> no("商品不存在"));
    }

    Map<String, Object> goodsJson(Good g) {
        return m("id", g.id(), "cate_id", g.cate(), "name", g.name(), "price", yuan(g.price()),
                "img", "http://img.example/goods/" + g.id() + ".png");
    }

    List<Map<String, Object>> goodsList(int cate) {
        return GOODS.stream().filter(g -> cate == 0 || g.cate() == cate).map(this::goodsJson).collect(Collectors.toList());
    }

    Map<String, Object> addCart(User u, int id, int num) {
        goods(id);
        if (num < 1) throw no("数量错误");
        u.cart.merge(id, num, Integer::sum);
        return m("goods_id", id, "num", u.cart.get(id));
    }

    private long cartTotal(User u) {
        return u.cart.entrySet().stream().mapToLong(e -> goods(e.getKey()).price() * e.getValue()).sum();
    }

    Map<String, Object> cart(User u) {
        List<Map<String, Object>> lines = new ArrayList<>();
        u.cart.forEach((id, n) -> {
            Good g = goods(id);
            lines.add(m("goods_id", id, "name", g.name(), "price", yuan(g.price()), "num", n));
        });
        return m("list", lines, "total_price", yuan(cartTotal(u)));
    }

    private Map<String, Object> findAddress(User u, int id) {
        return u.addresses.stream().filter(a -> id == 0 || (int) a.get("id") == id).findFirst().orElse(null);
    }

    /** The addresses; with an id and fields, changes that address first. */
    List<Map<String, Object>> address(User u, BackendServer.Req r) {
        int id = r.i("id", 0);
        if (id != 0) {
            Map<String, Object> a = findAddress(u, id);
            if (a == null) throw no("地址不存在");
            for (String k : new String[]{"name", "phone", "address"}) a.put(k, r.p(k, (String) a.get(k)));
        }
        return u.addresses;
    }

    Map<String, Object> addAddress(User u, BackendServer.Req r) {
        String name = r.p("name", ""), phone = r.p("phone", ""), address = r.p("address", "");
        if (name.isEmpty() || phone.isEmpty() || address.isEmpty()) throw no("请填写完整地址");
        int id = nextSn++;
        u.addresses.add(m("id", id, "name", name, "phone", phone, "address", address));
        return m("id", id);
    }

    Map<String, Object> createOrder(User u, int addressId) {
        if (u.cart.isEmpty()) throw no("购物车为空");
        Map<String, Object> a = findAddress(u, addressId);
        if (a == null) throw no("请选择收货地址");
        int id = nextSn++;
        Map<String, Object> cart = cart(u);
        u.orders.add(0, m("order_id", id, "order_sn", "SO" + id, "goods", cart.get("list"), "total_price",
                cart.get("total_price"), "address", a, "status", "0", "create_time", now()));
        u.cart.clear();
        return m("order_id", id, "order_sn", "SO" + id, "total_price", cart.get("total_price"));
    }

    /** The payment to make for an unpaid order; the order stays unpaid. */
    Map<String, Object> orderPay(User u, int orderId, String payType) {
        Map<String, Object> o = u.orders.stream().filter(x -> (int) x.get("order_id") == orderId).findFirst()
                .orElseThrow(() -> no("订单不存在"));
        if (!"0".equals(o.get("status"))) throw no("订单已支付");
        Map<String, Object> pay = payment(u, "商城订单", cents((String) o.get("total_price")), payType);
        pay.put("order_id", orderId);
        return pay;
    }

    List<Map<String, Object>> orders(User u, String status) {
        return u.orders.stream().filter(o -> status == null || status.isEmpty() || status.equals(o.get("status")))
                .collect(Collectors.toList());
    }
}
