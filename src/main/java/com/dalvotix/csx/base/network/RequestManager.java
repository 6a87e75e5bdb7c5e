package com.dalvotix.csx.base.network;

import android.annotation.SuppressLint;

import com.dalvotix.csx.base.session.AppUrls;

import f.r;

import me.goldze.mvvmhabit.c.a_2;
import me.goldze.mvvmhabit.c.d_2;
import me.goldze.mvvmhabit.d.i;

/**
 * <pre>
 *     desc   : 请求管理器
 * </pre>
 */

public class RequestManager {

    /**
     * The instance is created when Holder is first loaded, on the first getInstance call, with
     * class-init locking.
     */
    private static class Holder {
        private static RequestManager instance = new RequestManager();
    }

    public static RequestManager getInstance() {
        return Holder.instance;
    }

    private RequestManager() {
    }

    /**
     * Both clients are built once with the singleton: the API client adds the login token, the map
     * client adds the map key.
     */
    private RetrofitClient apiRetrofit = new RetrofitClient(HttpConfig.create(AppUrls.apiUrl).addInterceptor(new TokenInterceptor()));
    private RetrofitClient mapRetrofit = new RetrofitClient(HttpConfig.create("https://apis.map.qq.com/").addInterceptor(new MapKeyInterceptor()));

    public RetrofitClient getApiRetrofit() {
        return apiRetrofit;
    }

    public RetrofitClient getMapRetrofit() {
        return mapRetrofit;
    }

    /**
     * The lifecycle transformer, when given, is applied before all others. The callback may be
     * null, and every invocation checks for that.
     */
    @SuppressLint("CheckResult")
    public <B extends a_2, T extends r<B>> void request(com.e.a.b_2<T> lifecycle, a.a.f_2<T> observable, final RequestCallback<B> callback) {
        if (lifecycle != null) {
            observable = observable.a(i.a(lifecycle));
        }
        observable.a(i.a())
                .a(i.b())
                .a(AuthRedirectTransformer.createTransformer())
                .a(new a.a.d.e_2<a.a.b.b_2>() {
                    @Override
                    public void accept(a.a.b.b_2 disposable) throws Exception {
                        if (callback != null) {
                            callback.onStart();
                        }
                    }
                })
                .a(new a.a.d.a_2() {
                    @Override
                    public void run() throws Exception {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                })
                .a(result -> dispatchResult(callback, result), error -> dispatchError(callback, error), () -> emptyAction());
    }

    /**
     * onResult always runs first. A null body counts as failure, so onFailure may receive null.
     */
    private static void dispatchResult(RequestCallback callback, r result) throws Exception {
        if (callback != null) {
            callback.onResult(result);
            if (result.e() != null && ((a_2) result.e()).isOk()) {
                callback.onSuccess((a_2) result.e());
            } else {
                callback.onFailure((a_2) result.e());
            }
        }
    }

    /**
     * Only d_2 errors reach the callback; every error, including d_2, is printed.
     */
    private static void dispatchError(RequestCallback callback, Throwable error) throws Exception {
        if (callback != null && error instanceof d_2) {
            callback.onError((d_2) error);
        }
        error.printStackTrace();
    }

    private static void emptyAction() throws Exception {
    }

}
