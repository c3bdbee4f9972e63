package com.PrineTix.AboveStramer2.game_four.view;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allbase.base.nethttptool.RxtimeUtil;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PrineTix.AboveStramer2.Main52FourActivity;
import com.PrineTix.AboveStramer2.MainMoreActivity;
import com.PrineTix.AboveStramer2.MyApplication;
import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.RunSupport;
import com.PrineTix.AboveStramer2.dialog.BuyAcceleratorCardDialog;
import com.PrineTix.AboveStramer2.dialog.CompleteCoinTipsDialog;
import com.PrineTix.AboveStramer2.dialog.DoubledOpenRedPackDialog;
import com.PrineTix.AboveStramer2.dialog.ErrorDialog;
import com.PrineTix.AboveStramer2.dialog.IncreaseAmountDialog;
import com.PrineTix.AboveStramer2.dialog.PayTypeDialog;
import com.PrineTix.AboveStramer2.dialog.PayTypeDialogNew;
import com.PrineTix.AboveStramer2.dialog.PutRedPackCoinDialog;
import com.PrineTix.AboveStramer2.dialog.SharDialog;
import com.PrineTix.AboveStramer2.dialog.WxCodeDialog;
import com.PrineTix.AboveStramer2.game_four.dialog.AttentionWxDialog;
import com.PrineTix.AboveStramer2.game_four.ui.PartnerActivity;
import com.PrineTix.AboveStramer2.game_four.ui.RedpacketListActivity;
import com.PrineTix.AboveStramer2.game_four.ui.SocialContactActivity;
import com.PrineTix.AboveStramer2.game_four.ui.WithdrawRedPackCoinActivity;
import com.PrineTix.AboveStramer2.game_four.ui.Withdrawal3Activity;
import com.PrineTix.AboveStramer2.game_four.ui.WithdrawalRegisterActivity;
import com.PrineTix.AboveStramer2.view.PerSonCenterSetActivity;
import com.PrineTix.AboveStramer2.game_four.bean.GameTaskbean;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Clock;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The game screen's drawer, driven through Main52FourActivity against the backend stand-in. */
public class GameFourLeftViewNewTest extends RunSupport {
    private ActivityController<Main52FourActivity> controller;
    /**
     * The last child of the activity's content frame, found in launch.
     */
    private GameFourLeftViewNew drawer;

    @After
    public void close() {
        // Runs the activity's lifecycle down to destroy so its cleanup happens between tests.
        controller.pause().stop().destroy();
        // Cancels timers the drawer started, so they cannot fire into the next test.
        RxtimeUtil.cancel();
        server.setClock(Clock.systemDefaultZone());
    }

    @Test
    public void loadsAndOpensItsScreens() throws Exception {
        String t = server.addUser("load");
        // Reporting the game role before opening makes the first load show server 3, level 12,
        // nickname n and uid 77.
        call(t, "/api/game/report?level=12&qu_name=3&nick_name=n&uid=77");
        open(t);
        assertEquals("当前区服: 3 12级", text(drawer.tvGameServerLevel));
        assertEquals("n 我的ID: 77 12级", text(drawer.tvNickName) + " " + text(drawer.tvID) + " "
                + text(controller.get().findViewById(R.id.float_view)));
        assertEquals(8, drawer.rvGradeRedPack.getAdapter().getItemCount());
        assertEquals(10, drawer.rvOnlineRedPack.getAdapter().getItemCount());
        tap(drawer.more_game_click);
        Intent more = started();
        assertEquals(MainMoreActivity.class.getName(), more.getComponent().getClassName());
        // The url is the box address plus the stored user's id; storeLogin is called again only to
        // read that id.
        assertEquals("http://box.example/games?uid=" + storeLogin(t).getId(), more.getStringExtra("url"));
        // the grade tab's buttons, then the coin tab's (null: no screen opens)
        int[] ids = {R.id.llSetting, R.id.ivPartner, R.id.ivTx2, R.id.ivLiveInteractive, R.id.tvRegActTx,
                R.id.rlTableRedPackCoin, R.id.ivRedPackCoinTx, R.id.tvInviteFriend, R.id.rllInvite};
        // Paired by index with ids: index 5 is the coin tab and 7 the invite button, which switch
        // views inside the drawer.
        Class<?>[] screens = {PerSonCenterSetActivity.class, PartnerActivity.class, Withdrawal3Activity.class,
                RedpacketListActivity.class, WithdrawalRegisterActivity.class, null, WithdrawRedPackCoinActivity.class,
                null, SocialContactActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(drawer.findViewById(ids[i]));
            // Skipped before started(), which would otherwise wait for an intent that never comes
            // and time out.
            if (screens[i] == null) continue;
            Intent it = started();
            assertEquals(screens[i].getName(), it.getComponent().getClassName());
            // Index 6, the coin withdrawal screen, gets an income of 0.0 for the new user; -1 is
            // only the default for a missing extra.
            if (i == 6) assertEquals(0.0, it.getDoubleExtra("income", -1), 0);
            // Index 8 opens SocialContactActivity on page 3.
            if (i == 8) assertEquals(3, it.getIntExtra("page", 0));
        }
        // Goes back to the grade tab, since the loop left the coin tab selected.
        tap(drawer.rlTableGradePack);
        assertEquals(VISIBLE, drawer.llGradeRedPackView.getVisibility());
        assertEquals(GONE, drawer.llRedPackCoinView.getVisibility());
        // Both close controls are checked alike: open through the float view, close, and confirm
        // the drawer is hidden.
        for (int id : new int[]{R.id.rllClose, R.id.vClose}) {
            tap(controller.get().findViewById(R.id.float_view));
            assertTrue(drawer.drawerConsumer.isOpened());
            tap(drawer.findViewById(id));
            assertFalse(drawer.drawerConsumer.isOpened());
            // Closing hides the drawer view itself as well as clearing the consumer's open state.
            assertEquals(GONE, drawer.getVisibility());
        }
    }

