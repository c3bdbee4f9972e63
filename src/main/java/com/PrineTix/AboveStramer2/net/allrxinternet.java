/*
 * Declares the Retrofit service that NetDataManager turns into a proxy. Each method maps to one
 * HTTP call and returns an RxJava Observable that runs the call when subscribed. Almost every
 * method has an absolute URL on one of several hosts, so Retrofit ignores the base URL for them,
 * while the all and all2 methods take the URL at call time. Form-encoded methods send their
 * HashMap as fields, HeaderMap becomes request headers, QueryMap becomes query parameters, and
 * Body sends a RequestBody the caller builds. Responses typed as Object come back as Jackson's
 * generic maps and lists.
 */
package com.PrineTix.AboveStramer2.net;

import com.PrineTix.AboveStramer2.bean.IshowBean;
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

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit checks these annotations when a method is first invoked. A FormUrlEncoded method needs
 * at least one field parameter, and Body methods must not be form-encoded. FieldMap, HeaderMap and
 * QueryMap reject null keys or values with an IllegalArgumentException, so callers must leave out
 * absent entries rather than put null. Overloaded names such as all, red_bag and game_jiuzhou_task
 * are chosen by their argument list, which also decides the HTTP verb and encoding.
 */
public interface allrxinternet {

    //商品详情
    @FormUrlEncoded
    @POST("https://shop.backend.example/api/shop/GoodsDetail")
    Observable<GoodDetailsBean> GoodsDetail(
            @FieldMap HashMap<String, String> maps
    );

    //加购
    @FormUrlEncoded
    @POST("https://shop.backend.example/api/shop/addCart")
    Observable<AddCatBean> addCart(
            @FieldMap HashMap<String, String> maps
    );

    //修改地址/获取地址列表
    @FormUrlEncoded
    @POST("https://shop.backend.example/api/User/address")
    Observable<MyadressBean> address(
            @FieldMap HashMap<String, String> maps
    );

    /**
     * Sends the same form to the same endpoint as address; the only difference is the bean type
     * that Jackson fills from the reply. Both methods therefore read one server response through
     * two shapes, and fields that exist in only one bean are ignored or left empty in the other.
     */
    @FormUrlEncoded
    @POST("https://shop.backend.example/api/User/address")
    Observable<AddresBean> getAddress(
            @FieldMap HashMap<String, String> maps
    );

    /**
     * Request here is the shop bean type, not OkHttp's Request. Retrofit keeps its generic
     * parameter, and because that parameter is Object, the payload inside the wrapper stays a
     * generic map or list.
     */
    @FormUrlEncoded
    @POST("https://shop.backend.example/api/User/addressAdd")
    Observable<Request<Object>> addAddress(
            @FieldMap HashMap<String, String> maps
    );


    //获取支付宝绑定ui连接
    @GET("https://sdk.backend.example/api/user/alipay/bind/url")
    Observable<Object>
    alipay_bind(@HeaderMap HashMap<String, String> maps
    );


    ///注册礼金领取
    @POST("https://sdk.backend.example/api/user/withdraw/apply/register/activity/income")
    Observable<Object>
    applyWithdrawRegActIncome(@Header("token") String token, @Body RequestBody body
    );


    //购物车下单
    @FormUrlEncoded
    @POST("https://shop.backend.example/api/shop/cartCreateOrder")
    Observable<Object> cartCreateOrder(
            @FieldMap HashMap<String, String> maps
    );


    //购物车列表
    @FormUrlEncoded
    @POST("https://shop.backend.example/api/shop/cartList")
    Observable<Shopbean> cartList(
            @FieldMap HashMap<String, String> maps
    );


    //获取二级列表商品
    @FormUrlEncoded
    @POST("https://shop.backend.example/api/shop/cateGoodList")
    Observable<CateGoodListBean> cateGoodList(
            @FieldMap HashMap<String, String> maps
    );


    /**
     * Same path and parameter shape as game_jiuzhou_order: a headers map plus a RequestBody the
     * caller builds. The body's own media type supplies the Content-Type header, so a JSON body
     * must be created with a JSON media type.
     */
    @POST("https://sdk.backend.example/api/game/jiuzhou/order")
    Observable<Object> commonGameChargeAlipay(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);


