/*
 * Declares the cart, order-list, order-status and favourite endpoints as a Retrofit interface,
 * obtained through ApiServices.getOrderApi. Each call returns a cold RxJava Observable around the
 * full Retrofit Response, so nothing is sent until it is subscribed. Favourite calls come in xb
 * and non-xb pairs on different paths. The non-xb addFav also sends merchantCode. addFav, addXbFav
 * and getCartCount expect an Integer payload, and the other update and delete calls use a_2 with
 * no type argument.
 */
package com.dalvotix.csx.base.api;

import com.dalvotix.csx.base.bean.request.AddGoods2FavsRequest;
import com.dalvotix.csx.base.bean.request.UpdateShoppingCarRequest;
import com.dalvotix.csx.base.bean.response.GoodsFavResultResponse;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.bean.response.OrderListResultResponse;
import com.dalvotix.csx.base.bean.response.ShoppingCarResponse;
import com.dalvotix.csx.base.bean.response.StatusCountResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.Response;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.c.a_2;

public interface OrderApi {

    /**
     * 获取购物车
     */
    @GET("b2bmall/orders/mapp/cart/products")
    io.reactivex.Observable<Response<a_2<List<ShoppingCarResponse>>>> getCartProducts();

    /**
     * 更新购物车
     */
    @PUT("b2bmall/orders/mapp/cart/products/unitSpecRemark")
    io.reactivex.Observable<Response<a_2>> updateCartSpec(@Query("id") long id, @Query("qty") float qty,
                                                          @Query("remarks") String remarks,
                                                          @Query("buyerRemarksRate") float buyerRemarksRate,
                                                          @Query("purchaseUnit") String purchaseUnit,
                                                          @Query("specialSpec") String specialSpec);

    /**
     * 删除购物车商品
     */
    @retrofit2.http.DELETE("b2bmall/orders/mapp/cart/products/items")
    io.reactivex.Observable<Response<a_2>> deleteCartItems(@Query("ids") String ids);

    /**
     * 获取订单列表数据
     */
    @GET("b2bmall/orders/mapp")
    io.reactivex.Observable<Response<a_2<OrderListResultResponse>>> getOrders(@Query("orderStatus") String orderStatus, @Query("page") int page, @Query("size") int size);

    /**
     * 添加收藏
     */
    @POST("b2bmall/orders/mapp/xb/fav")
    io.reactivex.Observable<Response<a_2<Integer>>> addXbFav(@Query("productCode") String productCode, @Query("firstCategoryCode") String firstCategoryCode);

    /**
     * 添加收藏
     */
    @POST("b2bmall/orders/mapp/fav")
    io.reactivex.Observable<Response<a_2<Integer>>> addFav(@Query("productCode") String productCode,
                                                          @Query("firstCategoryCode") String firstCategoryCode,
                                                          @Query("merchantCode") String merchantCode);

    /**
     * 批量添加收藏
     */
    @POST("b2bmall/orders/mapp/xb/fav/items")
    io.reactivex.Observable<Response<a_2>> addXbFavItems(@retrofit2.http.Body List<AddGoods2FavsRequest> list);

    /**
     * 添加购物车
     */
    @POST("b2bmall/orders/mapp/cart/products")
    io.reactivex.Observable<Response<a_2>> addCartProduct(@QueryMap Map<String, Object> options);

    /**
     * 更新购物车
     */
    @PUT("b2bmall/orders/mapp/cart/products")
    io.reactivex.Observable<Response<a_2>> updateCartProduct(@QueryMap Map<String, Object> options,
                                                            @retrofit2.http.Body UpdateShoppingCarRequest request);

    /**
     * 获取购物车数量
     */
    @GET("b2bmall/orders/mapp/cart/products/count")
    io.reactivex.Observable<Response<a_2<Integer>>> getCartCount();

    /**
     * 获取收藏列表分组
     */
    @GET("b2bmall/orders/mapp/fav/group")
    io.reactivex.Observable<Response<a_2<List<GoodsFavResultResponse>>>> getFavGroups(@Query("businessType") String businessType);

    /**
     * 取消收藏
     */
    @retrofit2.http.DELETE("b2bmall/orders/mapp/xb/fav")
    io.reactivex.Observable<Response<a_2>> removeXbFav(@Query("productCode") String productCode, @Query("merchantCode") String merchantCode);

    /**
     * 批量添加收藏
     */
    @POST("b2bmall/orders/mapp/fav/items")
    io.reactivex.Observable<Response<a_2>> addFavItems(@retrofit2.http.Body List<AddGoods2FavsRequest> list);

    /**
     * 批量删除购物车
     */
    @retrofit2.http.DELETE("b2bmall/orders/mapp/cart/products")
    io.reactivex.Observable<Response<a_2>> removeCartProducts(@QueryMap Map<String, Object> options);

    /**
     * 获取订单状态数量
     */
    @GET("b2bmall/orders/mapp/status_count")
    io.reactivex.Observable<Response<a_2<List<StatusCountResponse>>>> getStatusCounts();

    /**
     * 取消收藏
     */
    @retrofit2.http.DELETE("b2bmall/orders/mapp/fav")
    io.reactivex.Observable<Response<a_2>> removeFav(@Query("productCode") String productCode, @Query("merchantCode") String merchantCode);

    /**
     * 获取购物详情
     */
    @GET("b2bmall/orders/mapp/cart/item")
    io.reactivex.Observable<Response<a_2<GoodsInfoResponse>>> getCartItem(@QueryMap Map<String, Object> options);
}