    @Test
    public void claimsGradeRedPacketsByLevel() throws Exception {
        String t = server.addUser("grade");
        open(t);
        // Until a level is reported this view answers with the online-time refusal.
        View claim = drawer.findViewById(R.id.constraintLayout2);
        // yxjLevleTxt shows only while a grade packet is claimable: invisible now, visible after
        // level 25, invisible again once both are claimed.
        assertEquals(INVISIBLE, drawer.yxjLevleTxt.getVisibility());
        tap(claim);
        says("在线时长不足！");
        call(t, "/api/game/report?level=25&qu_name=2&nick_name=p&uid=9");
        // initValue reloads the drawer without reopening the screen.
        drawer.initValue();
        waitUntil(() -> drawer.yxjLevleTxt.getVisibility() == VISIBLE);
        assertEquals("当前区服: 2 25级", text(drawer.tvGameServerLevel));
        tap(claim);
        // At level 25 this claim pays 0.30, and the income label follows.
        says("获得红包¥ 0.30元");
        waitUntil(() -> "￥ 0.30".equals(text(drawer.tvGradeIncome)));
        // Row 2 needs a higher level than 25; row 1 pays 0.50, so income goes 0.30 + 0.50 = 0.80.
        tapRow(drawer.rvGradeRedPack, 2, 0);
        says("等级未达到，还不能领取");
        tapRow(drawer.rvGradeRedPack, 1, 0);
        says("获得红包¥ 0.50元");
        waitUntil(() -> "￥ 0.80".equals(text(drawer.tvGradeIncome)));
        waitUntil(() -> drawer.yxjLevleTxt.getVisibility() == INVISIBLE);
        // The claimed row's status turns to 已领取.
        assertEquals("已领取", text(row(drawer.rvGradeRedPack, 1).findViewById(R.id.tvGradeStatus)));
        tap(claim);
        says("在线时长不足！");
        // an answer with no tasks, or without its list, empties the list
        for (String answer : new String[]{"{\"data\":{\"task\":[]}}", "{\"data\":{}}"}) {
            // Fed straight into callBack under the game_jiuzhou_task_get tag, with no network
            // round trip.
            drawer.callBack(new Gson().fromJson(answer, GameTaskbean.class), "game_jiuzhou_task_get");
            assertEquals(0, drawer.rvGradeRedPack.getAdapter().getItemCount());
        }
    }

