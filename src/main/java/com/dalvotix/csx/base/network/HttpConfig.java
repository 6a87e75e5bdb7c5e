/*
 * Holds the settings RetrofitClient reads when building its client: base URL, timeout in seconds,
 * optional headers and extra interceptors. Instances come only from create(baseUrl). setBaseUrl
 * and addInterceptor return the same object, so calls can be chained.
 */
package com.dalvotix.csx.base.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * <pre>
 *     desc   : 请求配置
 * </pre>
 */
public class HttpConfig {

    private String baseUrl;
    private int timeout = 30; // 超时时长 单位：秒
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; no getter exposes it.
     */
    private int cacheSize = 10 * 1024 * 1024;
    /**
     * Nothing in the class assigns this, so getHeaders returns null.
     */
    private Map<String, String> headers; // 请求头
    private List<Interceptor> interceptors = new ArrayList<>(); // 拦截器

    private HttpConfig() {
    }

    public static HttpConfig create(String baseUrl) {
        HttpConfig config = new HttpConfig();
        config.setBaseUrl(baseUrl);
        return config;
    }

    public HttpConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getTimeout() {
        return timeout;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public HttpConfig addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

}
