/*
 * Wraps the app's backend calls behind one singleton. Each public method builds a token map and a
 * parameter map or JSON body, then calls the matching method on NetDataManager._allrxinternet. The
 * request runs on the RxJava io scheduler and the outcome is delivered on the Android main thread.
 * Results reach the screen through AllView.callBack(payload, mark): most methods first send
 * start/start, then a parsed bean under the caller's mark, a server message under an error-style
 * mark, or an empty string under end when the request fails. Success is usually decided by
 * re-serializing the response and reading its code field with getCode. The commanPublic overloads
 * instead hand a MoveNetBean to a MoveNet listener, and login_aliyun_phone is built on them.
 */
package com.PrineTix.AboveStramer2.net;

import allbase.utils.UserDataManager;

import android.util.Log;

import com.PrineTix.AboveStramer2.AppUtils;
import com.PrineTix.AboveStramer2.MyApplication;
import com.PrineTix.AboveStramer2.bean.IshowBean;
import com.PrineTix.AboveStramer2.bean.MoreBean;
import com.PrineTix.AboveStramer2.bean.MoveNetBean;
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
import com.PrineTix.AboveStramer2.game_four.bean.RegActMoneyLogBean;
import com.PrineTix.AboveStramer2.game_four.bean.RegActWithdrawResBean;
import com.PrineTix.AboveStramer2.game_four.bean.RegisterActRedpackBean;
import com.PrineTix.AboveStramer2.game_four.bean.ShareCoinConfigBean;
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
import com.PrineTix.AboveStramer2.game_four.bean.WithMoney4RegisterRedpackBean;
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
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.Constant;

/**
 * Holds no per-request state. Each public method creates its own anonymous Observer with its own
 * Disposable, so two calls in flight share nothing except this singleton and the service object
 * they both call. Every result is routed back through the AllView or MoveNet instance passed in.
 */
public class UtilsDataManager {
    /**
     * Sent as both payload and mark before many requests go out, so a listener can enter a loading
     * state. For methods whose success branch can stay silent (red_bag with an empty list,
     * time_up), start may be the only callback the listener ever gets.
     */
    public static final String start = "start";
    /**
     * Base address of the main API. login_aliyun_phone writes out a full address on this same host
     * instead of joining this constant, so changing it here does not move that call.
     */
    public static final String APP_DOMAIN = "https://sdk.backend-one.example/api/";

    public static final String PREVIEW_IMG_LIST = "preview_img_list";
    public static final String PREVIEW_IMG_POSITION = "preview_img_position";
    /**
     * Base addresses for the shop service and for the service under the YANGQI name. Both end in a
     * slash, so relative paths joined to them must not start with one.
     */
    public static final String APP_DOMAIN_SHOP = "https://shop.backend-two.example/api/";
    public static final String APP_DOMAIN_YANGQI = "https://yq.backend-two.example/api/";
    /**
     * APP_DOMAIN1 is the bare host with no trailing slash, while APP_DOMAIN2 adds the api path and
     * a slash. Text joined to APP_DOMAIN1 by string concatenation therefore needs its own leading
     * slash, and text joined to APP_DOMAIN2 must not have one.
     */
    public static final String APP_DOMAIN1 = "https://portal.backend-one.example";
    public static final String APP_DOMAIN2 = "https://portal.backend-one.example/api/";
    /**
     * Mark used by isShow, user_info and getRedPage when the server's code is not the expected
     * value. user_info and getRedPage also pass it as both payload and mark when the request
     * itself fails, so a listener can match on either argument.
     */
    public static final String token_lose = "token_lose";
    /**
     * commanPublic builds MoveNetBean with the literal 1 when any response arrives and 0 on a
     * failure. These are the same numbers as ERRORCODE and SUCCSSCODE, and login_aliyun_phone
     * compares getState() against 1.
     */
    public static final int ERRORCODE = 0;
    public static final int SUCCSSCODE = 1;
    /**
     * Created on the first getInstance call and kept in a static field for as long as the class
     * stays loaded. Besides the constants, this is the only mutable state in the class.
     */
    private static UtilsDataManager _instance;

    private UtilsDataManager() {
    }

    /**
     * Returns the same object on every call once it exists. Because the constructor is private,
     * this is the only way callers obtain an instance.
     */
    public static UtilsDataManager getInstance() {
        if (_instance == null) {
            _instance = new UtilsDataManager();
        }
        return _instance;
    }

    /**
     * Field names read from every response envelope by getCode. code holds the status and is
     * compared with succss_code, the string 200, in most methods. isShow instead compares it with
     * 1. message holds the text forwarded on refusal. error doubles as a mark and equals the
     * literal error that many branches pass directly, so listeners see one mark either way.
     */
    public static final String code = "code";
    public static final String succss_code = "200";
    public static final String message = "message";
    public static final String error = "error";

