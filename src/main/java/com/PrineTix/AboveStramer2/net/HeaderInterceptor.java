/*
 * Rebuilds each outgoing OkHttp request with an app_type header read from NetDataManager.app_type
 * at call time, then proceeds and returns the response unchanged.
 */
package com.PrineTix.AboveStramer2.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Adds the app type header to every request. */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().addHeader("app_type", NetDataManager.app_type).build());
    }
}