    @Test
    public void earnsAndPutsCoins() throws Exception {
        String t = server.addUser("coins");
        open(t);
        // The tab bar shows because a new user has the coin service; paymentsStayUnpaidUnlessPaid
        // turns it off.
        assertEquals(VISIBLE, drawer.llTable.getVisibility());
        tap(drawer.rlTableRedPackCoin);
        assertEquals(VISIBLE, drawer.llRedPackCoinView.getVisibility());
        assertEquals(GONE, drawer.llGradeRedPackView.getVisibility());
        assertEquals("分红币:0.0枚", text(drawer.tvUserRedPackCoin));
        RecyclerView ways = drawer.rvGetRedCoinWay;
        // Way 0 pays 0.5 coins and then reads as done.
        tapRow(ways, 0, R.id.tvWayBtn);
        coins("0.5");
        assertEquals("已完成", text(row(ways, 0).findViewById(R.id.tvWayBtn)));
        tapRow(ways, 1, R.id.tvWayBtn);
        // Way 1 adds 0.1, from 0.5 to 0.6; the six looper seconds give the ad flow time, and the
        // balance must stay 0.6.
        coins("0.6");
        runLooper(6000); // the video is rewarded once
        assertEquals("分红币:0.6枚", text(drawer.tvUserRedPackCoin));
        tapRow(ways, 5, R.id.tvWayBtn);
        assertTrue(started().getDataString().endsWith("stand-in-qq-key"));
        assertEquals("分红币:0.6枚", text(drawer.tvUserRedPackCoin));
        controller.pause().resume();
        coins("1.6");
        // The header's second state follows the same claim.
        waitUntil(() -> "已领取".equals(text(drawer.mm_state_02_t)));
        tapRow(ways, 6, R.id.tvWayBtn);
        waitUntil(() -> shown(AttentionWxDialog.class) != null);
        assertTrue(message(shown(AttentionWxDialog.class)).contains("stand-in-mp"));
        // The follow is recorded before confirming, so the confirm is credited 1.0, from 1.6 to
        // 2.6.
        server.followMp(t);
        press(shown(AttentionWxDialog.class), R.id.btnDialog1);
        toasted("二维码已保存");
        coins("2.6");
        assertEquals("已完成", text(row(ways, 6).findViewById(R.id.tvWayBtn)));

        // The first put uses the default amount with a limit of 5; confirming spends 1 coin (2.6
        // to 1.6) and counts one put.
        tap(drawer.ivPutCoin);
        assertEquals("投入分红币(本次最多5枚)", message(shown(PutRedPackCoinDialog.class)));
        press(shown(PutRedPackCoinDialog.class), R.id.btnDialog1);
        waitUntil(() -> shown(CompleteCoinTipsDialog.class) != null);
        coins("1.6");
        assertEquals("1", text(drawer.tvFhbNum));
        tap(drawer.ivPutCoin);
        ((TextView) shown(PutRedPackCoinDialog.class).findViewById(R.id.etDialogNum)).setText("2");
        press(shown(PutRedPackCoinDialog.class), R.id.btnDialog1);
        // Asking for 2 with 1.6 left is refused.
        says("分红币不足");
        tap(drawer.ivPutCoin);
        // One coin put lowers this time's limit from 5 to 4.
        assertEquals("投入分红币(本次最多4枚)", message(shown(PutRedPackCoinDialog.class)));
        // The second button offers raising the limit by video, three tries left.
        press(shown(PutRedPackCoinDialog.class), R.id.btnDialog2);
        IncreaseAmountDialog raise = shown(IncreaseAmountDialog.class);
        assertEquals("看视频提升额度(剩余3次)", text(raise.findViewById(R.id.btnDialog1)));
        // Cleared so coins() below waits for a fresh load instead of matching the old text.
        drawer.tvUserRedPackCoin.setText("");
        press(raise, R.id.btnDialog1);
        coins("1.6");
        runLooper(6000); // the limit is raised once
        tap(drawer.ivPutCoin);
        PutRedPackCoinDialog put = shown(PutRedPackCoinDialog.class);
        // The watched video brought the limit from 4 back to 5.
        assertEquals("投入分红币(本次最多5枚)", message(put));
        ((TextView) put.findViewById(R.id.etDialogNum)).setText("6");
        press(put, R.id.btnDialog1);
        // 6 is outside 1 to 5 and is toasted instead of sent.
        toasted("请输入1-5之间的数量");
        // the day's videos for the limit used up
        call(t, "/api/user/share/coin/limit/video");
        call(t, "/api/user/share/coin/limit/video");
        // Cleared again so the reload below is really waited for.
        drawer.tvUserRedPackCoin.setText("");
        drawer.initValue();
        coins("1.6");
        // put is the earlier dialog; its second button opens a new raise dialog that reflects the
        // used-up count.
        press(put, R.id.btnDialog2);
        Button video = shown(IncreaseAmountDialog.class).findViewById(R.id.btnDialog1);
        assertEquals("今日视频次数已用完", text(video));
        // With no videos left the button is disabled as well as relabelled.
        assertFalse(video.isEnabled());
    }

