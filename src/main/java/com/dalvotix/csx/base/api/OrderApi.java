package com.dalvotix.csx.base.api;

import com.dalvotix.csx.base.bean.request.AddGoods2FavsRequest;
import com.dalvotix.csx.base.bean.request.UpdateShoppingCarRequest;
import com.dalvotix.csx.base.bean.response.GoodsFavResultResponse;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.bean.response.OrderListResultResponse;
import com.dalvotix.csx.base.bean.response.ShoppingCarResponse;
import com.dalvotix.csx.base.bean.response.StatusCountResponse;

import f.c.f_2;
import f.c.o;
import f.c.p;
import f.c.t;
import f.c.u;
import f.r;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.c.a_2;

/**
 * Cart, favourite and order calls, all under b2bmall/orders/mapp.
 */
public interface OrderApi {

    /**
     * 获取购物车
     */
    @f_2(a = "b2bmall/orders/mapp/cart/products")
    a.a.f_2<r<a_2<List<ShoppingCarResponse>>>> getCartProducts();

    /**
     * 更新购物车
     */
    @p(a = "b2bmall/orders/mapp/cart/products/unitSpecRemark")
    a.a.f_2<r<a_2>> updateCartSpec(@t(a = "id") long id, @t(a = "qty") float qty,
                                                          @t(a = "remarks") String remarks,
                                                          @t(a = "buyerRemarksRate") float buyerRemarksRate,
                                                          @t(a = "purchaseUnit") String purchaseUnit,
                                                          @t(a = "specialSpec") String specialSpec);

    /**
     * 删除购物车商品
     */
    @f.c.b_2(a = "b2bmall/orders/mapp/cart/products/items")
    a.a.f_2<r<a_2>> deleteCartItems(@t(a = "ids") String ids);

    /**
     * 获取订单列表数据
     */
    @f_2(a = "b2bmall/orders/mapp")
    a.a.f_2<r<a_2<OrderListResultResponse>>> getOrders(@t(a = "orderStatus") String orderStatus, @t(a = "page") int page, @t(a = "size") int size);

    /**
     * 添加收藏
     */
    @o(a = "b2bmall/orders/mapp/xb/fav")
    a.a.f_2<r<a_2<Integer>>> addXbFav(@t(a = "productCode") String productCode, @t(a = "firstCategoryCode") String firstCategoryCode);

    /**
     * 添加收藏
     */
    @o(a = "b2bmall/orders/mapp/fav")
    a.a.f_2<r<a_2<Integer>>> addFav(@t(a = "productCode") String productCode,
                                                          @t(a = "firstCategoryCode") String firstCategoryCode,
                                                          @t(a = "merchantCode") String merchantCode);

    /**
     * 批量添加收藏
     */
    @o(a = "b2bmall/orders/mapp/xb/fav/items")
    a.a.f_2<r<a_2>> addXbFavItems(@f.c.a_2 List<AddGoods2FavsRequest> list);

    /**
     * 添加购物车
     */
    @o(a = "b2bmall/orders/mapp/cart/products")
    a.a.f_2<r<a_2>> addCartProduct(@u Map<String, Object> options);

    /**
     * 更新购物车
     */
    @p(a = "b2bmall/orders/mapp/cart/products")
    a.a.f_2<r<a_2>> updateCartProduct(@u Map<String, Object> options,
                                                            @f.c.a_2 UpdateShoppingCarRequest request);

    /**
     * 获取购物车数量
     */
    @f_2(a = "b2bmall/orders/mapp/cart/products/count")
    a.a.f_2<r<a_2<Integer>>> getCartCount();

    /**
     * 获取收藏列表分组
     */
    @f_2(a = "b2bmall/orders/mapp/fav/group")
    a.a.f_2<r<a_2<List<GoodsFavResultResponse>>>> getFavGroups(@t(a = "businessType") String businessType);

    /**
     * 取消收藏
     */
    @f.c.b_2(a = "b2bmall/orders/mapp/xb/fav")
    a.a.f_2<r<a_2>> removeXbFav(@t(a = "productCode") String productCode, @t(a = "merchantCode") String merchantCode);

    /**
     * 批量添加收藏
     */
    @o(a = "b2bmall/orders/mapp/fav/items")
    a.a.f_2<r<a_2>> addFavItems(@f.c.a_2 List<AddGoods2FavsRequest> list);

    /**
     * 批量删除购物车
     */
    @f.c.b_2(a = "b2bmall/orders/mapp/cart/products")
    a.a.f_2<r<a_2>> removeCartProducts(@u Map<String, Object> options);

    /**
     * 获取订单状态数量
     */
    @f_2(a = "b2bmall/orders/mapp/status_count")
    a.a.f_2<r<a_2<List<StatusCountResponse>>>> getStatusCounts();

    /**
     * 取消收藏
     */
    @f.c.b_2(a = "b2bmall/orders/mapp/fav")
    a.a.f_2<r<a_2>> removeFav(@t(a = "productCode") String productCode, @t(a = "merchantCode") String merchantCode);

    /**
     * 获取购物详情
     */
    @f_2(a = "b2bmall/orders/mapp/cart/item")
    a.a.f_2<r<a_2<GoodsInfoResponse>>> getCartItem(@u Map<String, Object> options);
}