    //获取首页数据
    public void shophome(AllView allView, String mark) {
        // Sends no parameters and makes no status check: whatever HomeBean the converter produced
        // goes straight to callBack under mark. A failed request is only logged, so the listener
        // gets no callback at all on failure. The same holds for most shop calls below.
        NetDataManager._allrxinternet.shophome()//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<HomeBean>() { //观察者
                    // Captured in onSubscribe so the terminal callbacks can dispose the
                    // subscription. RxJava always calls onSubscribe before onNext, onError or
                    // onComplete, so d is set by the time those run.
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(HomeBean o) {
                        Log.i("moumoulog", MyApplication.jsonObject(o));

                        // mark plus the empty string turns a null mark into the text null instead
                        // of passing null through. For example, a null mark arrives at the
                        // listener as the four-letter string null.
                        allView.callBack(o, mark + "");

                        // Disposing right after the first item ends the subscription. Every
                        // endpoint here is treated as returning one response, and no work in this
                        // observer depends on onComplete arriving after an item.
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("errormsg", e.toString());
                        d.dispose();


                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }

    //获取商品分类列表
    public void cateGoodList(AllView allView, String mark, HashMap<String, String> hashMap) {
        // Writes app_type 3 into the caller's own map before sending. The map passed in carries
        // this entry afterwards, and a map reused for a later call still has it. isShow uses the
        // value ANDROID for the same key instead.
        hashMap.put("app_type", "3");

        // Logs the parameters after app_type was added, so the log shows exactly what is sent.
        Log.i("postion", MyApplication.jsonObject(hashMap));
        NetDataManager._allrxinternet.cateGoodList(hashMap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<CateGoodListBean>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(CateGoodListBean o) {
                        Log.i("moumoulog", MyApplication.jsonObject(o));

                        allView.callBack(o, mark + "");

                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("errormsg", e.toString());
                        d.dispose();


                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }

    //获取购物车列表
    public void cartList(AllView allView, String mark, HashMap<String, String> hashMap) {
        // Same request pattern as cateGoodList. Here onError does nothing but dispose: no log and
        // no callback. A screen waiting on this mark must not block on a failure callback, because
        // none comes.
        hashMap.put("app_type", "3");
        NetDataManager._allrxinternet.cartList(hashMap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Shopbean>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Shopbean o) {
                        Log.i("gooddetails", MyApplication.jsonObject(o));

                        allView.callBack(o, mark + "");


                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {

                        d.dispose();


                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }

    //获取用户地址
    public void address(AllView allView, String mark, HashMap<String, String> hashMap) {
        // address and getAddress differ only in the service method and in the result type
        // (MyadressBean here, AddresBean there). Both add app_type 3, and both forward the reply
        // without checking any status field.
        hashMap.put("app_type", "3");
        NetDataManager._allrxinternet.address(hashMap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<MyadressBean>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(MyadressBean o) {
                        // The bean is forwarded before it is logged, so the listener runs first
                        // and the log line follows only after callBack returns.
                        allView.callBack(o, mark + "");
                        Log.i("gomain", MyApplication.jsonObject(o));
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("gomain", e.toString());


                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }

    //加入购物车
    public void addCart(AllView allView, String mark, HashMap<String, String> hashMap) {
        // After adding app_type, logs the outgoing map under the gooddetails tag, shared with
        // cartList and GoodsDetail. Filtering the log by that tag shows all three calls together.
        hashMap.put("app_type", "3");
        Log.i("gooddetails", MyApplication.jsonObject(hashMap));
        NetDataManager._allrxinternet.addCart(hashMap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<AddCatBean>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(AddCatBean o) {
                        Log.i("gooddetails", MyApplication.jsonObject(o));

                        allView.callBack(o, mark + "");

                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {

                        d.dispose();


                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }


    //获取商品详情
    public void GoodsDetail(AllView allView, String mark, HashMap<String, String> hashMap) {
        // Forwards GoodDetailsBean without any status check. onError only disposes, so a detail
        // screen gets nothing back when the request fails.
        hashMap.put("app_type", "3");
        NetDataManager._allrxinternet.GoodsDetail(hashMap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<GoodDetailsBean>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(GoodDetailsBean o) {
                        Log.i("gooddetails", MyApplication.jsonObject(o));
                        allView.callBack(o, mark + "");
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //购物车下单
    public void cartCreateOrder(AllView allView, String mark, HashMap<String, String> hashMap) {
        hashMap.put("app_type", "3");
        // The result type is plain Object, so the listener receives whatever object the converter
        // built, with no bean mapping done here. Any casting or re-serialization is left to the
        // caller.
        NetDataManager._allrxinternet.cartCreateOrder(hashMap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        allView.callBack(o, mark + "");
                        Log.i("orderlist", MyApplication.jsonObject(o));
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        // The failure is logged with a fail prefix under the same orderlist tag as
                        // the success line, but the listener is not told.
                        Log.i("orderlist", "fail--> " + e.toString());

                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //获取用户地址
    public void getAddress(AllView allView, String mark, HashMap<String, String> hashMap) {
        hashMap.put("app_type", "3");
        NetDataManager._allrxinternet.getAddress(hashMap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<AddresBean>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(AddresBean o) {


                        allView.callBack(o, mark + "");


                        Log.i("gomain", MyApplication.jsonObject(o));
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("gomain", e.toString());


                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }

    //添加收货地址
    public void addAddress(AllView allView, String mark, HashMap<String, String> hashMap) {

        // Unlike the shop calls above, app_type is not added: the caller's map is sent exactly as
        // built. The reply is typed Request<Object>, the generic wrapper from the shop bean
        // package, and is forwarded unchecked.
        NetDataManager._allrxinternet.addAddress(hashMap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Request<Object>>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Request<Object> o) {


                        allView.callBack(o, mark + "");


                        Log.i("gomain", MyApplication.jsonObject(o));
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("gomain", e.toString());


                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }

    //获取订单列表
    public void getOrder(AllView allView, String mark, HashMap<String, String> hashMap) {

        // Also sends the caller's map untouched and forwards OrderBean without a status check.
        // Errors are logged under gomain and never reach the listener.
        NetDataManager._allrxinternet.getOrder(hashMap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<OrderBean>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(OrderBean o) {


                        allView.callBack(o, mark + "");


                        Log.i("gomain", MyApplication.jsonObject(o));
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("gomain", e.toString());


                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }

    //订单支付
    public void orderPay(AllView allView, String mark, HashMap<String, String> hashMap) {

        // The reply arrives as Request<Object> and no status check is made here. Whether the
        // payment succeeded must be read from the wrapper by the listener. A failed request is
        // only logged.
        NetDataManager._allrxinternet.orderPay(hashMap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Request<Object>>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Request<Object> o) {


                        allView.callBack(o, mark + "");


                        Log.i("gomain", MyApplication.jsonObject(o));
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("gomain", e.toString());


                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }


    public void rechargeVipPay(AllView allView, String mark, HashMap<String, String> mmap) {
        MyApplication.userInfoSP.getString("access_token");
        // The token read from userInfoSP goes into its own map, passed as the first argument. The
        // caller's map goes unchanged as the second, and the service method decides how each is
        // placed in the request.
        String token = MyApplication.userInfoSP.getString("token");

        HashMap<String, String> stringPut = new HashMap<>();

        stringPut.put("token", token);
        // Logs only the caller's map; the token map is not logged.
        Log.i("vipprames", "maps:--> " + MyApplication.jsonObject(mmap));


        NetDataManager._allrxinternet.rechargeVipPay(stringPut, mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<PayBean>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(PayBean o) {


                        allView.callBack(o, mark + "");


                        Log.i("gomain", MyApplication.jsonObject(o));
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("gomain", e.toString());
                        // Unlike the other shop-style calls, this one reports a failed request:
                        // the exception text goes to callBack under the error mark, after the
                        // subscription is disposed.
                        allView.callBack(e.toString(), error);

                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }


    //是否显示广告
    public void isShow(AllView allView, String mark, HashMap<String, String> mmap) {


        // Puts market, version and app_type into the caller's map, replacing any values the caller
        // already set for those keys. These three therefore always come from Constant, AppUtils
        // and the literal ANDROID.
        mmap.put("market", Constant.MARKET_NAME);
        mmap.put("version", AppUtils.getVersionName());
        mmap.put("app_type", "ANDROID");

        NetDataManager._allrxinternet.isShow(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<IshowBean>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(IshowBean o) {
                        Log.e("isShow", new Gson().toJson(o));
                        Log.i("gooddetails", MyApplication.jsonObject(o));

                        // Success here means a code of exactly 1, not 200. Any other value goes to
                        // token_lose, including the empty string getCode returns when the field is
                        // missing or the text will not parse. In both branches the bean itself is
                        // the payload; only the mark differs.
                        if (getCode(MyApplication.jsonObject(o), code).equals("1")) {
                            Log.i("gooddetails", "---> 1");
                            allView.callBack(o, mark + "");
                        } else {
                            allView.callBack(o, token_lose);

                        }


                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();

                        // A failed request is signalled with the new_connect mark and an empty
                        // payload. This is distinct from token_lose, so a listener can tell a
                        // reply it should reject from a request that never got a reply.
                        allView.callBack("", "new_connect");
                        Log.e("isShow", e.getMessage() + "");

                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }


    //微信登录
    public void wx_login(AllView allView, String mark, String code, String shar) {

        // The body holds the login code, the share code, Constant.anchor_identity and the device's
        // Android id from MyApplication. The code parameter shadows the constant of the same name,
        // so the constant is reached below as UtilsDataManager.code.
        HashMap<String, String> mmap = new HashMap<>();
        mmap.put("code", code);
        mmap.put("share_code", shar);
        mmap.put("anchor_identity", Constant.anchor_identity);
        mmap.put("android_id", MyApplication.getInstance().getAndroid_Id());
        Log.i("json", MyApplication.jsonObject(mmap));
        // Sent before subscribing, so the listener always sees start before any result or failure
        // for this request.
        allView.callBack(start, start);

        NetDataManager._allrxinternet.wx_login(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("wx_login", MyApplication.jsonObject(o));
                        // Success needs two things: the code equals 200, and the text of the data
                        // field does not contain 失败. For a reply with code 200 and data 登录失败, the
                        // second test fails and the message goes out under error. A reply with
                        // code 500 fails the first test. A reply with no data field gives an empty
                        // string, which passes the second test.
                        if (getCode(MyApplication.jsonObject(o), UtilsDataManager.code).equals(succss_code) && !getCode(MyApplication.jsonObject(o), "data").contains("失败")) {
                            // Tokenbean is parsed from the whole envelope, not only from data. The
                            // reply is serialized again for each getCode call and once more here.
                            Tokenbean tokenbean = new Gson().fromJson(MyApplication.jsonObject(o), new TypeToken<Tokenbean>() {
                            }.getType());


                            allView.callBack(tokenbean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), error);
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("wx_login", "error--> " + e.toString());
                        // A failed request sends only end with an empty payload; the exception
                        // text is logged, not forwarded.
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //用户详情
    public void user_info(AllView allView, String mark, String token) {

        // The token argument is sent with the request. The token later put onto the saved user
        // comes from UserDataManager's stored user, not from this argument.
        HashMap<String, String> mmap = new HashMap<>();
        mmap.put("token", token);
        allView.callBack(start, start);

        NetDataManager._allrxinternet.user_info(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("commanPublic_user_info", MyApplication.jsonObject(o));
                        // Success is a code of 200, and only then is the reply parsed into
                        // UserInfoBean and saved.
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            UserInfoBean bean = new Gson().fromJson(MyApplication.jsonObject(o), new TypeToken<UserInfoBean>() {
                            }.getType());
                            //保存用户数据  多保存一个token
                            String token = UserDataManager.getInstance().getUser().getToken();
                            // Setting the stored token on the fresh user data before savaUser
                            // keeps it in the saved record. Without this, savaUser would store
                            // whatever token field the response carried. The order matters: the
                            // old token must be read before savaUser replaces the stored user.
                            bean.getData().setToken(token);
                            UserDataManager.getInstance().savaUser(bean.getData());

                            allView.callBack(bean, mark + "");

                        } else {
                            // Any code other than 200 is treated the same as a lost login: the
                            // server's message goes out under token_lose, not error.
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), token_lose);
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        // A failed request is also reported as token_lose, passed as both payload
                        // and mark, so the listener handles a transport failure exactly like a
                        // refused token.
                        allView.callBack(token_lose, token_lose);
                        Log.i("wx_login", "error--> " + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //主播红包列表
    public void red_list_bag(AllView allView, String mark, String token) {

        // Shows the pattern most methods below follow. A token map is built and start is sent. A
        // 200 reply is mapped to a bean under the caller's mark. Any other code sends the server
        // message under error. A failed request sends an empty payload under end.
        HashMap<String, String> mmap = new HashMap<>();
        mmap.put("token", token);
        allView.callBack(start, start);

        NetDataManager._allrxinternet.red_list_bag(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("red_list_bag", MyApplication.jsonObject(o));
                        // The reply is serialized to JSON text and its code is read with getCode;
                        // only the exact string 200 counts as success. A missing or unreadable
                        // code gives an empty string, which takes the else branch with the message
                        // field as payload, itself empty if absent.
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            // Parsed with a plain Class here, while other methods use a TypeToken.
                            // For a non-generic bean, both forms give Gson the same type and the
                            // same result.
                            ZhuBoBean zhuBoBean = new Gson().fromJson(MyApplication.jsonObject(o), ZhuBoBean.class);

                            allView.callBack(zhuBoBean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), error);
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        // The listener uses end both to stop a loading state and as the only
                        // failure signal; no exception detail is passed.
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //红包提现
    public void red_withdrawal_p(AllView allView, String mark, String token, String price, String pay_type) {

        // The token goes in one map and price and pay_type in a second. The service method
        // receives them separately and decides where each is placed. The amount is sent under the
        // key price here, while withdrawal_p sends the same argument under price_id.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", token);
        allView.callBack(start, start);


        HashMap<String, String> bodys = new HashMap<>();
        bodys.put("price", price);
        bodys.put("pay_type", pay_type);


        NetDataManager._allrxinternet.withdrawal_redbag(headers, bodys)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("withdrawal_p", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {


                            // On success the payload is the fixed string withdrawal, not parsed
                            // data. The listener only learns that the server answered with code
                            // 200.
                            allView.callBack("withdrawal", mark + "");

                        } else {
                            // A refusal uses end_tixian, the mark shared by all the withdrawal
                            // methods, with the server message as payload, so one handler can show
                            // it.
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "end_tixian");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("price_list", "error--> " + e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();

                        // By the time a normal reply completes, onNext has already disposed the
                        // subscription. This end is therefore sent when the stream completes
                        // without emitting an item.
                        allView.callBack("", "end");
                    }
                });
    }


    //合作伙伴提现档位
    public void price_partnerlist(AllView allView, String mark, String token) {

        // Same flow as price_list but against the partner endpoint. A 200 reply is mapped to
        // PartearBean.
        HashMap<String, String> mmap = new HashMap<>();
        mmap.put("token", token);
        allView.callBack(start, start);

        NetDataManager._allrxinternet.price_partnerlist(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("price_list", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            PartearBean bean = new Gson().fromJson(MyApplication.jsonObject(o), new TypeToken<PartearBean>() {
                            }.getType());


                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), error);
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //提现档位
    public void price_list(AllView allView, String mark, String token) {

        // A 200 reply is mapped to WithBean and forwarded under the caller's mark. extentsion maps
        // its reply to the same type.
        HashMap<String, String> mmap = new HashMap<>();
        mmap.put("token", token);
        allView.callBack(start, start);

        NetDataManager._allrxinternet.price_list(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("price_list", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            WithBean bean = new Gson().fromJson(MyApplication.jsonObject(o), new TypeToken<WithBean>() {
                            }.getType());


                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), error);
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }


    //支付宝绑定
    public void alipay_bind(AllView allView, String mark, String token) {

        // A 200 reply becomes PayBindBean. A refusal sends the server message under error, and a
        // failed request sends end with an empty payload.
        HashMap<String, String> mmap = new HashMap<>();
        mmap.put("token", token);
        allView.callBack(start, start);

        NetDataManager._allrxinternet.alipay_bind(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("alipay_bind", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            PayBindBean bean = new Gson().fromJson(MyApplication.jsonObject(o), new TypeToken<PayBindBean>() {
                            }.getType());


                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), error);
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //提现
    public void withdrawal_p(AllView allView, String mark, String token, String price, String pay_type) {

        // The price argument is sent under the key price_id, unlike withdrawal and
        // red_withdrawal_p, which send it under price. Callers must pass whatever value this
        // endpoint expects for that key.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", token);
        allView.callBack(start, start);


        HashMap<String, String> bodys = new HashMap<>();
        bodys.put("price_id", price);
        bodys.put("pay_type", pay_type);


        NetDataManager._allrxinternet.withdrawal_p(headers, bodys)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("withdrawal_p", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {


                            // The payload is again the fixed string withdrawal, so listeners can
                            // share one success handler across the withdrawal calls.
                            allView.callBack("withdrawal", mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "end_tixian");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("price_list", "error--> " + e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();

                        allView.callBack("", "end");
                    }
                });
    }

    //提现
    public void withdrawal(AllView allView, String mark, String token, String price, String pay_type) {

        // Sends price and pay_type in the body map and the token in its own map, with the same
        // callbacks as red_withdrawal_p: withdrawal, end_tixian or end.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", token);
        allView.callBack(start, start);


        HashMap<String, String> bodys = new HashMap<>();
        bodys.put("price", price);
        bodys.put("pay_type", pay_type);


        NetDataManager._allrxinternet.withdrawal(headers, bodys)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("withdrawal", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {


                            allView.callBack("withdrawal", mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "end_tixian");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("price_list", "error--> " + e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();

                        allView.callBack("", "end");
                    }
                });
    }

    //看视频赚积分
    public void lookvideo(AllView allView, String mark) {

        HashMap<String, String> mmap = new HashMap<>();

        // The token is read from UserDataManager rather than taken as an argument, and no start is
        // sent. A failed request is only logged, so the listener hears back only when a reply
        // arrives.
        mmap.put("token", UserDataManager.getInstance().getToken());
        NetDataManager._allrxinternet.lookvideo(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("lookvideo", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {


                            // Success sends the fixed string lookvideo. A refusal reuses
                            // end_tixian, the withdrawal failure mark, so that handler must also
                            // cover this call.
                            allView.callBack("lookvideo", mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "end_tixian");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("lookvideo", "error--> " + e.toString());

                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }

    //推广提现
    public void withdrawalextentsion(AllView allView, String mark, String token, String price, String pay_type) {

        // Same body keys (price, pay_type) and the same success and failure marks as withdrawal,
        // against the extension endpoint.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", token);
        allView.callBack(start, start);


        HashMap<String, String> bodys = new HashMap<>();
        bodys.put("price", price);
        bodys.put("pay_type", pay_type);


        NetDataManager._allrxinternet.withdrawalextentsion(headers, bodys)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("withdrawal", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {


                            allView.callBack("withdrawal", mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "end_tixian");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("price_list", "error--> " + e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();

                        allView.callBack("", "end");
                    }
                });
    }

    //主播提现记录
    public void zhubowithdrawalp_log(AllView allView, String mark, String page, String pagesize, String type) {

        // The page size goes under page_count here, but under pagesize in withdrawalp_log and
        // withdrawal_log. The type goes under price_type in all three. The token comes from
        // UserDataManager, not from a parameter.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);

        HashMap<String, String> body = new HashMap<>();

        body.put("page", page);
        body.put("page_count", pagesize);
        body.put("price_type", type);
        NetDataManager._allrxinternet.zhubowithdrawp_log(mmap, body)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("withdrawal_log", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {


                            // A 200 reply is mapped to ZhuboTixianDetailsBean and forwarded under
                            // the caller's mark.
                            ZhuboTixianDetailsBean bean = new Gson().fromJson(MyApplication.jsonObject(o), new TypeToken<ZhuboTixianDetailsBean>() {
                            }.getType());


                            allView.callBack(bean, mark + "");

                        } else {
                            // This passes the literal error, which equals the error constant, so
                            // listeners see the same mark either way.
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("withdrawal_log", "error--> " + e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }

    //提现记录
    public void withdrawalp_log(AllView allView, String mark, String page, String pagesize, String type) {

        // Same paging body as withdrawal_log, but against a different endpoint and mapped to
        // PartenerLogBean.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);

        HashMap<String, String> body = new HashMap<>();

        body.put("page", page);
        body.put("pagesize", pagesize);
        body.put("price_type", type);
        NetDataManager._allrxinternet.withdrawp_log(mmap, body)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("withdrawal_log", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {


                            PartenerLogBean bean = new Gson().fromJson(MyApplication.jsonObject(o), new TypeToken<PartenerLogBean>() {
                            }.getType());


                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("withdrawal_log", "error--> " + e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }

    //提现记录
    public void withdrawal_log(AllView allView, String mark, String page, String pagesize, String type) {

        // Paging values are passed as the caller gave them, as strings, with no check here. An
        // empty page string is sent as-is.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);

        HashMap<String, String> body = new HashMap<>();

        body.put("page", page);
        body.put("pagesize", pagesize);
        body.put("price_type", type);
        NetDataManager._allrxinternet.withdrawal_log(mmap, body)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("withdrawal_log", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {


                            // A 200 reply is mapped to MoneyLogBean and forwarded under the
                            // caller's mark.
                            MoneyLogBean bean = new Gson().fromJson(MyApplication.jsonObject(o), new TypeToken<MoneyLogBean>() {
                            }.getType());


                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("withdrawal_log", "error--> " + e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }

    //版本展示配置
    public void get_verstion_show(AllView allView, String mark) {


        // Sends no token, no parameters and no start. Success here is a code of 200 even though
        // the reply is parsed into the same IshowBean type that isShow judges by the value 1.
        NetDataManager._allrxinternet.get_verstion_show()//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("get_verstion_show", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            IshowBean bean = new Gson().fromJson(MyApplication.jsonObject(o), new TypeToken<IshowBean>() {
                            }.getType());


                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("withdrawal_log", "error--> " + e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }

    //更多游戏
    public void more_game(AllView allView, String mark) {

        // A 200 reply becomes MoreBean. A refusal goes out under error and a failed request under
        // end.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);

        NetDataManager._allrxinternet.more_game(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("more_game", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            MoreBean bean = new Gson().fromJson(MyApplication.jsonObject(o), new TypeToken<MoreBean>() {
                            }.getType());


                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("get_app_img", "error--> " + e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }

    //广告页
    public void get_app_img(AllView allView, String mark) {
        // The reply is mapped to SocialBean. Failures are logged under the get_app_img tag, which
        // more_game also uses.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);

        NetDataManager._allrxinternet.get_app_img(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("get_app_img", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            SocialBean bean = new Gson().fromJson(MyApplication.jsonObject(o), new TypeToken<SocialBean>() {
                            }.getType());


                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        Log.i("get_app_img", "error--> " + e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();


                    }
                });
    }

    //九州游戏信息
    public void gamejiuzhou(AllView allView, String mark) {
        // Both a refusal and a failed request use the gamejiuzhou_error mark, so this screen
        // watches one error mark instead of the usual error and end pair. On a failed request the
        // payload is an empty string.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);

        NetDataManager._allrxinternet.game_jiuzhou(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("gamejiuzhou", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            GameInfoBean bean = new Gson().fromJson(MyApplication.jsonObject(o), GameInfoBean.class);

                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "gamejiuzhou_error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "gamejiuzhou_error");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //任务列表
    public void game_jiuzhou_task(AllView allView, String mark) {
        // Uses the one-argument form of the service's game_jiuzhou_task. The two-argument form,
        // with a body, is used by game_jiuzhou_task_post.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);

        NetDataManager._allrxinternet.game_jiuzhou_task(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("game_jiuzhou_task", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            GameTaskbean bean = new Gson().fromJson(MyApplication.jsonObject(o), GameTaskbean.class);

                            // The whole task bean is sent first. The game object inside data is
                            // then delivered separately, so a full reply produces two callbacks in
                            // that order.
                            allView.callBack(bean, mark + "");
                            // getCode_game returns the text of data.game. It returns an empty
                            // string when data is missing, when data is not an object, or when it
                            // has no game key.
                            String data = getCode_game(MyApplication.jsonObject(o), "data");

                            // A length of two or less covers an empty string, {} and []. For
                            // example, a reply without a game key gives length 0 and the second
                            // callback is skipped, while any real object such as one with a level
                            // field passes.
                            if (data.length() > 2) {
                                GameDataBean gameDataBean = new Gson().fromJson(data, GameDataBean.class);
                                allView.callBack(gameDataBean, "game_jiuzhou_task_getGameDataBean");
                            }

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //提交关卡任务
    public void game_jiuzhou_task_post(AllView allView, String mark, String level) {
        // The level travels in a JSON body built from a one-entry map and sent with the
        // application/json media type. The token goes in the separate map.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("level", level);
        String jsonObject = MyApplication.jsonObject(maps);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);

        // The body overload of game_jiuzhou_task is the submit call. Its 200 reply is mapped to
        // WarldMoneyBean.
        NetDataManager._allrxinternet.game_jiuzhou_task(mmap, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("game_jiuzhou_task_post", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            WarldMoneyBean bean = new Gson().fromJson(MyApplication.jsonObject(o), WarldMoneyBean.class);

                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }


    //------------------------------------充值------------------------------------//

    //支付宝充值
    public void commonGameChargeAlipay(AllView allView, String mark, Map<String, Object> params) {
        // The caller's params map is serialized as-is into the JSON body; nothing is added or
        // checked here. The token comes from UserDataManager.
        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);

        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.commonGameChargeAlipay(mmap, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("commonGameChargeAlipay", MyApplication.jsonObject(o));
                        // A 200 reply is mapped to PayNetBean for the listener. A refusal sends
                        // the server message under error.
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            PayNetBean bean = new Gson().fromJson(MyApplication.jsonObject(o), PayNetBean.class);

                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //微信充值
    public void commonGameChargeWeixin(AllView allView, String mark, Map<String, Object> params) {
        // Builds the JSON body and token map the same way as the Alipay variant. A 200 reply is
        // likewise mapped to PayNetBean.
        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);

        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.commonGameChargeAlipay(mmap, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("commonGameChargeWeixin", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            PayNetBean bean = new Gson().fromJson(MyApplication.jsonObject(o), PayNetBean.class);

                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

//------------------------------------充值------------------------------------//


    //------------------------------------成为主播------------------------------------//
    //是否满足主播条件
    public void isregisterreward(AllView allView, String mark) {
        // On success, the data field is forwarded as text rather than as a bean. getCode coerces
        // non-string values, so a boolean true arrives as the string true and an object arrives as
        // its JSON text.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.isregisterreward(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("isregisterreward", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            // Listeners compare this string themselves. If the data field is
                            // absent, the value is an empty string, not null.
                            String data = getCode(MyApplication.jsonObject(o), "data");


                            allView.callBack(data, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //成为主播
    public void getregisterreward(AllView allView, String mark) {
        // Same handling as isregisterreward: the data field is forwarded as text under the
        // caller's mark, and the caller decides what counts as granted.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.getregisterreward(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.i("getregisterreward", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            String data = getCode(MyApplication.jsonObject(o), "data");


                            allView.callBack(data, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }


    //------------------------------------成为主播------------------------------------//

    //分享赚钱
    public void sharepage(AllView allView, String mark) {
        // A full reply can produce up to three callbacks after start, in this order: the
        // SharGameBean under the caller's mark, then the login_log list, then either the
        // extion_list list or extion_list_null.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.sharepage(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("sharepage", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            SharGameBean bean = new Gson().fromJson(MyApplication.jsonObject(o), SharGameBean.class);

                            allView.callBack(bean, mark + "");

                            // get_log reads data.login_log as text. A value of length two or less,
                            // such as [] or the empty string returned when the key is missing, is
                            // skipped without any callback.
                            String login_log = get_log(MyApplication.jsonObject(o), "data", "login_log");

                            if (login_log.length() > 2) {
                                // The array text is parsed again into LogBean objects, separately
                                // from the SharGameBean parse above.
                                allView.callBack(LogBeanLists(login_log), "login_log");

                            }

                            String extion_list = get_log(MyApplication.jsonObject(o), "data", "extion_list");

                            // Unlike login_log, an empty extion_list is announced with
                            // extion_list_null and an empty payload, so the listener gets a signal
                            // even when there are no entries.
                            if (extion_list.length() > 2) {
                                allView.callBack(ExtionBeanLists(extion_list), "extion_list");
                            } else {
                                allView.callBack("", "extion_list_null");

                            }


                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    /**
     * An anonymous TypeToken subclass keeps the element type that Java erases from a plain
     * ArrayList class, so Gson builds LogBean objects rather than generic maps. Gson returns null
     * for null input and throws JsonSyntaxException on malformed text; neither case is caught
     * here.
     */
    public ArrayList<LogBean> LogBeanLists(String json) {
        Type listType = new TypeToken<ArrayList<LogBean>>() {
        }.getType();

        return new Gson().fromJson(json, listType);
    }

    /**
     * Same technique as LogBeanLists, for the extion_list array. Malformed text throws inside
     * onNext in sharepage, where it is not caught.
     */
    public ArrayList<ExtionBean> ExtionBeanLists(String json) {
        Type listType = new TypeToken<ArrayList<ExtionBean>>() {
        }.getType();

        return new Gson().fromJson(json, listType);
    }


    //领取推广积分
    public void extentsion(AllView allView, String mark, String token) {

        // Uses the token passed by the caller, unlike most of the later methods. The reply is
        // mapped to WithBean, the same type as price_list.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", token);
        allView.callBack(start, start);


        NetDataManager._allrxinternet.extentsion(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("price_list", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            WithBean bean = new Gson().fromJson(MyApplication.jsonObject(o), new TypeToken<WithBean>() {
                            }.getType());

                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //新注册红包
    public void getRedPage(AllView allView, String mark, String token) {
        // The request token comes from UserDataManager. No start is sent, and both a refusal and a
        // failed request go out under token_lose, the same treatment user_info uses.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());


        NetDataManager._allrxinternet.getRedPage(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("getRedPage", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            RedLimitBean bean = new Gson().fromJson(MyApplication.jsonObject(o), new TypeToken<RedLimitBean>() {
                            }.getType());


                            // A 200 reply becomes RedLimitBean under the caller's mark.
                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), token_lose);
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack(token_lose, token_lose);
                        Log.i("wx_login", "error--> " + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }


    //------------------------------------充值  开通------------------------------------//

    //支付宝充值
    public void commonGameChargeAlipay_1(AllView allView, String mark, Map<String, Object> params) {
        // Same shape as commonGameChargeAlipay but calls the service's commonGameChargeAlipay_1
        // method. The reply is again mapped to PayNetBean.
        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);

        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.commonGameChargeAlipay_1(mmap, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("commonGameChargeAlipay", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            PayNetBean bean = new Gson().fromJson(MyApplication.jsonObject(o), PayNetBean.class);

                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //微信充值
    public void commonGameChargeWeixin_1(AllView allView, String mark, Map<String, Object> params) {
        // Builds the JSON body from params and calls commonGameChargeWeixin_1. A 200 reply becomes
        // PayNetBean.
        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);

        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.commonGameChargeWeixin_1(mmap, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("commonGameChargeWeixin", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            PayNetBean bean = new Gson().fromJson(MyApplication.jsonObject(o), PayNetBean.class);

                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

//------------------------------------充值  开通------------------------------------//


    //红包列表
    public void red_bag(AllView allView, String mark) {
        // Sends start, then fetches the red packet list with the stored token.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.red_bag(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.i("red_bag", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            String data = getCode(MyApplication.jsonObject(o), "data");
                            // When data is two characters or shorter, nothing at all is sent. This
                            // covers an empty list [] and the empty string from a missing field.
                            // After start, the listener then gets no further callback for an empty
                            // list; only a longer data field leads to a RedListBean.
                            if (data.length() > 2) {
                                RedListBean bean = new Gson().fromJson(MyApplication.jsonObject(o), RedListBean.class);

                                allView.callBack(bean, mark + "");
                            }

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //打开红包
    public void red_bag_open(AllView allView, String mark, Map<String, Object> params) {
        // The caller's params become the JSON body. The token goes in a separate map read from
        // UserDataManager.
        String jsonObject = MyApplication.jsonObject(params);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);


        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.red_bag_open(mmap, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("red_bag_open", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {

                            // A 200 reply becomes OpenRedBean under the caller's mark.
                            OpenRedBean bean = new Gson().fromJson(MyApplication.jsonObject(o), OpenRedBean.class);

                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();

                        // An HTTP error status arrives as retrofit2.HttpException. Its message is
                        // sent under the caller's mark with error appended; for example, mark open
                        // becomes openerror. end then follows for every failure, so an HTTP error
                        // produces two callbacks and any other failure produces one.
                        if (e instanceof retrofit2.HttpException) {
                            allView.callBack(e.getMessage() + "", mark + "error");
                        }


                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }


    /**
     * Returns the named field's value as text, or an empty string when the field is absent or the
     * text cannot be parsed as a JSON object. Numbers and booleans are coerced, so a reply with
     * code 200 gives the string 200. The result is never null, so callers call equals on it
     * directly.
     */
    public static String getCode(String json, String code) {
        String key = "";
        try {
            JSONObject object = new org.json.JSONObject(json);
            if (object.has(code)) {
                key = object.getString(code);
            }

        } catch (JSONException e) {
            // Parse failures are only printed. The caller sees the empty string and falls into its
            // failure branch.
            e.printStackTrace();
        }
        return key;
    }

    /**
     * A two-level lookup: reads the named field as text, parses that text as a JSON object and
     * returns its game field as text. If the field is missing, is not an object, or has no game
     * key, the JSONException is caught and the empty string is returned.
     */
    public static String getCode_game(String json, String code) {
        String key = "";
        try {
            JSONObject object = new org.json.JSONObject(json);
            if (object.has(code)) {
                String s = object.getString(code);

                // getString returns the nested object as JSON text, so it is parsed a second time
                // to reach the inner key.
                org.json.JSONObject object1 = new org.json.JSONObject(s);
                key = object1.getString("game");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return key;
    }


    /**
     * The general form of getCode_game with the inner key as a parameter. For example,
     * get_log(reply, data, login_log) returns the login_log array as text when data holds one, and
     * an empty string when data is an empty object, because the inner getString throws and is
     * caught.
     */
    public static String get_log(String json, String code, String code1) {
        String key = "";
        try {
            JSONObject object = new org.json.JSONObject(json);
            if (object.has(code)) {
                String s = object.getString(code);
                org.json.JSONObject object1 = new org.json.JSONObject(s);
                key = object1.getString(code1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return key;
    }


    //合作伙伴
    public void partner(AllView allView, String mark) {
        // Reads the token from the stored user object through getUser(), like the share-coin
        // methods below, rather than through getToken() as the earlier methods do.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getUser().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.partner(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json
                        Log.i("parternerBean", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {

                            // A 200 reply becomes ParternerBean under the caller's mark.
                            ParternerBean bean = new Gson().fromJson(MyApplication.jsonObject(o), new TypeToken<ParternerBean>() {
                            }.getType());

                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    /* 分红币任务 */
    public void getUserShareCoin(AllView allView, String mark) {
        // The response is logged twice, once through Gson and once through
        // MyApplication.jsonObject, before the status check. A 200 reply becomes
        // UserShareTaskBean.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getUser().getToken());

        allView.callBack(start, start);

        NetDataManager._allrxinternet.getUserShareCoin(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("onNext", new Gson().toJson(o));
                        Log.e("分红币任务", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {

                            UserShareTaskBean bean = new Gson().fromJson(MyApplication.jsonObject(o), UserShareTaskBean.class);

                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }


    //看视频任务分红币
    public void userShareCoinVideo(AllView allView, String mark, HashMap<String, Object> params) {
        // The caller's params are serialized into the JSON body. The token goes in the separate
        // map from the stored user.
        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);

        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getUser().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.userShareCoinVideo(mmap, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("看视频获取分红币", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {

                            // A 200 reply becomes UserShareCoinVideoBean under the caller's mark.
                            UserShareCoinVideoBean bean = new Gson().fromJson(MyApplication.jsonObject(o), UserShareCoinVideoBean.class);

                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //签到
    public void userShareCoinSign(AllView allView, String mark, HashMap<String, Object> params) {
        // The caller's params become the JSON body, sent with the stored user's token.
        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);

        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getUser().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.userShareCoinSign(mmap, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("签到", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {

                            // The reply is parsed with the same UserShareCoinVideoBean type as the
                            // video reward.
                            UserShareCoinVideoBean bean = new Gson().fromJson(MyApplication.jsonObject(o), UserShareCoinVideoBean.class);

                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //分红币任务
    public void userShareCoinPut(AllView allView, String mark, HashMap<String, Object> params) {
        // The caller's params become the JSON body.
        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);

        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getUser().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.userShareCoinPut(mmap, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("分红币任务", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {

                            // A 200 reply is mapped to DataBooleanBean, the type also used by the
                            // withdrawal apply call.
                            DataBooleanBean bean = new Gson().fromJson(MyApplication.jsonObject(o), DataBooleanBean.class);

                            allView.callBack(bean, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //检查看视频任务每日是否用过上限
    public void userShareCoinLimitVideo(AllView allView, String mark, HashMap<String, Object> params) {
        // The JSON body is logged before sending, so the exact text checked by the server appears
        // in the log.
        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);

        Log.e("json", jsonObject);

        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getUser().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.userShareCoinLimitVideo(mmap, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("看视频获取分红币每日使用上限", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {

                            DataBooleanBean bean = new Gson().fromJson(MyApplication.jsonObject(o), DataBooleanBean.class);

                            // The payload is null here: only the caller's mark carries the result
                            // of a 200 reply. The listener must not read the payload for this
                            // mark.
                            allView.callBack(null, mark + "");

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //充值提升分红币每日使用上限
    public void userShareCoinLimitCharge(AllView allView, String mark, HashMap<String, Object> params) {
        // The caller's params become the JSON body.
        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);

        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getUser().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.userShareCoinLimitCharge(mmap, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("充值提升分红币每日使用上限", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            Gson gson = new Gson();
                            // Any exception from the Gson parse, such as a field of the wrong JSON
                            // type, is caught and turned into a fixed failure message under error.
                            // A malformed 200 reply therefore cannot escape into RxJava's error
                            // path.
                            try {


                                UserShareCoinChargeBean bean = gson.fromJson(MyApplication.jsonObject(o), UserShareCoinChargeBean.class);

                                allView.callBack(bean, mark + "");
                            } catch (Exception e) {
                                e.printStackTrace();

                                allView.callBack("发起支付失败", error);
                            }


                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //购买VIP+加倍卡
    public void userVipBuy(AllView allView, String mark, HashMap<String, Object> params) {
        // Same request and parse handling as userShareCoinLimitCharge, but sent through
        // userVipBuy. The reply is parsed into the same UserShareCoinChargeBean type.
        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);

        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getUser().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.userVipBuy(mmap, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("购买vip加倍卡", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            Gson gson = new Gson();
                            try {


                                // The parse is wrapped in the same try as the charge call, so a
                                // malformed reply becomes the fixed failure text under error.
                                UserShareCoinChargeBean bean = gson.fromJson(MyApplication.jsonObject(o), UserShareCoinChargeBean.class);

                                allView.callBack(bean, mark + "");
                            } catch (Exception e) {
                                e.printStackTrace();

                                allView.callBack("发起支付失败", error);
                            }


                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //用户分红币收入提现配置
    public void getUserWithdrawConfigShareCoinIncome(AllView allView, String mark) {
        // Fetches the withdrawal configuration with no body; the token comes from the stored user.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getUser().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.getUserWithdrawConfigShareCoinIncome(mmap)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("用户分红币收入提现配置", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            Gson gson = new Gson();
                            try {


                                ShareCoinConfigBean shareCoinConfigBean = gson.fromJson(MyApplication.jsonObject(o), ShareCoinConfigBean.class);
                                // Only the list inside data is passed, as a raw List, so listeners
                                // cast the elements themselves. A reply whose data is missing
                                // reaches callBack with a null payload.
                                List data = shareCoinConfigBean.getData();
                                allView.callBack(data, mark + "");
                            } catch (Exception e) {
                                e.printStackTrace();

                                allView.callBack("获取提现配置失败", error);
                            }


                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //发起提现(分红币收益)
    public void userWithdrawApplyShareCoinIncome(AllView allView, String mark, HashMap<String, Object> params) {
        // The caller's params become the JSON body.
        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);

        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getUser().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.userWithdrawApplyShareCoinIncome(mmap, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("发起提现(分红币收益)", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            Gson gson = new Gson();
                            try {


                                // A 200 reply is mapped to DataBooleanBean. A parse exception
                                // turns into the fixed withdrawal failure text under error.
                                DataBooleanBean bean = gson.fromJson(MyApplication.jsonObject(o), DataBooleanBean.class);

                                allView.callBack(bean, mark + "");
                            } catch (Exception e) {
                                e.printStackTrace();

                                allView.callBack("提现失败", error);
                            }


                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //用户分红币收入记录
    public void userIncomeShareCoinIncomeLog(AllView allView, String mark, HashMap<String, Object> params, boolean isLoadMore) {

        // params is handed to the service as a map, not as a JSON body, so paging values are
        // placed however the service method declares them.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getUser().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.userIncomeShareCoinIncomeLog(mmap, params)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("用户分红币收益记录", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            Gson gson = new Gson();
                            try {


                                ShareCoinIncomeLogBean bean = gson.fromJson(MyApplication.jsonObject(o), ShareCoinIncomeLogBean.class);
                                // A 200 reply without data is reported as a load failure under
                                // error, not as an empty page.
                                if (bean.getData() != null) {

                                    ShareCoinIncomeLogBean.DataBeanX data = bean.getData();
                                    // The caller's isLoadMore flag is stored on the page object.
                                    // When the page comes back, the listener can tell whether it
                                    // answered a first load or a later one.
                                    data.setLoadMore(isLoadMore);

                                    allView.callBack(data, mark + "");

                                } else {
                                    allView.callBack("分红币收益记录加载失败", error);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                allView.callBack("分红币收益记录加载失败", error);
                            }

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //用户分红币获取记录
    public void userIncomeShareCoinLog(AllView allView, String mark, HashMap<String, Object> params, boolean isLoadMore) {

        // Same paging flow as the income log, against the share-coin acquisition endpoint.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getUser().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.userIncomeShareCoinLog(mmap, params)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("用户分红币获得记录", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            Gson gson = new Gson();
                            try {

                                ShareCoinGetWayLogBean bean = gson.fromJson(MyApplication.jsonObject(o), ShareCoinGetWayLogBean.class);

                                // A missing data field is reported as a load failure. Otherwise
                                // the page carries the caller's isLoadMore flag back to the
                                // listener.
                                if (bean.getData() != null) {
                                    ShareCoinGetWayLogBean.DataBeanX data = bean.getData();
                                    data.setLoadMore(isLoadMore);

                                    allView.callBack(data, mark + "");

                                } else {
                                    allView.callBack("分红币获得记录加载失败", error);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                allView.callBack("分红币获得记录加载失败", error);
                            }

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //好友列表
    public void userFriend(AllView allView, String mark, HashMap<String, Object> params, boolean isLoadMore) {

        // Loads the friend list with the same paging pattern: params map, isLoadMore flag and a
        // failure text for a missing data field.
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getUser().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.userFriend(mmap, params)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("好友列表", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            Gson gson = new Gson();
                            try {

                                FriendListBean bean = gson.fromJson(MyApplication.jsonObject(o), FriendListBean.class);

                                if (bean.getData() != null) {
                                    FriendListBean.DataBeanX data = bean.getData();
                                    // The flag lets the listener match the returned page to the
                                    // request that asked for it.
                                    data.setLoadMore(isLoadMore);

                                    allView.callBack(data, mark + "");

                                } else {
                                    allView.callBack("好友列表加载失败", error);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                allView.callBack("好友列表加载失败", error);
                            }

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //加入qq群获得分红币
    public void joinQqGroup(AllView allView, String mark, HashMap<String, Object> params) {
        // The caller's params become the JSON body, sent with the stored user's token.
        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);
        HashMap<String, String> mmap = new HashMap<>();

        mmap.put("token", UserDataManager.getInstance().getUser().getToken());

        allView.callBack(start, start);


        NetDataManager._allrxinternet.joinQqGroup(mmap, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("加入扣扣群获得分红币", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {
                            // Success passes a null payload and the mark as given, without the
                            // empty-string concatenation the other methods use. A null mark
                            // therefore reaches the listener as null.
                            allView.callBack(null, mark);

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    /* 获取注册活动领取信息 */
    public void getActRegInfo(AllView allView, String mark) {
        // The token is passed to the service as a plain string rather than inside a map, as in the
        // other registration-activity calls below.
        Log.e("获取注册活动信息", "获取注册活动信息");
        String token = UserDataManager.getInstance().getUser().getToken();

        allView.callBack(start, start);


        NetDataManager._allrxinternet.getActRegInfo(token)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("获取注册活动信息", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {

                            String data = MyApplication.jsonObject(o);
                            // The TypeToken here names a non-generic type, so it gives the same
                            // result as passing RegisterActRedpackBean.class.
                            Type type = new TypeToken<RegisterActRedpackBean>() {
                            }.getType();
                            RegisterActRedpackBean redpackBean = new Gson().fromJson(data, type);

                            allView.callBack(redpackBean, mark);


                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();

                        Log.e("获取注册活动信息", e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }


    /* 打开注册活动红包*/
    public void openActRegRedPack(AllView allView, String mark, HashMap<String, Object> params) {
        // The caller's params become the JSON body, and the token is passed as a string.
        Log.e("打开红包", "打开红包");
        String token = UserDataManager.getInstance().getUser().getToken();

        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);

        allView.callBack(start, start);


        NetDataManager._allrxinternet.openActRegRedPack(token, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("打开红包", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {

                            OpenRegRedPackBean bean = new Gson().fromJson(MyApplication.jsonObject(o), OpenRegRedPackBean.class);

                            // Only the data part of the reply is forwarded. On success the
                            // listener never sees the envelope's code or message.
                            allView.callBack(bean.getData(), mark);


                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();

                        Log.e("打开红包", e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    /* 双倍领取注册活动红包*/
    public void openDoubleActRegRedPack(AllView allView, String mark, HashMap<String, Object> params) {
        // Same request and forwarding as openActRegRedPack, against the double-claim endpoint.
        // Only the reply's data reaches the listener.
        Log.e("双倍领取", "双倍领取");
        String token = UserDataManager.getInstance().getUser().getToken();

        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);

        allView.callBack(start, start);


        NetDataManager._allrxinternet.openDoubleActRegRedPack(token, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("双倍领取", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {

                            OpenRegRedPackBean bean = new Gson().fromJson(MyApplication.jsonObject(o), OpenRegRedPackBean.class);

                            allView.callBack(bean.getData(), mark);


                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();

                        Log.e("双倍领取", e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    /* 获取注册活动红包提现配置*/
    public void getWithdrawConfigByRegActIncome(AllView allView, String mark) {
        // Fetches the withdrawal configuration with only the token string; no body is sent.
        Log.e("获取提现配置", "获取提现配置");
        String token = UserDataManager.getInstance().getUser().getToken();

        allView.callBack(start, start);


        NetDataManager._allrxinternet.getWithdrawConfigByRegActIncome(token)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("获取提现配置", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {

                            WithMoney4RegisterRedpackBean bean = new Gson().fromJson(MyApplication.jsonObject(o), WithMoney4RegisterRedpackBean.class);

                            // Forwards just the data of WithMoney4RegisterRedpackBean under the
                            // caller's mark.
                            allView.callBack(bean.getData(), mark);


                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();

                        Log.e("获取提现配置", e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    /* 发起注册活动红包提现*/
    public void applyWithdrawRegActIncome(AllView allView, String mark, HashMap<String, Object> params) {
        // The caller's params become the JSON body, and the token is passed as a string.
        Log.e("发起提现", "发起提现");
        String token = UserDataManager.getInstance().getUser().getToken();
        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);

        allView.callBack(start, start);


        NetDataManager._allrxinternet.applyWithdrawRegActIncome(token, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("发起提现", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {

                            RegActWithdrawResBean bean = new Gson().fromJson(MyApplication.jsonObject(o), RegActWithdrawResBean.class);

                            // isData() gives the reply's boolean data field, and that boolean is
                            // the payload. A 200 reply whose data is false therefore still goes
                            // out under the caller's mark, and the listener must check the value.
                            allView.callBack(bean.isData(), mark);


                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();

                        Log.e("发起提现", e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    /* 注册红包收益记录*/
    public void getRegActIncomeLog(AllView allView, String mark, HashMap<String, Object> params) {
        // params is passed as a map, not a JSON body. Only the data of RegActMoneyLogBean reaches
        // the listener.
        Log.e("注册红包收益记录", "注册红包收益记录");
        String token = UserDataManager.getInstance().getUser().getToken();

        allView.callBack(start, start);


        NetDataManager._allrxinternet.getRegActIncomeLog(token, params)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("注册红包收益记录", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {

                            RegActMoneyLogBean bean = new Gson().fromJson(MyApplication.jsonObject(o), RegActMoneyLogBean.class);

                            allView.callBack(bean.getData(), mark);


                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();

                        Log.e("注册红包收益记录", e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //手机号一键登录
    public void login_aliyun_phone(AllView allView, String mark, String access_token) {
        // The channel header carries Constant.MARKET_NAME, while the form body sends its own fixed
        // channel field. Header and body values are independent, so changing one does not change
        // the other.
        HashMap<String, String> mmap = new HashMap<>();
        mmap.put("channel", Constant.MARKET_NAME);

        // The fields are built into a FormBody, so they are sent form-encoded. Because FormBody is
        // a RequestBody and the call below passes the URL before the body, it selects the
        // commanPublic overload that uses all2.
        FormBody body = new FormBody.Builder()
                .add("anchor_identity", Constant.anchor_identity)
                .add("access_token", access_token)
                .add("app_type", "ANDROID")
                .add("channel", "msdt-android")
                .add("sign_key", "YOUR_SIGN_KEY")
                .add("market", "")
                .add("android_id", MyApplication.getInstance().getAndroid_Id())
                .build();

        commanPublic(new MoveNet() {
            @Override
            public void data(MoveNetBean mdata) {
                // State 1 means a reply arrived. It is re-serialized and mapped to
                // AliyunTokenBean, and only an inner code of 200 counts as success. A refused
                // login and a failed request both use the er mark, with the server message or the
                // failure text as payload.
                if (mdata.getState() == 1) {
                    Object data = mdata.getData();
                    Log.i("magtag", "successs " + MyJsonObject.jsonObject(data));
                    AliyunTokenBean bean = MyJsonObject.fromJson(MyJsonObject.jsonObject(data), AliyunTokenBean.class, 0);
                    if (bean.getCode().equals("200")) {
                        Log.i("magtag", "successs");
                        allView.callBack(bean, mark + "");
                    } else {
                        Log.i("magtag", "successs0000 " + bean.getMessage());
                        allView.callBack(bean.getMessage(), "er");
                    }
                } else {
                    allView.callBack(mdata.getMsg(), "er");
                }
            }
        }, mark, mmap, "https://sdk.backend-one.example/api/auth/phone/aliyun", body);
    }

    //通用请求  表单参数
    public synchronized void commanPublic(MoveNet moveNet, String mark, HashMap<String, String> headears, HashMap<String, String> params, String url) {
        // Declared synchronized, but the lock only covers building and subscribing the chain. The
        // reply arrives later on the main thread, outside the lock, so the lock does not order
        // replies from separate calls.
        Log.i("commanPublic", MyJsonObject.jsonObject(headears));
        NetDataManager._allrxinternet.all(url, headears, params)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        Log.i("commanPublic_" + mark, MyJsonObject.jsonObject(o));
                        // Every reply is wrapped with state 1, whatever it contains. Checking the
                        // server's own status is left to the MoveNet listener, as
                        // login_aliyun_phone does.
                        MoveNetBean bean = new MoveNetBean(o, 1);
                        moveNet.data(bean);
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("commanPublic_" + mark, e.toString());
                        // Failures are wrapped with state 0 and the exception text as payload.
                        // Either way, the listener gets exactly one data call per request.
                        MoveNetBean bean = new MoveNetBean(e.toString(), 0);
                        moveNet.data(bean);
                        d.dispose();
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //通用请求  请求体
    public synchronized void commanPublic(MoveNet moveNet, String mark, HashMap<String, String> headears, RequestBody requestBody, String url) {
        // Differs from the form version only in sending a prepared RequestBody through all.
        // Argument order picks the overload: RequestBody before the URL selects this one, and the
        // URL before the RequestBody selects the all2 version below.
        Log.i("commanPublic", MyJsonObject.jsonObject(headears));
        NetDataManager._allrxinternet.all(url, headears, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        Log.i("commanPublic_" + mark, MyJsonObject.jsonObject(o));
                        MoveNetBean bean = new MoveNetBean(o, 1);
                        moveNet.data(bean);
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("commanPublic_" + mark, e.toString());
                        MoveNetBean bean = new MoveNetBean(e.toString(), 0);
                        moveNet.data(bean);
                        d.dispose();
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    //通用请求  请求体(all2接口)
    public synchronized void commanPublic(MoveNet moveNet, String mark, HashMap<String, String> headears, String url, RequestBody requestBody) {
        Log.i("commanPublic", MyJsonObject.jsonObject(headears));
        // Wraps replies and failures into MoveNetBean exactly as the other overloads do, but sends
        // them through all2. login_aliyun_phone reaches this overload.
        NetDataManager._allrxinternet.all2(url, headears, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        Log.i("commanPublic_" + mark, MyJsonObject.jsonObject(o));
                        MoveNetBean bean = new MoveNetBean(o, 1);
                        moveNet.data(bean);
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("commanPublic_" + mark, e.toString());
                        MoveNetBean bean = new MoveNetBean(e.toString(), 0);
                        moveNet.data(bean);
                        d.dispose();
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    /* 游戏数据上报*/
    public void game_report(AllView allView, String mark, Map<String, Object> params) {
        Log.e("发起提现", "发起提现");
        // The token is passed as a string and the caller's params become the JSON body.
        String token = UserDataManager.getInstance().getUser().getToken();
        String jsonObject = MyApplication.jsonObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);

        allView.callBack(start, start);


        NetDataManager._allrxinternet.game_report(token, requestBody)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        //解析json

                        Log.e("发起提现", MyApplication.jsonObject(o));
                        if (getCode(MyApplication.jsonObject(o), code).equals(succss_code)) {

                            // Success sends a fixed confirmation text under the caller's mark
                            // rather than parsed data.
                            allView.callBack("上报成功", mark);

                        } else {
                            allView.callBack(getCode(MyApplication.jsonObject(o), message), "error");
                        }
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();

                        Log.e("发起提现", e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

    /* 时长上报*/
    public void time_up(AllView allView, String mark) {
        Log.e("发起提现", "发起提现");
        // Sends only the stored user's token, with no body.
        String token = UserDataManager.getInstance().getUser().getToken();

        allView.callBack(start, start);


        NetDataManager._allrxinternet.time_up(token)//这是Observable对象(被观察者)
                .subscribeOn(Schedulers.io())//它决定了Observable在哪个线程上执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//就它决定了Subscriber在哪个线程上被触发
                .subscribe(new Observer<Object>() { //观察者
                    Disposable d;   //可用于取消请求

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        // On a reply this only logs; the listener hears nothing after start unless
                        // the request fails, in which case it gets end.
                        Log.e("time_up", MyApplication.jsonObject(o));
                        getCode(MyApplication.jsonObject(o), code).equals(succss_code);
                        d.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        d.dispose();

                        Log.e("发起提现", e.toString());
                        allView.callBack("", "end");
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                    }
                });
    }

}
