/*
 * Drives the game screen under Robolectric with the old left drawer (plan flag 0) against the test
 * server, using one new user per test. open creates the user and can report a game level over
 * plain HTTP through call. It then signs in, builds the activity and waits for the balance and all
 * eight tasks to load. The tests tap views, run the main looper, and read texts, dialogs and
 * started intents. open sets ctl, left, floatView and user, which every helper reads, so open must
 * run first; close destroys the activity after each test.
 */
package com.PrineTix.AboveStramer2.game_four.view;

import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PrineTix.AboveStramer2.Main52FourActivity;
import com.PrineTix.AboveStramer2.MyApplication;
import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.RunSupport;
import com.PrineTix.AboveStramer2.custom.FloatView;
import com.PrineTix.AboveStramer2.dialog.QiuzhouRedDialog;
import com.PrineTix.AboveStramer2.game_four.bean.UserInfoBean;
import com.PrineTix.AboveStramer2.game_four.ui.PartnerActivity;
import com.PrineTix.AboveStramer2.game_four.ui.SocialContactActivity;
import com.PrineTix.AboveStramer2.game_four.ui.TiXianCenterActivity;
import com.PrineTix.AboveStramer2.view.PerSonCenterSetActivity;

import com.PrineTix.AboveStramer2.game_four.bean.GameTaskbean;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The game screen and its old drawer (game_jiuzhou_plan_is_show 0) against the backend stand-in. */
public class GameFourLeftViewTest extends RunSupport {
    private ActivityController<Main52FourActivity> ctl;
    private GameFourLeftView left;
    private FloatView floatView;
    /**
     * The signed-in user as storeLogin returned it; its id and token feed the expected texts and
     * the later server calls.
     */
    private UserInfoBean.DataBean user;

    /** A new user, its game at this level as the game reports it (0: none), signed in, on the game screen. */
    private void open(int level) {
        // A level above 0 is reported before sign-in, so the screen already has it on its first
        // load.
        String token = server.addUser("玩家");
        if (level > 0) call(token, "GET", "/api/game/report?level=" + level);
        user = storeLogin(token);
        // 0 selects the old drawer these tests cover, and it has to be set before the activity is
        // built.
        MyApplication.setGame_jiuzhou_plan_is_show(0);
        ctl = Robolectric.buildActivity(Main52FourActivity.class).setup();
        // The drawer is the second child of the content root, so a change in that layout order
        // breaks this cast.
        left = (GameFourLeftView) ((ViewGroup) ctl.get().findViewById(android.R.id.content)).getChildAt(1);
        floatView = ctl.get().findViewById(R.id.float_view);
        // Eight is the full task list; waiting on both keeps each test from reading the drawer
        // before its first loads arrive.
        waitUntil(() -> left.moneyTxt.length() > 0 && left.taskViewList.getAdapter().getItemCount() == 8);
    }

