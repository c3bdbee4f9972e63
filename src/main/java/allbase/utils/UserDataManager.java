/*
 * Every read goes to the user_data SharedPreferences file and parses the JSON with Gson again. No
 * user is cached in memory, and each getUser returns a fresh object. savaUser replaces the stored
 * user whole.
 */
package allbase.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.PrineTix.AboveStramer2.MyApplication;
import com.PrineTix.AboveStramer2.game_four.bean.UserInfoBean;
import com.google.gson.Gson;

/**
 * The signed-in user, kept as JSON in the app's SharedPreferences so it survives a restart.
 */
public class UserDataManager {
    private static final String KEY_USER = "user";
    private static UserDataManager instance;

    public static UserDataManager getInstance() {
        if (instance == null) {
            instance = new UserDataManager();
        }
        return instance;
    }

    /**
     * Needs MyApplication.onCreate to have run, since getInstance is null before that.
     */
    private SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    /** The stored user, or null when none is stored. */
    public UserInfoBean.DataBean getUser() {
        String json = preferences().getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, UserInfoBean.DataBean.class);
    }

    /** The stored user's token, or null when no user is stored. */
    public String getToken() {
        UserInfoBean.DataBean user = getUser();
        return user == null ? null : user.getToken();
    }

    public void savaUser(UserInfoBean.DataBean user) {
        // apply writes to disk in the background, but later reads see the new value at once.
        preferences().edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }
}