    /**
     * This method, commonGameChargeWeixin_1 and the two-argument red_bag send identical requests
     * to the same path; only the Java method name differs.
     */
    @POST("https://sdk.backend.example/api/red/bag")
    Observable<Object> commonGameChargeAlipay_1(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /**
     * The Object response type accepts any JSON shape, and the logging interceptor still scans the
     * raw text for code 600 before Jackson sees it.
     */
    @POST("https://sdk.backend.example/api/red/bag")
    Observable<Object> commonGameChargeWeixin_1(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);


    //更新
    @FormUrlEncoded
    @POST("https://update.backend.example/api/new/verstion")
    Observable<IshowBean> isShow(
            @FieldMap HashMap<String, String> maps
    );


    //通用请求
    @POST
    Observable<Object> all(@Url String url, @HeaderMap HashMap<String, String> headers, @Body okhttp3.RequestBody body);

    //通用请求
    @FormUrlEncoded
    @POST
    Observable<Object> all(@Url String url, @FieldMap HashMap<String, String> maps);

    //通用请求
    @FormUrlEncoded
    @POST
    Observable<Object> all(@Url String url, @HeaderMap HashMap<String, String> headers, @FieldMap HashMap<String, String> maps);


    //通用请求
    @POST
    Observable<Object> all2(@Url String url, @HeaderMap HashMap<String, String> headers, @Body okhttp3.RequestBody body);


    //浮窗
    @GET("https://sdk.backend.example/api/red/bag/page")
    Observable<Object> getRedPage(@HeaderMap HashMap<String, String> maps);


    //获取服务状态isShow
    @GET("https://sdk.backend.example/api/get_verstion_show")
    Observable<Object> get_verstion_show();

    //获取轮播图片
    @GET("https://sdk.backend.example/api/app/img")
    Observable<Object> get_app_img(@HeaderMap HashMap<String, String> maps);


    //获取红包页数据
    @GET("https://sdk.backend.example/api/red/bag")
    Observable<Object> red_bag(@HeaderMap HashMap<String, String> maps);


    //领取红包
    @POST("https://sdk.backend.example/api/red/bag")
    Observable<Object> red_bag(@HeaderMap HashMap<String, String> maps, @Body okhttp3.RequestBody body);

    /**
     * Takes the same headers map and body as the POST form of red_bag but targets the open
     * subpath. The caller builds the entire body content.
     */
    @POST("https://sdk.backend.example/api/red/bag/open")
    Observable<Object> red_bag_open(@HeaderMap HashMap<String, String> maps, @Body okhttp3.RequestBody body);


    //获取历史红包列表
    @GET("https://sdk.backend.example/api/red/list/bag")
    Observable<Object> red_list_bag(@HeaderMap HashMap<String, String> maps);


    //提现
    @FormUrlEncoded
    @POST("https://sdk.backend.example/api/withdrawal")
    Observable<Object> withdrawal(@HeaderMap HashMap<String, String> maps, @FieldMap HashMap<String, String> body);


    //extention
    @FormUrlEncoded
    @POST("https://sdk.backend.example/api/withdrawal/extentsion")
    Observable<Object> withdrawalextentsion(@HeaderMap HashMap<String, String> maps, @FieldMap HashMap<String, String> body);


    //提现历史
    @GET("https://sdk.backend.example/api/withdrawal/log")
    Observable<Object> withdrawal_log(@HeaderMap HashMap<String, String> maps, @QueryMap HashMap<String, String> body);

    //主播提现历史
    @GET("https://sdk.backend.example/api/withdraw/log")
    Observable<Object> withdrawp_log(@HeaderMap HashMap<String, String> maps, @QueryMap HashMap<String, String> body);


    //主播红包提现历史
    @GET("https://sdk.backend.example/api/red/bag/log")
    Observable<Object> zhubowithdrawp_log(@HeaderMap HashMap<String, String> maps, @QueryMap HashMap<String, String> body);


    //合伙人数据
    @GET("https://sdk.backend.example/api/partner")
    Observable<Object> partner(@HeaderMap HashMap<String, String> maps);


    //合伙人提现
    @FormUrlEncoded
    @POST("https://sdk.backend.example/api/withdraw/partner")
    Observable<Object> withdrawal_p(@HeaderMap HashMap<String, String> maps, @FieldMap HashMap<String, String> body);


    //主播红包提现
    @FormUrlEncoded
    @POST("https://sdk.backend.example/api/withdrawal/redbag")
    Observable<Object> withdrawal_redbag(@HeaderMap HashMap<String, String> maps, @FieldMap HashMap<String, String> body);


    //价格列表
    @GET("https://sdk.backend.example/api/price/list")
    Observable<Object> price_list(@HeaderMap HashMap<String, String> maps);


    //合伙人价格列表
    @GET("https://sdk.backend.example/api/price/list/partner")
    Observable<Object> price_partnerlist(@HeaderMap HashMap<String, String> maps);

    //提交游戏数据
    @POST("https://sdk.backend.example/api/game/report")
    Observable<Object> game_report(@Header("token") String token, @Body okhttp3.RequestBody body);


    //微信登录
    @FormUrlEncoded
    @POST("https://sdk.backend.example/api/wx/login")
    Observable<Object> wx_login(@FieldMap HashMap<String, String> maps);


    //河东第一景  领取时长
    @GET("https://sdk.backend.example/api/game/time/up")
    Observable<Object> time_up(@Header("token") String token);

    //获取信息
    @GET("https://sdk.backend.example/api/user/info")
    Observable<Object> user_info(@HeaderMap HashMap<String, String> maps);

    //可看视频
    @GET("https://sdk.backend.example/api/look/video")
    Observable<Object> lookvideo(@HeaderMap HashMap<String, String> maps);

    //扩展道具
    @GET("https://sdk.backend.example/api/extion/price/list/extentsion")
    Observable<Object> extentsion(@HeaderMap HashMap<String, String> maps);


    //获取更多游戏列表
    @GET("https://sdk.backend.example/api/box")
    Observable<Object> more_game(@HeaderMap HashMap<String, String> maps);

    //10元礼包
    @GET("https://sdk.backend.example/api/sharepage")
    Observable<Object> sharepage(@HeaderMap HashMap<String, String> maps);

    //获取是否有10元礼包
    @GET("https://sdk.backend.example/api/get/register/reward")
    Observable<Object> getregisterreward(@HeaderMap HashMap<String, String> maps);

    //是否有10元领取资格
    @GET("https://sdk.backend.example/api/is/register/reward")
    Observable<Object> isregisterreward(@HeaderMap HashMap<String, String> maps);


    //获取河东第一景积分页数据
    @GET("https://sdk.backend.example/api/user/share/coin")
    Observable<Object> getUserShareCoin(@HeaderMap HashMap<String, String> maps);


    //获取 现金提现相关信息
    @GET("https://sdk.backend.example/api/user/withdraw/config/share/coin/income")
    Observable<Object> getUserWithdrawConfigShareCoinIncome(@HeaderMap HashMap<String, String> maps);


    /**
     * This is the GET form of game_jiuzhou_task. The overload that also takes a RequestBody sends
     * a POST to the same path, so adding a body argument switches the verb.
     */
    @GET("https://sdk.backend.example/api/game/jiuzhou/task")
    Observable<Object> game_jiuzhou_task(@HeaderMap HashMap<String, String> maps);

    /**
     * Takes no query or body, so any parameter the server needs must travel in the headers map,
     * for example a token entry.
     */
    @GET("https://sdk.backend.example/api/game/jiuzhou")
    Observable<Object> game_jiuzhou(@HeaderMap HashMap<String, String> maps);


    //获取九州崩圣礼包是否已领取
    @POST("https://sdk.backend.example/api/game/jiuzhou/task")
    Observable<Object> game_jiuzhou_task(@HeaderMap HashMap<String, String> maps, @Body okhttp3.RequestBody body);


    //领取九州崩圣礼包
    @POST("https://sdk.backend.example/api/game/jiuzhou/order")
    Observable<Object> game_jiuzhou_order(@HeaderMap HashMap<String, String> maps, @Body okhttp3.RequestBody body);


    //用于主播邀请数据
    @GET("https://sdk.backend.example/api/user/friend")
    Observable<Object> userFriend(@HeaderMap HashMap<String, String> maps, @QueryMap HashMap<String, Object> body);


    //激励视频获取积分
    @POST("https://sdk.backend.example/api/user/share/coin/video")
    Observable<Object> userShareCoinVideo(@HeaderMap HashMap<String, String> maps, @Body okhttp3.RequestBody body);


    //签到
    @POST("https://sdk.backend.example/api/user/share/coin/sign")
    Observable<Object> userShareCoinSign(@HeaderMap HashMap<String, String> maps, @Body okhttp3.RequestBody body);


    //获取积分
    @POST("https://sdk.backend.example/api/user/share/coin/put")
    Observable<Object> userShareCoinPut(@HeaderMap HashMap<String, String> maps, @Body okhttp3.RequestBody body);


    //赢取积分
    @POST("https://sdk.backend.example/api/user/share/coin/limit/charge")
    Observable<Object> userShareCoinLimitCharge(@HeaderMap HashMap<String, String> maps, @Body okhttp3.RequestBody body);


    //看视频获取积分
    @POST("https://sdk.backend.example/api/user/share/coin/limit/video")
    Observable<Object> userShareCoinLimitVideo(@HeaderMap HashMap<String, String> maps, @Body okhttp3.RequestBody body);


    //加入qq群
    @POST("https://sdk.backend.example/api/user/share/coin/join/group")
    Observable<Object> joinQqGroup(@HeaderMap HashMap<String, String> maps, @Body okhttp3.RequestBody body);


    //购买会员
    @POST("https://sdk.backend.example/api/user/vip/buy")
    Observable<Object> userVipBuy(@HeaderMap HashMap<String, String> maps, @Body okhttp3.RequestBody body);


    //提现申请
    @POST("https://sdk.backend.example/api/user/withdraw/apply/share/coin/income")
    Observable<Object> userWithdrawApplyShareCoinIncome(@HeaderMap HashMap<String, String> maps, @Body okhttp3.RequestBody body);


    //现金收入记录
    @GET("https://sdk.backend.example/api/user/income/share/coin/income/log")
    Observable<Object> userIncomeShareCoinIncomeLog(@HeaderMap HashMap<String, String> maps, @QueryMap HashMap<String, Object> body);

    //积分变更记录
    @GET("https://sdk.backend.example/api/user/income/share/coin/log")
    Observable<Object> userIncomeShareCoinLog(@HeaderMap HashMap<String, String> maps, @QueryMap HashMap<String, Object> body);


    /**
     * Sends the token in a single header named token. Retrofit leaves out a Header parameter whose
     * value is null, so a null token sends the request without that header.
     */
    @GET("https://sdk.backend.example/api/activity/register")
    Observable<Object> getActRegInfo(@Header("token") String token);

    //获取注册礼金领取记录

    @GET("https://sdk.backend.example/api/user/income/register/activity/income/log")
    Observable<Object> getRegActIncomeLog(@Header("token") String token, @QueryMap HashMap<String, Object> body);

    //获取提现配置
    @GET("https://sdk.backend.example/api/user/withdraw/config/register/activity/income")
    Observable<Object> getWithdrawConfigByRegActIncome(@Header("token") String token);

    //领取注册礼金
    @POST("https://sdk.backend.example/api/activity/register/open")
    Observable<Object> openActRegRedPack(@Header("token") String token, @Body okhttp3.RequestBody body);

    //二次奖励
    @POST("https://sdk.backend.example/api/activity/register/double")
    Observable<Object> openDoubleActRegRedPack(@Header("token") String token, @Body okhttp3.RequestBody body);


//商城

    //商城首页
    @POST("https://shop.backend.example/api/shop/home?app_type=3")
    Observable<HomeBean> shophome();


    //orderPay   支付订单
    @FormUrlEncoded
    @POST("https://shop.backend.example/api/shop/orderPay")
    Observable<Request<Object>> orderPay(
            @FieldMap HashMap<String, String> maps
    );

    //支付vip
    @FormUrlEncoded
    @POST("https://shop.backend.example/api/shop/payVip")
    Observable<PayBean> rechargeVipPay(@HeaderMap HashMap<String, String> headers,
                                       @FieldMap HashMap<String, String> maps
    );

    //订单
    @FormUrlEncoded
    @POST("https://shop.backend.example/api/shop/myOrderList")
    Observable<OrderBean> getOrder(
            @FieldMap HashMap<String, String> maps
    );

}
