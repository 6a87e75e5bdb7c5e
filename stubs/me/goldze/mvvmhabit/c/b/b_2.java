// Stand-in for MVVMHabit's http.interceptor.CacheInterceptor (obfuscated c.b.b_2; not served by any registry):
// an OkHttp (served) interceptor in the chain; the app sets up no HTTP cache, so requests pass through unchanged.
package me.goldze.mvvmhabit.c.b;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class b_2 implements Interceptor {

    public b_2(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
