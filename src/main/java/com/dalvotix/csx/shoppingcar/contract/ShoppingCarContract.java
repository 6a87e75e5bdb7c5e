/*
 * Data-source contract for cart screens. Each call takes a LifecycleProvider and an observer, and
 * the loaded cart list or the delete outcome comes back through that observer rather than as a
 * return value.
 */
package com.dalvotix.csx.shoppingcar.contract;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.dalvotix.csx.base.bean.response.ShoppingCarResponse;
import com.dalvotix.csx.base.network.BaseObserver;

import java.util.List;

public interface ShoppingCarContract {
    interface ShoppingCarDataSource {
        void loadCartGoods(LifecycleProvider activity,BaseObserver<me.goldze.mvvmhabit.c.a_2<List<ShoppingCarResponse>>> callback);
        void deleteCartGoods(LifecycleProvider activity, BaseObserver<me.goldze.mvvmhabit.c.a_2> observer, String itemIds);
    }
}
