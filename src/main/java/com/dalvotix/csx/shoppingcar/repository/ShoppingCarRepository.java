package com.dalvotix.csx.shoppingcar.repository;

import com.e.a.b_2;
import com.dalvotix.csx.base.bean.response.ShoppingCarResponse;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.network.RequestManager;
import com.dalvotix.csx.shoppingcar.api.ShoppingCarApi;
import com.dalvotix.csx.shoppingcar.contract.ShoppingCarContract;

import java.util.List;

/**
 * Builds a fresh Retrofit service per call and hands the request to RequestManager with the
 * caller's lifecycle transformer.
 */
public class ShoppingCarRepository implements ShoppingCarContract.ShoppingCarDataSource {

    @Override
    public void loadCartGoods(b_2 lifecycleTransformer, BaseObserver<me.goldze.mvvmhabit.c.a_2<List<ShoppingCarResponse>>> observer) {
        ShoppingCarApi.GetCartProductsApi getCartProductsApi = RequestManager.getInstance().getApiRetrofit().createService(ShoppingCarApi.GetCartProductsApi.class);
        RequestManager.getInstance().request(lifecycleTransformer, getCartProductsApi.getCartProducts(), observer);
    }

    @Override
    public void deleteCartGoods(b_2 lifecycleTransformer, BaseObserver<me.goldze.mvvmhabit.c.a_2> observer, String cartItemIds) {
        // cartItemIds goes to the delete API as one string, exactly as the caller formats it.
        ShoppingCarApi.DeleteCartItemsApi deleteCartItemsApi = RequestManager.getInstance().getApiRetrofit().createService(ShoppingCarApi.DeleteCartItemsApi.class);
        RequestManager.getInstance().request(lifecycleTransformer, deleteCartItemsApi.deleteCartItems(cartItemIds), observer);
    }
}