    @Test
    public void headerIconsJoinTheGroupAndFollow() {
        String t = server.addUser("header");
        open(t);
        // state_icon_2 credits the group join at once and opens the QQ link.
        tap(drawer.state_icon_2);
        toasted("领取成功！");
        assertTrue(started().getDataString().endsWith("stand-in-qq-key"));
        // state_icon_1 first shows the account's QR dialog; it is credited only after a real
        // follow.
        tap(drawer.state_icon_1);
        waitUntil(() -> shown(WxCodeDialog.class) != null);
        assertTrue(message(shown(WxCodeDialog.class)).contains("stand-in-mp"));
        server.followMp(t);
        // After the follow, a reload shows both as claimed and hides both icons.
        drawer.initValue();
        waitUntil(() -> "已领取".equals(text(drawer.mm_state_01_t)) && "已领取".equals(text(drawer.mm_state_02_t)));
        assertEquals(INVISIBLE, drawer.state_icon_1.getVisibility());
        assertEquals(INVISIBLE, drawer.state_icon_2.getVisibility());
        // Both header claims bring a new user to 2.0 coins.
        coins("2.0");
        // A claimed row only toasts that it is already claimed.
        tap(drawer.r_mm_state_01_t);
        toasted("已领取");
        tap(drawer.r_mm_state_02_t);
        toasted("已领取");
    }

    @Test
    public void paymentsStayUnpaidUnlessPaid() throws Exception {
        String t = server.addUser("pay");
        open(t);
        tap(drawer.rlTableRedPackCoin);
        // Without a preset status both pay buttons end in 支付取消.
        buyQuota(R.id.btnDialog1);
        toasted("支付取消");
        buyQuota(R.id.btnDialog2);
        toasted("支付取消");
        call(t, "/api/user/share/coin/sign");
        // PayTask will report 9000, which PayManager maps to success; btnDialog1 takes that path,
        // so this time it is toasted 支付成功.
        PayTask.setNextResultStatus("9000");
        buyQuota(R.id.btnDialog1);
        toasted("支付成功");
        coins("0.5");
        // The VIP price reads ￥30.0.
        assertEquals("￥30.0", text(drawer.tvVipPrice));
        tap(drawer.findViewById(R.id.clBuyVip));
        press(shown(BuyAcceleratorCardDialog.class), R.id.btnDialog1);
        // The VIP purchase likewise ends cancelled without a preset status.
        press(shown(PayTypeDialogNew.class), R.id.btnDialog1);
        toasted("支付取消");
        // without the dividend coin service the coin tab is gone and the grade tab shows
        server.setShareCoinService(t, "0");
        drawer.initValue();
        // Waited on because initValue reloads asynchronously.
        waitUntil(() -> drawer.llTable.getVisibility() == GONE);
        assertEquals(VISIBLE, drawer.llGradeRedPackView.getVisibility());
        assertEquals(GONE, drawer.llRedPackCoinView.getVisibility());
    }

