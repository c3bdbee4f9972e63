/*
 * App-wide entry point and holder of static state. onCreate stores the instance, opens the
 * userInfo preferences, calls NetDataManager.getInstance(), registers with the WeChat API under
 * WX_APP_ID and initialises the ad manager holder. Other classes reach the app through getInstance
 * and the static getters. Both server flags are plain statics that start at 0 and reset when the
 * process restarts.
 */
package com.PrineTix.AboveStramer2;

import allbase.utils.TTAdManagerHolder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.PrineTix.AboveStramer2.net.MyJsonObject;
import com.PrineTix.AboveStramer2.net.NetDataManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MyApplication extends Application {
    // WeChat open platform app id
    public static final String WX_APP_ID = "wx52a0b0c0d0e0f001";
    /**
     * Null until onCreate runs; ToastUtils, UserDataManager and AppUtils all read it.
     */
    private static MyApplication instance;
    // 用户信息 (token ...)
    public static SpUtil userInfoSP;
    public static IWXAPI api;
    // 1: server's is_show "1"
    private static int systemState;
    /**
     * A value of 0 picks GameFourLeftView in Main52FourActivity; any other value picks
     * GameFourLeftViewNew.
     */
    private static int game_jiuzhou_plan_is_show;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        userInfoSP = new SpUtil(this, "userInfo");
        NetDataManager.getInstance();
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        TTAdManagerHolder.init(this);
    }

    /** Reads an asset file as a String. */
    public static String getJson(Context context, String name) {
        // try-with-resources closes the asset stream on every path, and a missing asset becomes an
        // unchecked RuntimeException.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream. Bytes are gathered raw and decoded as
            // UTF-8 once, so a multi-byte character split across two reads stays whole.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String jsonObject(Object o) {
        return MyJsonObject.jsonObject(o);
    }

    public String getAndroid_Id() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getSystemState() {
        return systemState;
    }

    public static void setSystemState(int state) {
        systemState = state;
    }

    public static int getGame_jiuzhou_plan_is_show() {
        return game_jiuzhou_plan_is_show;
    }

    public static void setGame_jiuzhou_plan_is_show(int show) {
        game_jiuzhou_plan_is_show = show;
    }

    /** A SharedPreferences file read and written by key; getString answers null for a missing key. */
    public static class SpUtil {
        private final SharedPreferences sp;

        /**
         * Package-private, so only classes in this package make one; its file is separate from
         * UserDataManager's user_data file.
         */
        SpUtil(Context context, String name) {
            sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        public String getString(String key) {
            return sp.getString(key, null);
        }

        public void putString(String key, String value) {
            // apply writes in the background, but getString sees the value at once.
            sp.edit().putString(key, value).apply();
        }
    }
}
