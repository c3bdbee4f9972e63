/*
 * Calls each UtilsDataManager request against the test server and checks what comes back through
 * two recorders. view stores [mark, payload] for AllView calls, and move stores ["state" + state,
 * data] for commanPublic. call clears the record, starts the request, waits for the first entry
 * whose mark is not UtilsDataManager.start, and checks that entry's mark and type. ok and no wrap
 * call for answers and refusals, later reads further entries of the same run, and callbacks counts
 * everything that arrives within 500 ms. at turns a payload into Gson's JSON tree to read one
 * value by path; most tests sign in a new user first.
 */
package com.PrineTix.AboveStramer2.net;

import static com.PrineTix.AboveStramer2.net.UtilsDataManager.token_lose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import allbase.utils.UserDataManager;

import android.provider.Settings;

import com.PrineTix.AboveStramer2.MyApplication;
import com.PrineTix.AboveStramer2.RunSupport;
import com.PrineTix.AboveStramer2.bean.IshowBean;
import com.PrineTix.AboveStramer2.bean.MoreBean;
import com.PrineTix.AboveStramer2.bean.SharGameBean;
import com.PrineTix.AboveStramer2.bean.shar.ExtionBean;
import com.PrineTix.AboveStramer2.bean.shar.LogBean;
import com.PrineTix.AboveStramer2.game_four.bean.DataBooleanBean;
import com.PrineTix.AboveStramer2.game_four.bean.FriendListBean;
import com.PrineTix.AboveStramer2.game_four.bean.GameDataBean;
import com.PrineTix.AboveStramer2.game_four.bean.GameInfoBean;
import com.PrineTix.AboveStramer2.game_four.bean.GameTaskbean;
import com.PrineTix.AboveStramer2.game_four.bean.MoneyLogBean;
import com.PrineTix.AboveStramer2.game_four.bean.OpenRegRedPackBean;
import com.PrineTix.AboveStramer2.game_four.bean.PartearBean;
import com.PrineTix.AboveStramer2.game_four.bean.PartenerLogBean;
import com.PrineTix.AboveStramer2.game_four.bean.ParternerBean;
import com.PrineTix.AboveStramer2.game_four.bean.RegisterActRedpackBean;
import com.PrineTix.AboveStramer2.game_four.bean.ShareCoinGetWayLogBean;
import com.PrineTix.AboveStramer2.game_four.bean.ShareCoinIncomeLogBean;
import com.PrineTix.AboveStramer2.game_four.bean.SocialBean;
import com.PrineTix.AboveStramer2.game_four.bean.Tokenbean;
import com.PrineTix.AboveStramer2.game_four.bean.UserInfoBean;
import com.PrineTix.AboveStramer2.game_four.bean.UserShareCoinChargeBean;
import com.PrineTix.AboveStramer2.game_four.bean.UserShareCoinVideoBean;
import com.PrineTix.AboveStramer2.game_four.bean.UserShareTaskBean;
import com.PrineTix.AboveStramer2.game_four.bean.WarldMoneyBean;
import com.PrineTix.AboveStramer2.game_four.bean.WithBean;
import com.PrineTix.AboveStramer2.game_four.bean.red.OpenRedBean;
import com.PrineTix.AboveStramer2.game_four.bean.red.RedLimitBean;
import com.PrineTix.AboveStramer2.game_four.bean.red.RedListBean;
import com.PrineTix.AboveStramer2.game_four.bean.red.ZhuBoBean;
import com.PrineTix.AboveStramer2.game_four.bean.red.ZhuboTixianDetailsBean;
import com.PrineTix.AboveStramer2.shop.bean.AddCatBean;
import com.PrineTix.AboveStramer2.shop.bean.AddresBean;
import com.PrineTix.AboveStramer2.shop.bean.CateGoodListBean;
import com.PrineTix.AboveStramer2.shop.bean.GoodDetailsBean;
import com.PrineTix.AboveStramer2.shop.bean.HomeBean;
import com.PrineTix.AboveStramer2.shop.bean.MyadressBean;
import com.PrineTix.AboveStramer2.shop.bean.OrderBean;
import com.PrineTix.AboveStramer2.shop.bean.PayBean;
import com.PrineTix.AboveStramer2.shop.bean.Request;
import com.PrineTix.AboveStramer2.shop.bean.Shopbean;
import com.PrineTix.lgzs.bean.AliyunTokenBean;
import com.PrineTix.lgzs.bean.PayBindBean;
import com.PrineTix.lgzs.bean.PayNetBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;