    @Test
    public void pagesFriendsAndSharesTheInvite() throws Exception {
        String t = server.addUser("inviter");
        // The share code is "S" plus the user id; each /api/wx/login with a distinct code and this
        // share code adds one invited friend.
        String code = "S" + storeLogin(t).getId();
        // 25 logins give 25 coins at one per friend, and two friend pages of 20 and 5.
        for (int i = 0; i < 25; i++) call(t, "/api/wx/login?code=" + t + i + "&share_code=" + code);
        open(t);
        tap(drawer.rlTableRedPackCoin);
        assertEquals("分红币:25.0枚", text(drawer.tvUserRedPackCoin));
        assertEquals("每邀请1个好友,获得1枚分红币", text(drawer.tvInviteTips));
        tap(drawer.tvInviteFriend);
        assertEquals(VISIBLE, drawer.rlInviteRootView.getVisibility());
        assertEquals(GONE, drawer.rvGetRedCoinWay.getVisibility());
        assertEquals("25", text(drawer.tvFriendNum));
        RecyclerView.Adapter<?> friends = drawer.rvFriend.getAdapter();
        // The first page holds 20.
        assertEquals(20, friends.getItemCount());
        assertTrue(text(row(drawer.rvFriend, 0).findViewById(R.id.tvFriendName)).startsWith("微信用户"));
        drawer.refreshLayout.autoLoadMore();
        // Load more appends the other 5.
        waitUntil(() -> friends.getItemCount() == 25);
        runLooper(1000);
        drawer.refreshLayout.autoLoadMore();
        // A further load finds nothing and toasts, and the count stays 25.
        toasted("没有更多数据了");
        assertEquals(25, friends.getItemCount());
        runLooper(1000);
        drawer.refreshLayout.autoRefresh();
        // Refresh reloads from page one, back to 20.
        waitUntil(() -> friends.getItemCount() == 20);

        // The invite url carries the same share code.
        String url = "http://share.example/invite?code=" + code;
        // Done twice, so the share dialog must reopen and copy again after being dismissed.
        for (int i = 0; i < 2; i++) {
            tap(drawer.findViewById(R.id.ivInvite));
            waitUntil(() -> shown(SharDialog.class) != null);
            assertEquals(url, message(shown(SharDialog.class)));
            // btnDialog1 copies the url, checked on the clipboard below.
            press(shown(SharDialog.class), R.id.btnDialog1);
            shown(SharDialog.class).dismiss();
        }
        ClipboardManager clip = (ClipboardManager) drawer.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Switching back hides the invite panel and shows the ways list.
        tap(drawer.tvGetRedCoinWay);
        assertEquals(GONE, drawer.rlInviteRootView.getVisibility());
        assertEquals(VISIBLE, drawer.rvGetRedCoinWay.getVisibility());

        // a load more before any friend page has come
        close();
        server.setDown(true);
        try {
            // launch replaces controller, so the @After close ends this second screen.
            launch();
            runLooper(500);
            drawer.onLoadMore(drawer.refreshLayout); // nothing to go on from: it only ends the load
        } finally {
            server.setDown(false);
        }
    }

