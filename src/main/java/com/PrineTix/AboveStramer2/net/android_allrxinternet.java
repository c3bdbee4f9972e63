/*
 * Single-call Retrofit service for the shop home page, on a different host than allrxinternet's
 * shophome.
 */
package com.PrineTix.AboveStramer2.net;

import com.PrineTix.AboveStramer2.shop.bean.HomeBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface android_allrxinternet {

    //商城首页
    @POST("https://store.backend.example/shop/home?app_type=3")
    Observable<HomeBean> shophome();

}
