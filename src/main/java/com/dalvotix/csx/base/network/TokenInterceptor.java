/*
 * Sets the Login-Token header on each outgoing request to the value from UserManager.getToken
 * before passing it down the chain. header replaces any earlier Login-Token value instead of
 * adding a second one.
 */
package com.dalvotix.csx.base.network;

import java.io.IOException;

import com.dalvotix.csx.base.session.UserManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <pre>
 *     desc   : Token拦截器
 * </pre>
 */

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.header("Login-Token", UserManager.getInstance().getToken());
        return chain.proceed(requestBuilder.build());
    }

}