    @Test
    public void threeDayRedPacket() throws Exception {
        String t = server.addUser("reg");
        open(t);
        // A new user's three days start now, so the countdown begins at 02 days 23 hours.
        waitUntil(() -> text(drawer.tvThree_day_tips).startsWith("活动倒计时：02天23时"));
        // Colours compare as ARGB ints: today's label has the first, the days to come the second.
        assertEquals(0xFFFFA349, drawer.tvDay1.getCurrentTextColor());
        assertEquals(0xFF999999, drawer.tvDay2.getCurrentTextColor());
        tap(drawer.tvDay2);
        // A day still to come cannot be opened yet.
        toasted("活动未开始！");
        // Ten packets a day, none opened yet.
        assertEquals("共10个红包 目前已领取0/10", text(drawer.tvRegActMoney) + " " + text(drawer.tvRegActShengyuTips));
        tap(drawer.ivOpenThreeDayRedPack);
        assertEquals("看视频翻倍可得 ¥1元\n再领 ¥10.00元可提现", message(shown(DoubledOpenRedPackDialog.class)));
        press(shown(DoubledOpenRedPackDialog.class), R.id.btnDialog1);
        // btnDialog1 takes 0.50 without a video.
        says("获得红包¥ 0.50元");
        waitUntil(() -> "目前已领取1/10".equals(text(drawer.tvRegActShengyuTips)));
        tap(drawer.ivOpenThreeDayRedPack);
        press(shown(DoubledOpenRedPackDialog.class), R.id.btnDialog2);
        // btnDialog2 plays the video; the 0.8 is shown twice but credited once, so income is 0.50
        // + 0.8 = 1.30.
        says("获得红包¥ 0.8元");
        runLooper(6000); // doubled once
        says("获得红包¥ 0.8元");
        waitUntil(() -> "¥1.30".equals(text(drawer.tvRegIncome)));
        // Eight more openings through the API make 2 + 8 = 10 for the day.
        for (int i = 0; i < 8; i++) call(t, "/api/activity/register/open");
        drawer.initValue();
        waitUntil(() -> "目前已领取10/10".equals(text(drawer.tvRegActShengyuTips)));
        tap(drawer.ivOpenThreeDayRedPack);
        // With ten opened, the day's packets are used up.
        says("今日红包已领完，明日再来.");

        server.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1)));
        drawer.initValue();
        waitUntil(() -> drawer.tvDay2.getCurrentTextColor() == 0xFFFFA349);
        assertEquals("目前已领取0/10", text(drawer.tvRegActShengyuTips));
        tap(drawer.tvDay1);
        // Day 1 has passed.
        toasted("活动已结束！");

        // half a day after its end the activity shows as ended; a day after, it is gone
        for (int hours : new int[]{120, 84}) {
            // Each pass ends the previous screen before opening one for a new user.
            close();
            // The clock is moved back only while the user is created, so its registration lies
            // that many hours in the past.
            server.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofHours(-hours)));
            String old = server.addUser("old");
            server.setClock(Clock.systemDefaultZone());
            open(old);
            assertEquals("活动已结束", text(drawer.tvThree_day_tips));
            // Registered 84 h ago, the three days ended 12 h ago and still show; registered 120 h
            // ago, they ended 48 h ago and are hidden.
            assertEquals(hours == 84 ? VISIBLE : GONE, drawer.clRegActInfo.getVisibility());
        }
        // The loop ends with the 84-hour user, whose ended activity refuses the tap.
        tap(drawer.ivOpenThreeDayRedPack);
        says("活动已结束.");
    }

    /** Opens the game screen for the login, waits for the drawer's loads and opens the drawer. */
    private void open(String token) {
        storeLogin(token);
        launch();
        // Waits for all four labels and the grade list, which load separately, so no test starts
        // on a half-filled drawer.
        waitUntil(() -> drawer.tvFriendNum.length() > 0 && drawer.tvRegIncome.length() > 0
                && drawer.tvUserRedPackCoin.length() > 0 && drawer.rvGradeRedPack.getAdapter().getItemCount() > 0);
        // The float view opens the drawer.
        tap(controller.get().findViewById(R.id.float_view));
    }

    /** The game screen with the new drawer, for the stored login. */
    private void launch() {
        // Set before building, so the activity chooses the new drawer.
        MyApplication.setGame_jiuzhou_plan_is_show(1);
        controller = Robolectric.buildActivity(Main52FourActivity.class).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // The drawer is taken to be the content frame's last child, added after the layout.
        drawer = (GameFourLeftViewNew) content.getChildAt(content.getChildCount() - 1);
    }

    private void buyQuota(int payButton) {
        tap(drawer.ivPutCoin);
        press(shown(PutRedPackCoinDialog.class), R.id.btnDialog2);
        press(shown(IncreaseAmountDialog.class), R.id.btnDialog2);
        press(shown(PayTypeDialog.class), payButton);
    }

    private static void tap(View v) {
        // performClick returns true only if a click listener ran, so tapping a view without one
        // fails the test.
        assertTrue(v.performClick());
        // 20 ms of looper time lets work posted by the click run.
        runLooper(20);
    }

    private static void press(Dialog d, int button) {
        tap(d.findViewById(button));
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first binds the row, so findViewHolderForAdapterPosition has a holder to
        // return.
        list.scrollToPosition(position);
        runLooper(20);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapRow(RecyclerView list, int position, int id) {
        View row = row(list, position);
        // An id of 0 taps the row itself.
        tap(id == 0 ? row : row.findViewById(id));
    }

    private static Intent started() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // peek waits without consuming; get then takes the intent off the queue, so each start is
        // read once.
        waitUntil(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static String message(Dialog d) {
        return text(d.findViewById(R.id.tvDialogMsg));
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        // Newest first and showing only, so an older dismissed dialog of the same type is skipped.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type.isInstance(all.get(i)) && all.get(i).isShowing()) return type.cast(all.get(i));
        }
        // null lets callers poll for the dialog with waitUntil.
        return null;
    }

    /** Waits for the drawer's error dialog to show the message. */
    private static void says(String msg) {
        // String.valueOf turns the CharSequence message into a String so equals compares text.
        waitUntil(() -> shown(ErrorDialog.class) != null && msg.equals(String.valueOf(shadowOf(shown(ErrorDialog.class)).getMessage())));
    }

    private static void toasted(String msg) {
        waitUntil(() -> msg.equals(ShadowToast.getTextOfLatestToast()));
        // Reset so a later toasted call cannot match this same toast.
        ShadowToast.reset();
    }

    private void coins(String n) {
        // Waits for the exact label, e.g. coins("1.6") matches 分红币:1.6枚.
        waitUntil(() -> ("分红币:" + n + "枚").equals(text(drawer.tvUserRedPackCoin)));
    }

    /** Calls the backend stand-in as the app does, with the user's token. */
    private static void call(String token, String pathAndQuery) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://sdk.backend.example" + pathAndQuery).openConnection();
        c.setRequestProperty("token", token);
        c.getInputStream().readAllBytes();
        c.disconnect();
    }
}