    private static String call(String token, String method, String path) {
        try {
            // The token header names the user; the friend's WeChat sign-in passes "" because it
            // has no token yet.
            HttpURLConnection c = (HttpURLConnection) new URL("http://sdk.backend.example" + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("token", token);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Any network or HTTP failure becomes unchecked, so a failed setup call stops the test
            // at once.
            throw new IllegalStateException(e);
        }
    }

    @After
    public void close() {
        // ctl stays null when open fails before the activity is built.
        if (ctl != null) ctl.destroy();
    }

    private static void tap(View v) {
        v.performClick();
        // Idling the main looper runs whatever the click posted, such as dialogs and scrolls,
        // before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    private static String dialogMsg() {
        // Null once the latest dialog is dismissed, which lets nothingToClaim show that a tap
        // raised no new dialog.
        return ((AlertDialog) ShadowDialog.getLatestDialog()).isShowing()
                ? shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString() : null;
    }

    private String redMoney() {
        // Only a showing QiuzhouRedDialog counts, so a closed red-packet dialog from an earlier
        // claim is skipped; null when none is showing.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof QiuzhouRedDialog && d.isShowing())
                .map(d -> text(d.findViewById(R.id.tvDialogMsg))).findFirst().orElse(null);
    }

    /** Waits until the balance and the time to play have both been reloaded. */
    private void shows(String money, String time) {
        waitUntil(() -> text(left.moneyTxt).equals(money) && text(left.playMinuteTimeTxt).equals(time));
    }

    /** The list has scrolled the task at p into sight. */
    private void assertShown(int p) {
        // The 100 ms run lets the smooth scroll settle before visibility is read.
        runLooper(100);
        LinearLayoutManager lm = (LinearLayoutManager) left.taskViewList.getLayoutManager();
        // Completely visible, so a row that is only half scrolled in fails.
        assertTrue(lm.findFirstCompletelyVisibleItemPosition() <= p && p <= lm.findLastCompletelyVisibleItemPosition());
    }

    @Test
    public void claimsEachWayAndRefreshes() {
        open(35); // level tasks 10, 20, 30 claimable
        // The web view loaded the user's game URL, and the drawer stays hidden until the float
        // view is tapped.
        assertEquals(user.getGame_url(), shadowOf((WebView) ctl.get().findViewById(R.id.game_web)).getLastLoadedUrl());
        assertEquals(GONE, left.getVisibility());
        tap(floatView);
        assertEquals(VISIBLE, left.getVisibility());
        assertEquals("35级", text(floatView));
        assertEquals("当前区服: 1区 35级", text(left.userQuTxt));
        assertEquals("玩家", text(left.userNicknameT));
        // The shown ID is the server id offset by 10000.
        assertEquals("我的ID: " + (10000 + user.getId()), text(left.userIdTxt));
        assertEquals("￥ 0.00", text(left.moneyTxt));
        assertEquals(VISIBLE, left.yxjLevleTxt.getVisibility());
        // The expected minutes fit (level + 1)² seconds: level 10 gives 121 s, and 121 / 60 =
        // 2.0167 shows as 2.02.
        assertEquals("2.02分钟", text(left.playMinuteTimeTxt)); // level 10: 121 s
        assertShown(0);

        // canClick, lingquClick and a list row each claim the first claimable task, and each claim
        // adds its packet to the balance: 0.30, then 0.30 + 0.50 = 0.80, then 0.80 + 0.80 = 1.60.
        tap(left.canClick);
        // Level 20 is 441 s, and 441 / 60 = 7.35 minutes.
        shows("￥ 0.30", "7.35分钟"); // the first claimable is now level 20
        assertEquals("恭喜获得 0.30元", redMoney());
        assertShown(1);

        tap(left.lingquClick);
        shows("￥ 0.80", "16.02分钟");
        assertEquals("恭喜获得 0.50元", redMoney());
        assertShown(2);

        tap(left.taskViewList.findViewHolderForAdapterPosition(2).itemView); // level 30
        shows("￥ 1.60", "43.35分钟"); // nothing left to claim: the first unfinished one, level 50
        assertEquals("恭喜获得 0.80元", redMoney());
        // With nothing left to claim, the level label hides and the red-packet label names the
        // next unfinished level.
        assertEquals(INVISIBLE, left.yxjLevleTxt.getVisibility());
        assertEquals("50级红包", text(left.noPlayRedTxt));
        assertShown(3);

        // elsewhere the game reaches 55, level 50 is claimed (1.00) and a friend the user invited claims
        // level 10 (a tenth, 0.03, is partner income): a pull to refresh shows it all
        call(user.getToken(), "GET", "/api/game/report?level=55");
        call(user.getToken(), "POST", "/api/game/jiuzhou/task?level=50");
        // The friend signs in over WeChat with share code "S" plus the user's id, which makes it
        // the user's invitee; its token is read from data.token.
        String friend = JsonParser.parseString(call("", "GET", "/api/wx/login?code=f" + user.getId() + "&share_code=S"
                + user.getId())).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        call(friend, "GET", "/api/game/report?level=10");
        call(friend, "POST", "/api/game/jiuzhou/task?level=10");
        // autoRefresh starts the pull-to-refresh reload, and the 1500 ms run lets it finish before
        // shows polls.
        left.fresh.autoRefresh();
        runLooper(1500);
        // 1.60 + 1.00 for level 50 + 0.03 partner income = 2.63; level 80 is 81² = 6561 s, or 1 h
        // 49 min 21 s, shown as hours and whole minutes.
        shows("￥ 2.63", "1小时49分钟"); // level 80: 6561 s
        assertEquals("55级", text(floatView));
        assertEquals("80级红包", text(left.noPlayRedTxt));
    }

    @Test
    public void nothingToClaim() {
        open(0);
        assertEquals("", text(floatView)); // game data {}: no level yet
        assertEquals(INVISIBLE, left.yxjLevleTxt.getVisibility());
        assertEquals(VISIBLE, left.yxjP1.getVisibility());
        assertEquals("10级红包", text(left.noPlayRedTxt));
        assertEquals("2.02分钟", text(left.playMinuteTimeTxt));
        assertEquals("待完成", text(left.toastTxt));
        // canClick answers at once with its own dialog text, while the row tap below waits for the
        // server's refusal.
        tap(left.canClick);
        assertEquals("等级不足！", dialogMsg());
        // Dismissed so the next dialogMsg reads null unless lingquClick shows a new dialog.
        ShadowDialog.getLatestDialog().dismiss();
        tap(left.lingquClick); // sends nothing
        assertNull(dialogMsg());
        // The drawer opens first so the rows get laid out and findViewHolderForAdapterPosition
        // finds one.
        tap(floatView);
        runLooper(100);
        tap(left.taskViewList.findViewHolderForAdapterPosition(0).itemView);
        waitUntil(() -> "等级未达到，还不能领取".equals(dialogMsg()));
        assertEquals("￥ 0.00", text(left.moneyTxt));
        // an answer with no tasks, or without its list, empties the list
        for (String answer : new String[]{"{\"data\":{\"task\":[]}}", "{\"data\":{}}"}) {
            // callBack is fed directly under the mark game_jiuzhou_task_get; both an empty task
            // array and a missing one must empty the adapter.
            left.callBack(new Gson().fromJson(answer, GameTaskbean.class), "game_jiuzhou_task_get");
            assertEquals(0, left.taskViewList.getAdapter().getItemCount());
        }
    }

    @Test
    public void drawerButtons() {
        open(0);
        Application app = RuntimeEnvironment.getApplication();
        // Both buttons close the drawer, which is reopened before each one is tried.
        for (View close : new View[]{left.backGameClick, left.popClick}) {
            tap(floatView);
            assertEquals(VISIBLE, left.getVisibility());
            tap(close);
            assertEquals(GONE, left.getVisibility());
        }
        // Each row holds the button, the expected activity and the expected "page" extra, where -1
        // is getIntExtra's default and so also passes when the intent has no extra.
        Object[][] opens = {{left.clickSet, PerSonCenterSetActivity.class, -1}, {left.shiyiwanghehuorenClick, PartnerActivity.class, -1},
                {left.gongzhonghaoClick, SocialContactActivity.class, 0}, {left.yaoqingClick, SocialContactActivity.class, 3},
                {left.topTxClick, TiXianCenterActivity.class, -1}};
        for (Object[] o : opens) {
            tap((View) o[0]);
            // getNextStartedActivity consumes the intent, so each pass sees only the one its own
            // tap started.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) o[1]).getName(), next.getComponent().getClassName());
            assertEquals(o[2], next.getIntExtra("page", -1));
        }
        tap(left.xunyunzhuanpanClick);
        assertEquals("暂未开通", dialogMsg());

        tap(left.addQqClick); // the group key comes from the stand-in
        // The key is fetched from the server before the start, so the start is awaited rather than
        // expected at once.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // "%26k%3D" is the URL-encoded "&k=", so the started URI carries the server's key as its k
        // parameter.
        assertTrue(shadowOf(app).getNextStartedActivity().getData().toString().endsWith("%26k%3Dstand-in-qq-key"));
        // With checkActivities on, Robolectric refuses to start an intent that no installed
        // activity resolves, so the second tap starts nothing.
        shadowOf(app).checkActivities(true); // no QQ installed
        tap(left.addQqClick);
        runLooper(500);
        assertNull(shadowOf(app).getNextStartedActivity());
        // joinQQGroup reports that failure as false.
        assertFalse(left.joinQQGroup("k"));
    }
}
