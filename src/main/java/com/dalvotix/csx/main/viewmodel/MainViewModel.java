/*
 * Fetches the shopping-cart item count through CartApi and publishes it as an
 * UpdateShoppingCarCountEvent. The constructor registers a callback under the key
 * "key_refresh_shopping_car_count" that reruns this fetch.
 */
package com.dalvotix.csx.main.viewmodel;

import android.app.Application;

import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.eventbean.UpdateShoppingCarCountEvent;
import com.dalvotix.csx.base.network.BaseObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {

    public MainViewModel(Application application) {
        super(application);
        me.goldze.mvvmhabit.a.a_2.a().a(this,"key_refresh_shopping_car_count", new me.goldze.mvvmhabit.binding.a.a_2() {
            @Override
            public void call() {
                updateShoppingCarCount();
            }
        });
    }

    public void updateShoppingCarCount(){
        CartApi.fetchCartCount(j(), new BaseObserver<me.goldze.mvvmhabit.c.a_2<Integer>>() {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2<Integer> response) {
                // A null result is published as 0, so subscribers never receive a null count.
                me.goldze.mvvmhabit.a.b_2.a().a(new UpdateShoppingCarCountEvent(null==response.getResult()?0:response.getResult()));
            }
        });
    }

}
