package com.PrineTix.AboveStramer2;

import static org.robolectric.Shadows.shadowOf;

import allbase.utils.UserDataManager;

import android.os.Looper;

import com.PrineTix.AboveStramer2.game_four.bean.UserInfoBean;
import com.PrineTix.AboveStramer2.net.NetDataManager;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app under Robolectric against the backend stand-in, started once on a free port, which
 * the app's HTTP and HTTPS reach through the proxy settings; the build's trust store setting holds
 * the stand-in's certificate.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RunSupport {
    /**
     * Reached through the same proxy settings as the app's requests.
     */
    private static final String USER_INFO = "http://sdk.backend.example/api/user/info";
    protected static BackendServer server;

    @Before
    public void pointAppAtBackend() {
        // Started once per JVM and kept in the static field; port 0 lets it take a free port.
        if (server == null) {
            server = BackendServer.start(0);
        }
        // Re-set before every test, since these are JVM-wide properties.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.tunnelPort()));
    }

    /** Stores the login that a sign-in leaves behind for this token: the user and userInfoSP's "token". */
    protected static UserInfoBean.DataBean storeLogin(String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(USER_INFO).openConnection();
            c.setRequestProperty("token", token);
            try (InputStream in = c.getInputStream()) {
                UserInfoBean bean = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), UserInfoBean.class);
                // The token is written into the user before saving, so the saved user and the
                // "token" preference both hold the one passed in.
                bean.getData().setToken(token);
                UserDataManager.getInstance().savaUser(bean.getData());
                MyApplication.userInfoSP.putString("token", token);
                return bean.getData();
            }
        } catch (Exception e) {
            // Any network or parse failure aborts the calling test as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** Closes the app's kept-alive connections, which would still be reused after a proxy setting changes. */
    protected static void closeKeptConnections() throws ReflectiveOperationException {
        // Reads NetDataManager's private static okHttpClient by reflection, so renaming that field
        // breaks this helper.
        Field client = NetDataManager.class.getDeclaredField("okHttpClient");
        client.setAccessible(true);
        ((OkHttpClient) client.get(null)).connectionPool().evictAll();
    }

    /** Advances the main looper's clock by ms, giving the network threads time to answer. */
    protected static void runLooper(long ms) {
        // Moves in 50 ms slices with a 20 ms real sleep before each, so network threads get wall
        // time between clock steps; for example ms 120 gives slices of 50, 50 and 20.
        for (long t = 0; t < ms; t += 50) {
            sleep();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, ms - t)));
        }
        // A final idle runs whatever was posted for the current time without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper without moving its clock until the condition holds (at most ten seconds). */
    protected static void waitUntil(BooleanSupplier condition) {
        // 500 tries of a 20 ms sleep give the ten-second bound; delayed tasks stay queued because
        // the clock is not advanced.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition that became true on the last try still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting");
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it; the caller's loop goes on.
            Thread.currentThread().interrupt();
        }
    }
}
