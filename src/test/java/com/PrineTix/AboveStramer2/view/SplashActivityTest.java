/*
 * Drives SplashActivity under Robolectric through its launch paths: the isShow request, the
 * delayed jump to the sign-in, game or welcome screen, push-open reporting, a failed request that
 * is asked again, the error dialog and the ad countdown. Every launch goes through launch, which
 * resets MyApplication's system state to -1 so the isShow answer can be seen by its change.
 * nextStarted then pops the activity the splash started. The tests share the server's isShow
 * value, so a test that changes it puts it back in a finally block.
 */
package com.PrineTix.AboveStramer2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allbase.base.AllPrames;
import allbase.base.eventbus.EventBus;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.PrineTix.AboveStramer2.Main52FourActivity;
import com.PrineTix.AboveStramer2.MyApplication;
import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.RunSupport;
import com.PrineTix.AboveStramer2.game_four.ui.WxLoginActivity;
import com.daw.lgzs.ui.act.LgWelcomeActivity;

import java.net.ServerSocket;

import cn.jpush.android.api.JPushInterface;
import sdk.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class SplashActivityTest extends RunSupport {
    /**
     * The Robolectric application supplies the launcher intent and the shadow queue of started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Launches the splash; unless asked not to, waits for the isShow answer (it sets the system state). */
    private ActivityController<SplashActivity> launch(Intent intent, boolean await) {
        // Resetting first makes the wait meaningful: the state changes only when the isShow answer
        // arrives, so a value left by an earlier test would otherwise end the wait at once.
        MyApplication.setSystemState(-1);
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        if (await) {
            waitUntil(() -> MyApplication.getSystemState() != -1);
        }
        return c;
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Each call takes the intent off the queue, so a second call after a single start returns
        // null.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launcherStartAsksIsShowThenOpensSignInASecondLater() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> c = launch(launcher, true);
        assertEquals("official", Constant.MARKET_NAME);
        assertEquals("0", Constant.anchor_identity);
        // The jump is scheduled about a second after the answer. At 990 ms nothing has started,
        // and 20 ms more (1010 ms in all) brings the sign-in screen.
        runLooper(990);
        assertNull(nextStarted());
        runLooper(20);
        assertEquals(WxLoginActivity.class.getName(), nextStarted());
        assertTrue(c.get().isFinishing());
        c.destroy();
    }

    @Test
    public void storedLoginOpensTheGameAndIsShowOneTheWelcome() {
        storeLogin(server.addUser("returning"));
        ActivityController<SplashActivity> c = launch(new Intent(), true);
        runLooper(1000);
        assertEquals(Main52FourActivity.class.getName(), nextStarted());
        assertTrue(c.get().isFinishing());
        c.destroy();
        server.setIsShow("1");
        try {
            // With isShow at 1 the welcome screen has started as soon as the answer is in, without
            // running the looper, unlike the one-second wait before the game.
            c = launch(new Intent(), true);
            assertEquals(LgWelcomeActivity.class.getName(), nextStarted());
            assertTrue(c.get().isFinishing());
            c.destroy();
        } finally {
            // This is restored even when an assertion fails, because later tests use the same
            // server.
            server.setIsShow("0");
        }
    }

    @Test
    public void pushOpenIsReportedFromTheExtraOrTheData() {
        // The push payload is read either from the JMessageExtra extra or from the intent data,
        // and its msg_id and rom_type end up in JPushInterface.
        launch(new Intent().putExtra("JMessageExtra", "{\"msg_id\":\"7001\",\"rom_type\":1}"), true).destroy();
        assertEquals("7001", JPushInterface.lastMsgId());
        assertEquals(1, JPushInterface.lastWhichPushSDK());
        launch(new Intent().setData(Uri.parse("{\"msg_id\":\"7002\",\"rom_type\":2}")), true).destroy();
        assertEquals("7002", JPushInterface.lastMsgId());
        assertEquals(2, JPushInterface.lastWhichPushSDK());
    }

    @Test
    public void failedIsShowIsAskedAgainAndAnErrorShowsItsMessage() throws Exception {
        ActivityController<SplashActivity> c;
        try (ServerSocket proxy = new ServerSocket(0)) {
            // The timeout makes accept throw after ten seconds instead of hanging if the request
            // never comes.
            proxy.setSoTimeout(10000);
            System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
            // Kept connections are closed so that the next request opens a new connection through
            // this port.
            closeKeptConnections();
            // This launch is not awaited, because the first isShow request fails and the state
            // stays -1 until it is asked again.
            c = launch(new Intent(), false);
            proxy.accept().close(); // the request reaches this port and is cut off
        }
        // Pointing the proxy back at the server's tunnel lets the repeated request succeed, which
        // sets the state to 0.
        System.setProperty("https.proxyPort", String.valueOf(server.tunnelPort()));
        waitUntil(() -> MyApplication.getSystemState() == 0);
        runLooper(1000);
        assertEquals(WxLoginActivity.class.getName(), nextStarted());

        // A callBack tagged "error" shows its first argument as the message of an AlertDialog.
        c.get().callBack("服务繁忙", "error");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("服务繁忙", shadowOf(dialog).getMessage().toString());
        c.destroy();
    }

    @Test
    public void adCountdownAsksIsShowAgainAndMarkMinus919Finishes() {
        ActivityController<SplashActivity> c = launch(new Intent(), true);
        SplashActivity splash = c.get();
        AllPrames<Object> close = new AllPrames<>();
        close.setMark(-919);
        assertFalse(splash.isFinishing());
        // An AllPrames marked -919 posted on the EventBus finishes the splash.
        EventBus.getDefault().post(close);
        assertTrue(splash.isFinishing());

        View go = splash.findViewById(R.id.go_view);
        TextView time = splash.findViewById(R.id.time_txt);
        // After each second of the countdown the text reads from 4 down to 0, with the skip view
        // still visible.
        splash.onADExposure();
        for (int n = 4; n >= 0; n--) {
            runLooper(1000);
            assertEquals(n + "秒 跳过", time.getText().toString());
            assertEquals(View.VISIBLE, go.getVisibility());
        }
        // The state is reset so that the isShow request made when the countdown ends can be
        // detected.
        MyApplication.setSystemState(-1);
        // One second past zero leaves the text at 0, hides the go view and asks isShow again.
        runLooper(1000);
        assertEquals("0秒 跳过", time.getText().toString());
        assertEquals(View.GONE, go.getVisibility());
        waitUntil(() -> MyApplication.getSystemState() == 0);
        // The state is reset once more, so a fresh change within the next three seconds would show
        // a second request.
        MyApplication.setSystemState(-1);
        runLooper(3000); // the countdown asks once
        assertEquals(-1, MyApplication.getSystemState());
        c.destroy();
    }
}
