/*
 * Callback contract for RequestManager.request: onStart at subscribe, onResult followed by
 * onSuccess or onFailure for each response, onError for d_2 errors, and onComplete at the end.
 */
package com.dalvotix.csx.base.network;

import retrofit2.Response;

import me.goldze.mvvmhabit.c.a_2;
import me.goldze.mvvmhabit.c.d_2;

/**
 * <pre>
 *     desc   : 请求回调
 * </pre>
 */

public interface RequestCallback<T extends a_2> {

    void onStart();

    void onResult(Response<T> response);

    void onFailure(T result);

    void onSuccess(T result);

    void onError(d_2 throwable);

    void onComplete();

}
