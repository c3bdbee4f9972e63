/*
 * Launch screen that picks where the app goes next. initView reports a push notification open when
 * the intent carries one, copies the ads.json config into Constant and sends the isShow request.
 * The reply comes back through callBack, which either starts LgWelcomeActivity or, after a
 * one-second timer, opens the main screen or WxLoginActivity depending on the stored user.
 * loadOneData and the user_info reply both reach the main screen through goToMainActivity, whose
 * target depends on AppUtils.isApproved(). onADExposure drives a skip countdown that resends
 * isShow when it runs out, and onDestroy calls RxtimeUtil.cancel().
 */
package com.PrineTix.AboveStramer2.view;

import allbase.base.AllPrames;
import allbase.base.MvpAcitivity;
import allbase.base.nethttptool.DealWithNetResult;
import allbase.base.nethttptool.RxNext;
import allbase.base.nethttptool.RxtimeUtil;
import com.PrineTix.AboveStramer2.net.MyJsonObject;
import allbase.utils.UserDataManager;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.PrineTix.AboveStramer2.AppUtils;
import com.PrineTix.AboveStramer2.Main52FourActivity;
import com.PrineTix.AboveStramer2.MyApplication;
import com.PrineTix.AboveStramer2.R;
import com.PrineTix.AboveStramer2.bean.IshowBean;
import com.PrineTix.AboveStramer2.bean.JpushBean;
import com.PrineTix.AboveStramer2.dialog.DownQianDialog;
import com.PrineTix.AboveStramer2.dialog.ErrorDialog;
import com.PrineTix.AboveStramer2.game_four.ui.WxLoginActivity;
import com.PrineTix.AboveStramer2.net.AllView;
import com.PrineTix.AboveStramer2.net.UtilsDataManager;
import com.PrineTix.AboveStramer2.p.ToolsPresenter;
import com.PrineTix.AboveStramer2.service.JpushManager;
import com.PrineTix.lgzs.bean.AdsBean;
import com.daw.lgzs.ui.act.LgWelcomeActivity;
import com.google.gson.Gson;

import java.util.HashMap;

import sdk.Constant;
import sdk.csj.ListenAds;

public class SplashActivity extends MvpAcitivity implements DealWithNetResult<AllPrames>, AllView, ListenAds {
    ImageView back_img;
    RelativeLayout kp_rl;
    boolean isclick = false;
    RelativeLayout go_view;
    RelativeLayout close_img_1;
    TextView time_txt;
    /**
     * Decremented once per interval tick in onADExposure and never reset in this class.
     */
    int count = 5;
    private DownQianDialog downQianDialog;
    private ErrorDialog errorDialog;


