/*
 * Builds one OkHttpClient and one Retrofit instance from an HttpConfig and creates API service
 * proxies from them. The client gets a cookie jar, header and context-based interceptors, a
 * logging interceptor, SSL parameters from SslUtils.defaultSslParams, timeouts and a connection
 * pool, and then the config's own interceptors. Retrofit uses Gson converters and RxJava 2 call
 * adapters, so service methods can return Observables.
 */
package com.dalvotix.csx.base.network;

import android.content.Context;
import android.text.TextUtils;

import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.d.n;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * <pre>
 *     desc   : RetrofitClient
 * </pre>
 */

public class RetrofitClient {

    private Context context = n.a();
    private HttpConfig config;
    private OkHttpClient client;
    private Retrofit retrofit;

    RetrofitClient(HttpConfig config) {
        this.config = config;
        // A null or empty base URL is rejected before any client is built, since Retrofit's
        // baseUrl would refuse it later anyway.
        if (TextUtils.isEmpty(config.getBaseUrl())) {
            throw new RuntimeException("baseUrl 不能为空");
        }
        SslUtils.SslParams sslParams = SslUtils.defaultSslParams();
        // OkHttp runs interceptors in the order they are added, so the logging interceptor sees
        // each request before the config's interceptors add a token or key. The connection pool
        // keeps up to 8 idle connections alive for 15 seconds.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .cookieJar(new me.goldze.mvvmhabit.c.a.a_2(new me.goldze.mvvmhabit.c.a.a.b_2(context)))
                .addInterceptor(new me.goldze.mvvmhabit.c.b.a_2(config.getHeaders()))
                .addInterceptor(new me.goldze.mvvmhabit.c.b.b_2(context))
                .sslSocketFactory(sslParams.socketFactory, sslParams.trustManager)
                .addInterceptor(new me.goldze.mvvmhabit.c.b.a.d_2.a_2()
                        .b(false)
                        .a(me.goldze.mvvmhabit.c.b.a.b_2.BASIC)
                        .a(4)
                        .a("Request")
                        .b("Response")
                        .a("log-header", "I am the log request header.")
                        .e())
                .connectTimeout(config.getTimeout(), TimeUnit.SECONDS)
                .writeTimeout(config.getTimeout(), TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        if (config.getInterceptors() != null) {
            for (Interceptor interceptor : config.getInterceptors()) {
                clientBuilder.addInterceptor(interceptor);
            }
        }
        client = clientBuilder.build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(config.getBaseUrl())
                .build();
    }

    public <T> T createService(Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

}
