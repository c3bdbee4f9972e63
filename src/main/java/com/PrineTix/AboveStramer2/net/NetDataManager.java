/*
 * Builds one shared OkHttp client and Retrofit service on the first getInstance call and exposes
 * the service proxy through the static _allrxinternet field. Every request passes through a header
 * interceptor, then a logging interceptor, then a cache-control rewriter. The logging interceptor
 * reads each response body and posts an EventBus event when the body reports code 600. Callers
 * must call getInstance before using _allrxinternet, because only the constructor assigns it.
 */
package com.PrineTix.AboveStramer2.net;

import allbase.base.AllPrames;
import allbase.base.eventbus.EventBus;

import android.content.Context;
import android.util.Log;

import com.PrineTix.AboveStramer2.MyApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class NetDataManager {

    private static NetDataManager instance;
    /**
     * Per-instance store that putKey fills and containsKey queries; nothing in this class reads
     * the stored values.
     */
    private HashMap<String, String> maps = new HashMap<>();
    private static OkHttpClient okHttpClient = null;
    private static Retrofit retrofit = null;
    /**
     * Base URL for relative paths, and Retrofit requires it to end with a slash. Service methods
     * that give absolute URLs ignore it.
     */
    public static final String HOST = "https://sdk.backend.example/api/";
    /**
     * Stays null until getInstance has run once, because only the constructor sets it.
     */
    public static allrxinternet _allrxinternet;
    /**
     * The shop home endpoints put the same app_type value, 3, directly into their URLs.
     */
    public static final String app_type = "3";

    /**
     * The first call builds the cache, client and service and reads MyApplication.getInstance(),
     * so it must run after the application object exists.
     */
    public static NetDataManager getInstance() {
        if (instance == null) {
            instance = new NetDataManager();
        }
        return instance;
    }

    /**
     * Logs every response body under its tag and checks it for code 600. As an application
     * interceptor added after HeaderInterceptor, it sees the request only after HeaderInterceptor
     * has passed it on.
     */
    private static final Interceptor sLoggingInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            okhttp3.Request request = chain.request();

            final okio.Buffer buffer = new okio.Buffer();
            if (request.body() != null) {
                request.body().writeTo(buffer);
            }

            Response proceed = chain.proceed(request);
            ResponseBody responseBody = proceed.body();
            long contentLength = responseBody.contentLength();
            BufferedSource source = responseBody.source();
            try {
                source.request(Long.MAX_VALUE); // Buffer the entire body.
            } catch (IOException e) {
                e.printStackTrace();
            }
            Buffer buffer2 = source.buffer();
            Charset UTF8 = Charset.forName("utf-8");
            // contentLength is -1 when the length is unknown, so only a body declared as zero
            // length skips logging and the code 600 check.
            if (contentLength != 0) {
                // Reading from a clone leaves the buffered bytes in place, so the Jackson
                // converter downstream still gets the full body.
                String result = buffer2.clone().readString(UTF8);
                Log.i("magtagsloogoer", result);
                // This is a plain substring match on the raw text, so "code":600 anywhere in the
                // body triggers it, nested objects included. The spacing must match exactly, so
                // "code": 600 with a space does not trigger it.
                if (result.contains("\"code\":600")){
                    //服务端返回 code 600 时发送通知
                    AllPrames event = new AllPrames();
                    event.setMark(-63);
                    EventBus.getDefault().post(event);
                }

            }
            return proceed;
        }
    };
    private final static Interceptor sRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (!NetDataManager.isNetworkAvailable(MyApplication.getInstance())) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            Response originalResponse = chain.proceed(request);
            if (NetDataManager.isNetworkAvailable(MyApplication.getInstance())) {
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .build();
            } else {
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    private NetDataManager() {
        // 100 * 1024 * 1024 = 104,857,600 bytes of disk cache, kept in the HttpCache folder under
        // the app's cache directory.
        int cacheSize = 100 * 1024 * 1024; // 100 MiB
        Cache cache = new Cache(new File(MyApplication.getInstance().getCacheDir(), "HttpCache"), cacheSize);
        // Application interceptors run in the order they are added, and the network interceptor
        // runs again after the cache lookup, just before the request goes on the wire. The
        // 5-second timeout covers only connecting, so read and write keep OkHttp's defaults.
        okHttpClient = new OkHttpClient.Builder()
                .cache(cache)
                .retryOnConnectionFailure(true)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(sLoggingInterceptor)
                .addInterceptor(sRewriteCacheControlInterceptor)
                .addNetworkInterceptor(sRewriteCacheControlInterceptor)
                .connectTimeout(5, TimeUnit.SECONDS)
                .build();


        // Jackson decodes responses into each method's declared bean type, and the RxJava2 adapter
        // lets service methods return Observable.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(HOST).build();

        _allrxinternet = retrofit.create(allrxinternet.class);

    }

    public void putKey(String k, String v) {
        this.maps.put(k, v);
    }

    public boolean containsKey(String v) {
        return maps.containsKey(v);
    }

    /**
     * Ignores its context and always returns true; the cache interceptor calls this before and
     * after each request.
     */
    public static boolean isNetworkAvailable(Context context) {
        return true;
    }

}