    protected void onCreate(Bundle savedInstanceState) {
        // The base-class flags and the theme are set before super.onCreate; Android applies a
        // theme only to views inflated after setTheme.
        setstatuesColor = false;
        goLogin = true;
        isFullScreen = true;
        setTheme(R.style.FullAppTheme2);
        super.onCreate(savedInstanceState);
        // When the launch intent only brought an existing task to the front, finish() is requested
        // for this instance instead of running the splash flow over that task.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }


    @Override
    protected int getstatusColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected void initInjector() {
        mPresenter = new ToolsPresenter(this, uiTools);
    }

    @Override
    protected int getLaoutsId() {

        return R.layout.splashactivity;
    }



    private void andriod_version(IshowBean ishowBean) {
        checkLogin();
    }




    @Override
    protected void threadEvent(AllPrames allPrames) {
        // A posted event with mark -919 closes the splash.
        if (allPrames.getMark() == -919) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        downQianDialog = new DownQianDialog(this);
        errorDialog = new ErrorDialog(this, null);
        back_img = findViewById(R.id.back_img);
        // The push payload comes either as the JMessageExtra extra or as the intent's data string;
        // both are parsed as JpushBean JSON and reported opened with msg_id as text and rom_type
        // cast to a byte. If both are present, the extra is used.
        if (getIntent()!=null && getIntent().getExtras() !=null && getIntent().getExtras().containsKey("JMessageExtra")) {
            String message = getIntent().getExtras().getString("JMessageExtra");
            JpushBean jpushBean = new Gson().fromJson(message, JpushBean.class);
            JpushManager.reportNotificationOpened(this, jpushBean.getMsg_id() + "", (byte) (jpushBean.getRom_type()));
        } else if (getIntent()!=null && getIntent().getData() != null) {
            String message = getIntent().getData().toString();
            JpushBean jpushBean = new Gson().fromJson(message, JpushBean.class);
            JpushManager.reportNotificationOpened(this, jpushBean.getMsg_id() + "", (byte) (jpushBean.getRom_type()));
        }




        go_view = findViewById(R.id.go_view);
        time_txt = findViewById(R.id.time_txt);



        initapk();


        // The reply reaches callBack with type isShow and chooses the next screen.
        UtilsDataManager.getInstance().isShow(SplashActivity.this, "isShow", new HashMap<>());


        MyApplication.getInstance().getAndroid_Id();
        Log.i("macadress", MyApplication.getInstance().getAndroid_Id());





    }

    @Override
    protected void joinData() {

    }

    private void initapk() {
        //读取json
        String json = MyApplication.getJson(this, "ads.json");
        // Copies MARKET_NAME and anchor_identity from the parsed ads.json config into the static
        // Constant fields.
        AdsBean adsBean = MyJsonObject.fromJson(json, AdsBean.class, 0);
        Constant.MARKET_NAME = adsBean.getMARKET_NAME();
        Constant.anchor_identity = adsBean.getAnchor_identity();
        Log.i("adsmark",Constant.MARKET_NAME);
        Log.i("adsmark",Constant.anchor_identity);


    }

    @Override
    protected void getData() {

    }

    /**
     * Both the token in userInfoSP and the UserDataManager token are read before the timer starts.
     * After one second, if either is null or empty the user goes to WxLoginActivity; otherwise
     * user_info is requested, and its callBack reply opens the main screen.
     */
    private void checkLogin() {
        String token = MyApplication.userInfoSP.getString("token");
        String userToken = UserDataManager.getInstance().getToken();
        RxtimeUtil.timer(1000, new RxNext() {
            @Override
            public void next(Object object) {
                if (token == null || token.length() == 0|| userToken == null || userToken.length() == 0) {
                    intent2Activity(WxLoginActivity.class);
                    finish();
                }else {
                    user_info();

                }
            }
        });

    }

    private void userInfo() {
    }

    /**
     * 获取用户信息
     */
    private void user_info() {
        Log.e("获取用户信息","user_info");
        // Sends the token of the UserDataManager user; the reply reaches callBack with type
        // user_info.
        UtilsDataManager.getInstance().user_info(SplashActivity.this, "user_info", UserDataManager.getInstance().getUser().getToken());

    }

    private void goToMainActivity() {
        // isApproved() true starts LgWelcomeActivity and false starts Main52FourActivity; the
        // splash finishes in both cases.
        startActivity(new Intent(this, AppUtils.isApproved() ? LgWelcomeActivity.class : Main52FourActivity.class));
        finish();
    }

    @Override
    public void loadOneData(AllPrames allPrames) {
        // Mark 1039 opens the main screen. Mark 1040 stores the literal string access_token under
        // the access_token key and goes to LoginActivity. Other marks are ignored.
        if (allPrames.getMark() == 1039) {
            goToMainActivity();
        } else if (allPrames.getMark() == 1040) {
            MyApplication.userInfoSP.putString("access_token", "access_token");
            intent2Activity(LoginActivity.class);
            finish();
        }

    }


    /**
     * Returns the installed versionName, or an empty string if the package lookup throws
     * NameNotFoundException.
     */
    private String getVersion() {
        PackageManager manager = getPackageManager();
        String versionName = "";
        try {
            PackageInfo packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    @Override
    public void callBack(Object data, String type) {
        // Once uiTools is null, every callback is dropped, including the navigation below.
        if (uiTools == null) {
            return;
        }
        // For type error, the text of data becomes the errorDialog message.
        if (type.equals("error")) {
            errorDialog.setMsg(data.toString());
        }
        // Only start shows the progress dialog; every other type, including error and each result
        // type, hides it.
        if (type.equals("start")) {
            uiTools.showProgressDialog();
        } else {
            uiTools.shutProgressDialog();
        }

        switch (type) {
            case "isShow":
                Log.i("gooddetails", "---> 2");
                IshowBean ishowBean = (IshowBean) data;
                Log.i("gooddetails", "---> 3 " + ishowBean.getData().getIs_show());
                // An is_show of exactly "1" sets system state 1 and any other string sets 0. State
                // 1 goes straight to LgWelcomeActivity; state 0 records the sideslip flag the same
                // way and runs the delayed check below.
                MyApplication.setSystemState(ishowBean.getData().getIs_show().equals("1") ?  1 : 0);

                Log.i("isshow",MyApplication.getSystemState()+"");

                if (MyApplication.getSystemState() ==0){
                    MyApplication.setGame_jiuzhou_plan_is_show(ishowBean.getData().getIs_show_sideslip().equals("1") ? 1:0);
                    AppUtils.isApproved();
                    RxtimeUtil.timer(1000, new RxNext() {
                        @Override
                        public void next(Object object) {
                            // After one second the main screen opens only if the stored user
                            // exists and has both a token and a game_url; otherwise
                            // WxLoginActivity starts and the splash finishes.
                            if (UserDataManager.getInstance().getUser() != null && UserDataManager.getInstance().getUser().getToken() != null && UserDataManager.getInstance().getUser().getGame_url() != null) {
                                goToMainActivity();
                            }else {
                                intent2Activity(WxLoginActivity.class);
                                finish();
                            }
                        }
                    });

                }else {
                    startActivity(new Intent(this,LgWelcomeActivity.class));
                    finish();
                }

                break;
            // token_lose starts WxLoginActivity without finishing the splash.
            case "token_lose":
                intent2Activity(WxLoginActivity.class);
                break;

            case "user_info":
                goToMainActivity();
                break;
            case "new_connect":
                // new_connect repeats the isShow request.
                UtilsDataManager.getInstance().isShow(SplashActivity.this, "isShow", new HashMap<>());
                break;
            default:
                break;
        }
    }


    /**
     * Five-second skip countdown. With count at 5 the label reads 4 down to 0 over five ticks; the
     * next tick hides go_view and sends the isShow request, once: later ticks leave the label at 0.
     */
    @Override
    public void onADExposure() {
        // go_view becomes visible when the ad exposure callback fires and is hidden again when the
        // countdown ends.
        go_view.setVisibility(View.VISIBLE);
        RxtimeUtil.interval(1000, new RxNext() {
            @Override
            public void next(Object object) {
                count--;
                if (count == -1) {
                    go_view.setVisibility(View.GONE);
                    UtilsDataManager.getInstance().isShow(SplashActivity.this, "isShow", new HashMap<>());
                }

                time_txt.setText(Math.max(count, 0) + "秒 跳过");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy; the one-second timers and the countdown started here touch
        // this activity's views and start activities from it.
        RxtimeUtil.cancel();
    }
}
