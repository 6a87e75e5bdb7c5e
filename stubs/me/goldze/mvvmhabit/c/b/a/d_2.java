// Stand-in for MVVMHabit's http.interceptor.logging.LoggingInterceptor (obfuscated c.b.a.d_2, builder d_2.a_2;
// not served by any registry): an OkHttp (served) interceptor that adds the builder's headers to each request and,
// when loggable, writes the request line and the response status to android.util.Log.
package me.goldze.mvvmhabit.c.b.a;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class d_2 implements Interceptor {

    private final boolean loggable;
    private final b_2 level;
    private final int priority;
    private final String requestTag;
    private final String responseTag;
    private final Map<String, String> headers;

    private d_2(a_2 builder) {
        this.loggable = builder.loggable;
        this.level = builder.level;
        this.priority = builder.priority;
        this.requestTag = builder.requestTag;
        this.responseTag = builder.responseTag;
        this.headers = new LinkedHashMap<>(builder.headers);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        if (!loggable || level == null) {
            return chain.proceed(request);
        }
        Log.println(priority, requestTag, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Log.println(priority, responseTag, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }

    /** LoggingInterceptor.Builder. */
    public static class a_2 {
        private boolean loggable;
        private b_2 level = b_2.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";
        private final Map<String, String> headers = new LinkedHashMap<>();

        public a_2() {
        }

        /** loggable(isDebug). */
        public a_2 b(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        /** setLevel(level). */
        public a_2 a(b_2 level) {
            this.level = level;
            return this;
        }

        /** log(priority): the android.util.Log priority of the lines (4 = INFO). */
        public a_2 a(int priority) {
            this.priority = priority;
            return this;
        }

        /** request(tag): the log tag of request lines. */
        public a_2 a(String requestTag) {
            this.requestTag = requestTag;
            return this;
        }

        /** response(tag): the log tag of response lines. */
        public a_2 b(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }

        /** addHeader(name, value): a header put on every request. */
        public a_2 a(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /** build(). */
        public d_2 e() {
            return new d_2(this);
        }
    }
}
