/*
 * Retrofit declarations for the cart endpoints: GetCartProductsApi reads the cart's products with
 * a GET. DeleteCartItemsApi sends a DELETE with the item ids in one query parameter named ids.
 */
package com.dalvotix.csx.shoppingcar.api;

import a.a.f_2;

import com.dalvotix.csx.base.bean.response.ShoppingCarResponse;

import retrofit2.http.Query;
import retrofit2.Response;

import java.util.List;

public interface ShoppingCarApi {
    interface GetCartProductsApi {
        @retrofit2.http.GET("b2bmall/orders/mapp/cart/products")
        f_2<Response<me.goldze.mvvmhabit.c.a_2<List<ShoppingCarResponse>>>> getCartProducts();
    }

    interface DeleteCartItemsApi {
        /**
         * The whole ids String becomes one query value, so every id to delete must travel in this
         * single argument.
         */
        @retrofit2.http.DELETE("b2bmall/orders/mapp/cart/products/items ")
        f_2<Response<me.goldze.mvvmhabit.c.a_2>> deleteCartItems(@Query("ids") String ids);

    }
}
