/*
 * Adds a map step to a Retrofit response stream that checks the body's business code and may
 * navigate before passing the response on. Code 412506 routes to /sign/Store. Code 412539 first
 * calls logout on UserManager and then routes to /sign/In. Both branches return the same response
 * object, so downstream subscribers still receive it.
 */
package com.dalvotix.csx.base.network;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import com.dalvotix.csx.base.session.UserManager;

import retrofit2.Response;

import me.goldze.mvvmhabit.c.a_2;

/**
 * <pre>
 *     desc   : token失效转换器
 * </pre>
 */
public class AuthRedirectTransformer {

    public static <T> ObservableTransformer<T, T> createTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(io.reactivex.Observable upstream) {
                return upstream.map(new AuthRedirectFunction());
            }
        };
    }

    private static class AuthRedirectFunction<T> implements io.reactivex.functions.Function<Response<a_2<T>>, Response<a_2<T>>> {

        @Override
        public Response<a_2<T>> apply(Response<a_2<T>> response) {
            // A null body skips the code checks, because getCode would otherwise be called on
            // null.
            if (response.body() == null) {
                return response;
            }
            // 根据业务码跳转对应页面
            if (response.body().getCode() == 412506) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/sign/Store").navigation();
            } else if (response.body().getCode() == 412539) {
                UserManager.getInstance().logout();
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/sign/In").navigation();
            }
            return response;
        }

    }

}
