/*
 * Singleton that owns two RetrofitClients and runs requests through one shared pipeline. The API
 * client sends the login token, and the map client sends the map key. request applies the optional
 * lifecycle binding, i.a(), i.b() and the auth redirect check, then reports to the callback. It
 * calls onStart on subscribe, onResult plus onSuccess or onFailure for each item, onError for d_2
 * errors, and onComplete in doFinally.
 */
package com.dalvotix.csx.base.network;

import android.annotation.SuppressLint;

import com.dalvotix.csx.base.session.AppUrls;

import retrofit2.Response;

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
     * Holder is loaded on the first getInstance call, so the instance is created lazily and only
     * once, relying on class initialization.
     */
    private static class Holder {
        private static RequestManager instance = new RequestManager();
    }

    public static RequestManager getInstance() {
        return Holder.instance;
    }

    private RequestManager() {
    }

    private RetrofitClient apiRetrofit = new RetrofitClient(HttpConfig.create(AppUrls.apiUrl).addInterceptor(new TokenInterceptor()));
    /**
     * The app.mapUrl system property overrides the default map base URL. It is read once, when the
     * singleton is constructed.
     */
    private RetrofitClient mapRetrofit = new RetrofitClient(HttpConfig.create(System.getProperty("app.mapUrl", "https://apis.map.qq.com/")).addInterceptor(new MapKeyInterceptor()));

    public RetrofitClient getApiRetrofit() {
        return apiRetrofit;
    }

    public RetrofitClient getMapRetrofit() {
        return mapRetrofit;
    }

    @SuppressLint("CheckResult")
    public <B extends a_2, T extends Response<B>> void request(com.trello.rxlifecycle2.LifecycleProvider<T> lifecycle, io.reactivex.Observable<T> observable, final RequestCallback<B> callback) {
        if (lifecycle != null) {
            observable = observable.compose(i.a(lifecycle));
        }
        observable.compose(i.a())
                .compose(i.b())
                .compose(AuthRedirectTransformer.createTransformer())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        if (callback != null) {
                            callback.onStart();
                        }
                    }
                })
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                })
                .subscribe(result -> dispatchResult(callback, result), error -> dispatchError(callback, error), () -> emptyAction());
    }

    private static void dispatchResult(RequestCallback callback, Response result) throws Exception {
        if (callback != null) {
            callback.onResult(result);
            // A null body, or isOk returning false, goes to onFailure, which may then receive
            // null; onResult always runs before either branch.
            if (result.body() != null && ((a_2) result.body()).isOk()) {
                callback.onSuccess((a_2) result.body());
            } else {
                callback.onFailure((a_2) result.body());
            }
        }
    }

    private static void dispatchError(RequestCallback callback, Throwable error) throws Exception {
        // Errors that are not d_2 never reach the callback; their stack trace is still printed.
        if (callback != null && error instanceof d_2) {
            callback.onError((d_2) error);
        }
        error.printStackTrace();
    }

    private static void emptyAction() throws Exception {
    }

}
