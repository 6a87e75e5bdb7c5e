/*
 * Passes shopping cart load and delete requests to the order API through the shared
 * RequestManager, tying each request to the caller's lifecycle provider and handing results to the
 * caller's observer. It keeps no state and obtains the OrderApi from ApiServices on every call.
 */
package com.dalvotix.csx.shoppingcar.repository;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.dalvotix.csx.base.bean.response.ShoppingCarResponse;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.network.RequestManager;
import com.dalvotix.csx.base.api.ApiServices;
import com.dalvotix.csx.base.api.OrderApi;
import com.dalvotix.csx.shoppingcar.contract.ShoppingCarContract;

import java.util.List;

public class ShoppingCarRepository implements ShoppingCarContract.ShoppingCarDataSource {

    @Override
    public void loadCartGoods(LifecycleProvider lifecycleTransformer, BaseObserver<me.goldze.mvvmhabit.c.a_2<List<ShoppingCarResponse>>> observer) {
        OrderApi getCartProductsApi = ApiServices.getOrderApi();
        RequestManager.getInstance().request(lifecycleTransformer, getCartProductsApi.getCartProducts(), observer);
    }

    @Override
    public void deleteCartGoods(LifecycleProvider lifecycleTransformer, BaseObserver<me.goldze.mvvmhabit.c.a_2> observer, String cartItemIds) {
        OrderApi deleteCartItemsApi = ApiServices.getOrderApi();
        // cartItemIds goes to deleteCartItems unchanged as a single string; its format is left to
        // the caller.
        RequestManager.getInstance().request(lifecycleTransformer, deleteCartItemsApi.deleteCartItems(cartItemIds), observer);
    }
}
