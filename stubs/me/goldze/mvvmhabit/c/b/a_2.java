// Stand-in for MVVMHabit's http.interceptor.BaseInterceptor (obfuscated c.b.a_2; not served by any registry):
// an OkHttp (served) interceptor that puts the given headers on every request.
package me.goldze.mvvmhabit.c.b;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class a_2 implements Interceptor {

    private final Map<String, String> headers;

    public a_2(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        return chain.proceed(builder.build());
    }
}