import sdk.Constant;

/** Every call of UtilsDataManager answered by the backend stand-in, through a recording AllView / MoveNet. */
public class UtilsDataManagerTest extends RunSupport {
    /**
     * LOST is the expired-login message expected throughout
     * refusalsAreDeliveredAsTheCodeDeliversThem.
     */
    private static final String LOST = "登录已失效，请重新登录", HOST = NetDataManager.HOST;
    private final UtilsDataManager net = UtilsDataManager.getInstance();
    /**
     * Shared by both recorders and cleared by call and callbacks, so only one request may be in
     * flight at a time.
     */
    private final List<Object[]> got = new ArrayList<>();
    /**
     * AllView hands the payload first and the mark second; the stored entry puts the mark first.
     */
    private final AllView view = (o, mark) -> got.add(new Object[]{mark, o});
    private final MoveNet move = b -> got.add(new Object[]{"state" + b.getState(), b.getData()});

    @Before
    public void setMarketAndDevice() {
        // what SplashActivity reads from ads.json, and the device's id
        Constant.MARKET_NAME = "official";
        Constant.anchor_identity = "0";
        Settings.Secure.putString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    /** Makes a call, waits for its answer (the first callback but "start"), checks its mark and type. */
    private <T> T call(String mark, Class<T> type, Consumer<AllView> c) {
        got.clear();
        c.accept(view);
        // The start callback arrives before the answer, so it is skipped both while waiting and
        // when the answer is picked.
        waitUntil(() -> got.stream().anyMatch(g -> !UtilsDataManager.start.equals(g[0])));
        Object[] g = got.stream().filter(x -> !UtilsDataManager.start.equals(x[0])).findFirst().get();
        assertEquals(mark, g[0]);
        // A null type expects a null payload, which joinQqGroup and userShareCoinLimitVideo
        // deliver on success; the failure message includes whatever payload came instead.
        assertTrue(mark + ": " + g[1], type == null ? g[1] == null : type.isInstance(g[1]));
        return type == null ? null : type.cast(g[1]);
    }

    /** A call that answers under the mark it was given. */
    private <T> T ok(Class<T> type, String mark, BiConsumer<AllView, String> c) {
        // The mark is handed to the request and expected back unchanged.
        return call(mark, type, v -> c.accept(v, mark));
    }

    /** A refusal, delivered under mark with the server's message. */
    private void no(String mark, String message, Consumer<AllView> c) {
        // Refusals arrive as a String under the mark the method uses for them, which can differ
        // from the mark passed in.
        assertEquals(message, call(mark, String.class, c));
    }

    /** A further callback of the last call. */
    private Object later(String mark) {
        // Does not wait: the entry must already be in got from the call just made, and get throws
        // when no entry has that mark.
        return got.stream().filter(g -> mark.equals(g[0])).findFirst().get()[1];
    }

    /** Calls that answer only on some paths: what comes back within half a second. */
    private int callbacks(Consumer<AllView> c) {
        got.clear();
        c.accept(view);
        // Counts every entry, start included: time_up gives 1, and shophome with the server down
        // gives 0.
        runLooper(500);
        return got.size();
    }

    /** A value of a bean as Gson writes it, by path ("data.list.0.price"; "size" of a list). */
    private static String at(Object bean, String path) {
        // The tree keeps JSON keys as they are written, so a Map or List payload is walked the
        // same way as a bean.
        JsonElement e = new Gson().toJsonTree(bean);
        for (String k : path.split("\\.")) {
            // On an array a segment is an index, or "size" for its length; on an object it is a
            // key, and a missing key leaves null, which then throws at getAsJsonPrimitive.
            e = !e.isJsonArray() ? e.getAsJsonObject().get(k)
                    : k.equals("size") ? new JsonPrimitive(e.getAsJsonArray().size()) : e.getAsJsonArray().get(Integer.parseInt(k));
        }
        // Numbers drop trailing zeros and print without an exponent, so 2.0 reads "2" and 10 reads
        // "10", not 1E+1. A price held as the string "29.90" stays "29.90", and booleans read
        // "true".
        return e.getAsJsonPrimitive().isNumber() ? e.getAsBigDecimal().stripTrailingZeros().toPlainString() : e.getAsString();
    }

    private static HashMap<String, String> s(String... kv) {
        HashMap<String, String> m = new HashMap<>();
        // Keys and values alternate, so an odd count throws on the missing last value.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private static HashMap<String, Object> o(Object... kv) {
        HashMap<String, Object> m = new HashMap<>();
        // Same pairing for mixed values; a key that is not a String throws ClassCastException.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json"), s);
    }

    private String login() {
        String token = server.addUser("tester");
        storeLogin(token);
        return token;
    }

    /** n new WeChat users sign in with the share code; the last one's token. */
    private String invite(String shareCode, int n) {
        String token = null;
        for (int i = 0; i < n; i++) {
            // A new random WeChat code on each pass makes each sign-in a new user tied to
            // shareCode.
            token = ok(Tokenbean.class, "wx", (v, m) -> net.wx_login(v, m, "wx-" + UUID.randomUUID(), shareCode)).getData().getToken();
        }
        return token;
    }

    @Test
    public void shopCalls() {
        String t = login();
        assertEquals("2", at(ok(HomeBean.class, "home", net::shophome), "data.cate.size"));
        // Page 2 of 3 goods at 2 per page: ceil(3 / 2) = 2 pages, the second holding one item.
        CateGoodListBean page = ok(CateGoodListBean.class, "cate", (v, m) -> net.cateGoodList(v, m, s("cate_id", "1", "page", "2", "page_count", "2")));
        assertEquals("2 3 蜂蜜", at(page, "data.total_page") + " " + at(page, "data.total_count") + " " + at(page, "data.data.0.name"));
        assertEquals("29.90", at(ok(GoodDetailsBean.class, "good", (v, m) -> net.GoodsDetail(v, m, s("goods_id", "2"))), "data.price"));
        // Two of goods 1 make a 119.80 cart, so one costs 59.90; the order and its payment body
        // must carry the same total.
        assertEquals("2", at(ok(AddCatBean.class, "add", (v, m) -> net.addCart(v, m, s("token", t, "goods_id", "1", "num", "2"))), "data.num"));
        assertEquals("119.80", at(ok(Shopbean.class, "cart", (v, m) -> net.cartList(v, m, s("token", t))), "data.total_price"));
        String address = at(ok(Request.class, "addAddress", (v, m) -> net.addAddress(v, m,
                s("token", t, "name", "张三", "phone", "13800000000", "address", "一号路"))), "data.id");
        assertEquals("张三", at(ok(MyadressBean.class, "address", (v, m) -> net.address(v, m, s("token", t))), "data.0.name"));
        assertEquals(address, at(ok(AddresBean.class, "getAddress", (v, m) -> net.getAddress(v, m, s("token", t))), "data.0.id"));
        // The order id read here ties the created order to the order list and to the payment
        // request.
        String order = at(ok(Map.class, "order", (v, m) -> net.cartCreateOrder(v, m, s("token", t, "address_id", address))), "data.order_id");
        OrderBean orders = ok(OrderBean.class, "orders", (v, m) -> net.getOrder(v, m, s("token", t)));
        assertEquals(order + " 119.80", at(orders, "data.data.0.order_id") + " " + at(orders, "data.data.0.total_price"));
        Request<?> pay = ok(Request.class, "pay", (v, m) -> net.orderPay(v, m, s("token", t, "order_id", order, "pay_type", "1")));
        assertTrue(at(pay, "data.pay_data.body").contains("total_amount=119.80"));
        assertEquals("2", at(ok(PayBean.class, "vip", (v, m) -> net.rechargeVipPay(v, m, s("pay_type", "2"))), "data.pay_type"));
    }

    @Test
    public void appStateCalls() {
        login();
        // The finally puts "0" back even when an assertion fails.
        server.setIsShow("1");
        try {
            assertEquals("1", ok(IshowBean.class, "isShow", (v, m) -> net.isShow(v, m, new HashMap<>())).getData().getIs_show());
            // get_verstion_show reads the same flag under its own mark.
            assertEquals("1", ok(IshowBean.class, "show", net::get_verstion_show).getData().getIs_show());
        } finally {
            server.setIsShow("0");
        }
        assertTrue(ok(MoreBean.class, "more", net::more_game).getData().getBox_url().startsWith("http://"));
        SocialBean.DataBean social = ok(SocialBean.class, "img", net::get_app_img).getData();
        // The app image answer holds one share image and a share URL.
        assertEquals(1, social.getShare_img().size());
        assertTrue(social.getShare_url().startsWith("http://"));
    }

    @Test
    public void signInAndUser() throws Exception {
        // the calls go over TLS: with plain http left nowhere to go they still answer
        closeKeptConnections();
        System.setProperty("http.proxyPort", "1");
        // The WeChat sign-in returns a token that is saved as the signed-in user; user_info then
        // stores the full profile, keeping that token and adding the game URL.
        String token = ok(Tokenbean.class, "wx", (v, m) -> net.wx_login(v, m, "wx-" + UUID.randomUUID(), "")).getData().getToken();
        UserInfoBean.DataBean signedIn = new UserInfoBean.DataBean();
        signedIn.setToken(token);
        UserDataManager.getInstance().savaUser(signedIn);
        UserInfoBean info = ok(UserInfoBean.class, "info", (v, m) -> net.user_info(v, m, token));
        UserInfoBean.DataBean saved = UserDataManager.getInstance().getUser();
        assertEquals(token + " " + info.getData().getGame_url(), saved.getToken() + " " + saved.getGame_url());
        assertTrue(saved.getGame_url().startsWith("http://"));
        // The phone sign-in answers its code as the string "200".
        assertEquals("200", ok(AliyunTokenBean.class, "phone", (v, m) -> net.login_aliyun_phone(v, m, "phone-" + UUID.randomUUID())).getCode());
        // the three forms of the generic call
        HashMap<String, String> headers = s("token", token);
        // commanPublic answers through move, so success arrives as "state1" with the raw data
        // whatever mark is passed; the form, RequestBody and URL-then-body overloads all reach the
        // server.
        assertEquals("0.00", at(call("state1", Map.class, v -> net.commanPublic(move, "form", headers, s("a", "1"), HOST + "user/info")), "data.income"));
        assertEquals("0.0", at(call("state1", Map.class, v -> net.commanPublic(move, "body", headers, json("{}"), HOST + "user/share/coin")),
                "data.user_share_bonus_coin"));
        // data.size is the length of the star status list, here 5.
        assertEquals("5", at(call("state1", Map.class, v -> net.commanPublic(move, "all2", headers, HOST + "plane/star/status", json("{}"))), "data.size"));
    }

    @Test
    public void anchorRedBagsAndWithdrawals() {
        String t = login();
        // Bag 0 reads status 1 before its single successful open and 2 after it; a second open is
        // refused.
        assertEquals("1", at(ok(RedListBean.class, "bags", net::red_bag), "data.0.status"));
        RedLimitBean waiting = ok(RedLimitBean.class, "page", (v, m) -> net.getRedPage(v, m, t));
        assertEquals("1 2", at(waiting, "data.is_show") + " " + at(waiting, "data.num"));
        assertEquals("0.88", at(ok(OpenRedBean.class, "open", (v, m) -> net.red_bag_open(v, m, o("id", 1))), "data.money"));
        no("error", "红包已领取", v -> net.red_bag_open(v, "open", o("id", 1)));
        assertEquals("2", at(ok(RedListBean.class, "bags", net::red_bag), "data.0.status"));
        ZhuBoBean bags = ok(ZhuBoBean.class, "list", (v, m) -> net.red_list_bag(v, m, t));
        assertEquals("0.88 1", at(bags, "data.income") + " " + at(bags, "data.list.size"));
        // The balance is 0.88, so 0.89 is refused under end_tixian and exactly 0.88 succeeds.
        no("end_tixian", "余额不足", v -> net.red_withdrawal_p(v, "w", t, "0.89", "1"));
        assertEquals("withdrawal", ok(String.class, "w", (v, m) -> net.red_withdrawal_p(v, m, t, "0.88", "1")));
        assertEquals("0.88", at(ok(ZhuboTixianDetailsBean.class, "log", (v, m) -> net.zhubowithdrawalp_log(v, m, "1", "10", "3")), "data.data.0.price"));
        // A level-10 report and claim earn 0.30, which pays for the 0.30 withdrawal below.
        ok(String.class, "report", (v, m) -> net.game_report(v, m, o("level", 10)));
        ok(WarldMoneyBean.class, "claim", (v, m) -> net.game_jiuzhou_task_post(v, m, "10"));
        assertEquals("withdrawal", ok(String.class, "w", (v, m) -> net.withdrawal(v, m, t, "0.30", "1")));
        assertEquals("0.30", at(ok(MoneyLogBean.class, "log", (v, m) -> net.withdrawal_log(v, m, "1", "10", "1")), "data.data.0.price"));
        ok(String.class, "reward", net::getregisterreward);
        assertEquals("withdrawal", ok(String.class, "w", (v, m) -> net.withdrawalextentsion(v, m, t, "10", "1")));
        // Four price options for withdrawal, then the partner list, whose first id is 11, then two
        // extension options.
        assertEquals("4", at(ok(WithBean.class, "prices", (v, m) -> net.price_list(v, m, t)), "data.size"));
        assertEquals("11", at(ok(PartearBean.class, "prices", (v, m) -> net.price_partnerlist(v, m, t)), "data.0.id"));
        assertEquals("2", at(ok(WithBean.class, "prices", (v, m) -> net.extentsion(v, m, t)), "data.size"));
        assertTrue(at(ok(PayBindBean.class, "bind", (v, m) -> net.alipay_bind(v, m, t)), "data.url").startsWith("http://"));
    }

    @Test
    public void gameCalls() {
        login();
        // The report carries both level and server area, and gamejiuzhou reads both back.
        assertEquals("上报成功", ok(String.class, "report", (v, m) -> net.game_report(v, m, o("level", 35, "qu_name", "2区"))));
        GameInfoBean info = ok(GameInfoBean.class, "info", net::gamejiuzhou);
        assertEquals("35 2区", at(info, "data.game.level") + " " + at(info, "data.game.qu_name"));
        GameTaskbean tasks = ok(GameTaskbean.class, "tasks", net::game_jiuzhou_task);
        // At level 35, index 1 is the level-20 task with status 1. Its claim pays 0.50 and turns
        // it to 2; a second claim is refused, and level 50 is still out of reach.
        assertEquals("20 1", tasks.getData().getTask().get(1).getLevel() + " " + tasks.getData().getTask().get(1).getStatus());
        // game_jiuzhou_task also reports the game data under its own mark, read here with later.
        assertEquals(35, ((GameDataBean) later("game_jiuzhou_task_getGameDataBean")).getLevel());
        assertEquals("0.50", ok(WarldMoneyBean.class, "claim", (v, m) -> net.game_jiuzhou_task_post(v, m, "20")).getData().getIncome());
        no("error", "红包已领取", v -> net.game_jiuzhou_task_post(v, "claim", "20"));
        no("error", "等级未达到，还不能领取", v -> net.game_jiuzhou_task_post(v, "claim", "50"));
        assertEquals("2", ok(GameTaskbean.class, "tasks", net::game_jiuzhou_task).getData().getTask().get(1).getStatus());
        assertEquals(1, callbacks(v -> net.time_up(v, "time")));  // "start" only: no callback on success
        assertEquals("lookvideo", ok(String.class, "look", net::lookvideo));
        // The money "6" comes back as 6.00 in the payment body; the _1 variants do the same with
        // 12.
        PayNetBean ali = ok(PayNetBean.class, "ali", (v, m) -> net.commonGameChargeAlipay(v, m, o("money", "6", "pay_type", 1)));
        assertTrue(at(ali, "data.pay_data.body").contains("total_amount=6.00"));
        PayNetBean wx = ok(PayNetBean.class, "wx", (v, m) -> net.commonGameChargeWeixin(v, m, o("money", "6", "pay_type", 2)));
        assertEquals("6.00 Sign=WXPay", at(wx, "data.money") + " " + at(wx, "data.pay_data.package"));
        ali = ok(PayNetBean.class, "ali1", (v, m) -> net.commonGameChargeAlipay_1(v, m, o("money", "12", "pay_type", 1)));
        assertTrue(at(ali, "data.pay_data.body").contains("total_amount=12.00"));
        wx = ok(PayNetBean.class, "wx1", (v, m) -> net.commonGameChargeWeixin_1(v, m, o("money", "12", "pay_type", 2)));
        assertEquals("12.00 2", at(wx, "data.money") + " " + at(wx, "data.pay_type"));
    }

    @Test
    public void partnerAndRewards() {
        String partnerToken = login();
        // The partner's share code brings in five users, and last is the fifth, who then plays.
        String last = invite(at(ok(ParternerBean.class, "partner", net::partner), "data.share_code"), 5);
        FriendListBean.DataBeanX friends = ok(FriendListBean.DataBeanX.class, "friends", (v, m) -> net.userFriend(v, m, o("page", 1, "page_count", 2), false));
        // Five friends at 2 per page: ceil(5 / 2) = 3 pages, page 1 holding 2 and page 3 holding
        // 1; the boolean argument comes back as loadMore.
        assertEquals("3 5 2", friends.getTotal_page() + " " + friends.getTotal_count() + " " + friends.getData().size());
        friends = ok(FriendListBean.DataBeanX.class, "friends", (v, m) -> net.userFriend(v, m, o("page", 3, "page_count", 2), true));
        assertEquals("1 true", friends.getData().size() + " " + at(friends, "loadMore"));
        ok(SharGameBean.class, "share", net::sharepage);
        // sharepage also delivers the five sign-in log entries and two extion_list entries under
        // their own marks.
        assertTrue(((List<?>) later("login_log")).size() == 5 && ((List<?>) later("login_log")).get(0) instanceof LogBean);
        assertTrue(((List<?>) MyJsonObject.fromJsonList(later("login_log"), LogBean.class, 1)).get(0) instanceof LogBean);
        assertTrue(((List<?>) later("extion_list")).size() == 2 && ((List<?>) later("extion_list")).get(0) instanceof ExtionBean);
        // the last friend's level red packets earn the partner a tenth
        storeLogin(last);
        ok(String.class, "report", (v, m) -> net.game_report(v, m, o("level", 150)));
        // Claims at these seven levels total 12.60, so the partner's tenth is 1.26.
        for (String level : "10 20 30 50 80 100 150".split(" ")) {
            ok(WarldMoneyBean.class, "claim", (v, m) -> net.game_jiuzhou_task_post(v, m, level));
        }
        storeLogin(partnerToken);
        ParternerBean partner = ok(ParternerBean.class, "partner", net::partner);
        assertEquals("1.26 5", at(partner, "data.partner_income") + " " + at(partner, "data.friend_num"));
        // 11 is the first partner price id from price_partnerlist; the partner log then shows a
        // price of 1.00.
        assertEquals("withdrawal", ok(String.class, "w", (v, m) -> net.withdrawal_p(v, m, partnerToken, "11", "1")));
        assertEquals("1.00", at(ok(PartenerLogBean.class, "log", (v, m) -> net.withdrawalp_log(v, m, "1", "10", "2")), "data.data.0.price"));
        // the 10-yuan register reward: claimed once
        assertEquals("1", ok(String.class, "is", net::isregisterreward));
        assertEquals("10.00", ok(String.class, "get", net::getregisterreward));
        assertEquals("0", ok(String.class, "is", net::isregisterreward));
        no("error", "已领取", v -> net.getregisterreward(v, "get"));
    }

    @Test
    public void dividendCoins() {
        login();
        invite(at(ok(ParternerBean.class, "partner", net::partner), "data.share_code"), 5);
        // joinQqGroup answers null on success and is refused once already claimed.
        assertNull(call("qq", null, v -> net.joinQqGroup(v, "qq", o())));
        no("error", "已领取", v -> net.joinQqGroup(v, "qq", o()));
        UserShareTaskBean.DataBean coins = ok(UserShareTaskBean.class, "coin", net::getUserShareCoin).getData();
        // Five invites leave 6.0 coins and a daily put limit of 5, with no VIP.
        assertEquals("6.0 5 0", coins.getUser_share_bonus_coin() + " " + coins.getUser_use_share_bonus_coin_max_num() + " " + coins.getIs_vip());
        // coins put in: no more than the day's limit allows and than the user holds
        no("error", "超出今日投币上限", v -> net.userShareCoinPut(v, "put", o("num", 6)));
        // Each limit video raises the limit by one, to 5 + 2 = 7, so a put of 7 now fails on the
        // 6.0 held and a put of 6 succeeds.
        assertNull(call("limit", null, v -> net.userShareCoinLimitVideo(v, "limit", o())));
        assertNull(call("limit", null, v -> net.userShareCoinLimitVideo(v, "limit", o())));
        no("error", "分红币不足", v -> net.userShareCoinPut(v, "put", o("num", 7)));
        assertEquals("true", at(ok(DataBooleanBean.class, "put", (v, m) -> net.userShareCoinPut(v, m, o("num", 6))), "data"));
        coins = ok(UserShareTaskBean.class, "coin", net::getUserShareCoin).getData();
        // After putting 6: 0.0 coins left, 7 − 6 = 1 still allowed today, and 0.60 income at 0.10
        // per coin.
        assertEquals("0.0 1 0.60", coins.getUser_share_bonus_coin() + " " + coins.getUser_use_share_bonus_coin_max_num() + " "
                + coins.getUser_share_bonus_coin_income());
        // five videos a day
        for (int i = 1; i <= 5; i++) {
            // The reported coin rises by 0.1 per video, from 0.1 to 0.5.
            assertEquals("0." + i, at(ok(UserShareCoinVideoBean.class, "video", (v, m) -> net.userShareCoinVideo(v, m, o())), "data.coin"));
        }
        // After five videos, lookvideo refuses under end_tixian and userShareCoinVideo under
        // error, with the same message.
        no("end_tixian", "今日观看次数已用完", v -> net.lookvideo(v, "look"));
        no("error", "今日观看次数已用完", v -> net.userShareCoinVideo(v, "video", o()));
        // a sign-in counts once a day
        assertEquals("0.5", at(ok(UserShareCoinVideoBean.class, "sign", (v, m) -> net.userShareCoinSign(v, m, o())), "data.coin"));
        no("error", "今日已签到", v -> net.userShareCoinSign(v, "sign", o()));
        // Moving the server clock on a day allows a second sign-in, worth 0.6, and the finally
        // restores the real clock.
        server.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1)));
        try {
            assertEquals("0.6", at(ok(UserShareCoinVideoBean.class, "sign", (v, m) -> net.userShareCoinSign(v, m, o())), "data.coin"));
        } finally {
            server.setClock(Clock.systemDefaultZone());
        }
        // dividends withdrawn, and the logs
        assertEquals(3, ok(List.class, "config", net::getUserWithdrawConfigShareCoinIncome).size());
        ok(DataBooleanBean.class, "apply", (v, m) -> net.userWithdrawApplyShareCoinIncome(v, m, o("price", "0.60", "pay_type", 1)));
        // Withdrawing the whole 0.60 income leaves nothing, so even 0.01 is refused.
        no("error", "余额不足", v -> net.userWithdrawApplyShareCoinIncome(v, "apply", o("price", "0.01", "pay_type", 1)));
        ShareCoinIncomeLogBean.DataBeanX income = ok(ShareCoinIncomeLogBean.DataBeanX.class, "income",
                (v, m) -> net.userIncomeShareCoinIncomeLog(v, m, o("page", 1, "page_count", 10), false));
        assertEquals("1 0.60", at(income, "total_count") + " " + at(income, "data.0.money"));
        ShareCoinGetWayLogBean.DataBeanX log = ok(ShareCoinGetWayLogBean.DataBeanX.class, "coins",
                (v, m) -> net.userIncomeShareCoinLog(v, m, o("page", 2, "page_count", 10), true));
        // 14 coin-log entries at 10 per page give 2 pages, page 2 holding 14 − 10 = 4.
        assertEquals("2 14 4 true", at(log, "total_page") + " " + at(log, "total_count") + " " + at(log, "data.size") + " " + at(log, "loadMore"));
        // purchases answer the payment to make; nothing is paid
        UserShareCoinChargeBean.DataBean pay = ok(UserShareCoinChargeBean.class, "charge",
                (v, m) -> net.userShareCoinLimitCharge(v, m, o("pay_type", 1))).getData();
        // pay_type comes back as sent: 1 with a payment body carrying the 6.00 total, and 2 with a
        // prepay id.
        assertTrue(pay.getPay_type() == 1 && pay.getPay_data().getBody().contains("total_amount=6.00"));
        pay = ok(UserShareCoinChargeBean.class, "vip", (v, m) -> net.userVipBuy(v, m, o("pay_type", 2))).getData();
        assertTrue(pay.getPay_type() == 2 && pay.getPay_data().getPrepayid() != null);
        assertEquals(0, ok(UserShareTaskBean.class, "coin", net::getUserShareCoin).getData().getIs_vip());
    }

    @Test
    public void registerActivity() {
        login();
        RegisterActRedpackBean.DataBean info = ok(RegisterActRedpackBean.class, "info", net::getActRegInfo).getData();
        assertEquals("10 1 0.50", info.getActivity().getRed_bag_num() + " " + info.getActivity().getStatus() + " " + info.getActivity().getNow_red_bag_money());
        OpenRegRedPackBean.DataBean open = ok(OpenRegRedPackBean.DataBean.class, "open", (v, m) -> net.openActRegRedPack(v, m, o()));
        // Opening one of 10 bags adds 0.50 and leaves 9. Doubling adds another 0.50 once, so 0.50
        // + 0.50 = 1.00 can be withdrawn.
        assertEquals("0.50 9.50", open.getAdd_money() + " " + open.getWithdraw_num());
        assertEquals("0.50", ok(OpenRegRedPackBean.DataBean.class, "double", (v, m) -> net.openDoubleActRegRedPack(v, m, o())).getAdd_money());
        no("error", "没有可翻倍的红包", v -> net.openDoubleActRegRedPack(v, "double", o()));
        assertEquals(9, ok(RegisterActRedpackBean.class, "info", net::getActRegInfo).getData().getActivity().getRed_bag_num());
        assertEquals("1.00", at(ok(Map.class, "config", net::getWithdrawConfigByRegActIncome), "register_activity_income"));
        assertEquals(true, ok(Boolean.class, "apply", (v, m) -> net.applyWithdrawRegActIncome(v, m, o("price", "1.00", "pay_type", 1))));
        // The two log entries are the open and the double, with the double first; at reads
        // total_count from the Map payload, and its title comes from the same payload through
        // later.
        assertEquals("2 翻倍奖励", at(ok(Map.class, "log", (v, m) -> net.getRegActIncomeLog(v, m, o("page", 1, "page_count", 10))), "total_count")
                + " " + at(later("log"), "data.0.title"));
    }

    @Test
    public void refusalsAreDeliveredAsTheCodeDeliversThem() {
        UserInfoBean.DataBean user = storeLogin(server.addUser("gone"));
        // The token is replaced in both stored places, so calls that take a token and calls that
        // read the stored one all send a token the server does not know.
        user.setToken("unknown-token");
        UserDataManager.getInstance().savaUser(user);
        MyApplication.userInfoSP.putString("token", "unknown-token");
        // Each method reports the same message under its own mark: token_lose, error, end_tixian
        // or gamejiuzhou_error.
        no(token_lose, LOST, v -> net.user_info(v, "info", "unknown-token"));
        no(token_lose, LOST, v -> net.getRedPage(v, "page", "unknown-token"));
        no("error", LOST, v -> net.red_bag(v, "bags"));
        no("end_tixian", LOST, v -> net.withdrawal(v, "w", "unknown-token", "1", "1"));
        no("gamejiuzhou_error", LOST, v -> net.gamejiuzhou(v, "info"));
        // cartList and commanPublic pass the refusal through as an ordinary answer, visible only
        // as code 600.
        assertEquals("600", at(ok(Shopbean.class, "cart", (v, m) -> net.cartList(v, m, s("token", "unknown-token"))), "code"));
        assertEquals("600", at(call("state1", Map.class, v -> net.commanPublic(move, "info", s("token", "x"), s("a", "1"), HOST + "user/info")), "code"));
        no("error", LOST, v -> net.sharepage(v, "share"));
        // An empty WeChat code or an empty phone token fails sign-in, reported under "error" and
        // "er".
        no("error", "登录失败", v -> net.wx_login(v, "wx", "", ""));
        no("er", "登录失败", v -> net.login_aliyun_phone(v, "phone", ""));
    }

    @Test
    public void aServerOutOfServiceIsDeliveredAsTheCodeDeliversIt() {
        String t = login();
        // setDown makes the server fail its answers (the 503 in the messages), and the finally
        // brings it back even when an assertion fails.
        server.setDown(true);
        try {
            // Each method reports the outage its own way: isShow under new_connect with an empty
            // string, user_info under token_lose with that same constant as payload, and several
            // others under end.
            assertEquals("", call("new_connect", String.class, v -> net.isShow(v, "isShow", new HashMap<>())));
            assertEquals(token_lose, call(token_lose, String.class, v -> net.user_info(v, "info", t)));
            call("end", String.class, v -> net.wx_login(v, "wx", "wx-1", ""));
            // red_bag_open puts the HTTP status into its openerror message and also sends an empty
            // end in the same run.
            assertTrue(call("openerror", String.class, v -> net.red_bag_open(v, "open", o("id", 1))).contains("503"));
            assertEquals("", later("end"));
            call("end", String.class, v -> net.time_up(v, "time"));
            call("end", String.class, v -> net.getActRegInfo(v, "info"));
            // commanPublic reports the failure as state 0 with the status in its text.
            assertTrue(call("state0", String.class, v -> net.commanPublic(move, "x", s(), HOST + "user/info", json("{}"))).contains("503"));
            // shophome calls back nothing at all, not even start.
            assertEquals(0, callbacks(v -> net.shophome(v, "home")));
        } finally {
            server.setDown(false);
        }
    }
}
