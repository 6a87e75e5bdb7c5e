/*
 * Thin static wrappers over the order endpoints for the cart, orders and favorites. Each method
 * asks ApiServices.getOrderApi() for the call that matches its action, feeding it the plain
 * arguments or the map from convertMap(). It then hands that call, with lifecycleProvider and
 * callback, to the RequestManager singleton. No method keeps state or returns a value, so results
 * reach the caller only through callback. The favorite methods ask UserManager for the role at
 * call time and pick between two endpoint families.
 */
package com.dalvotix.csx.base.api2;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.dalvotix.csx.base.api.ApiServices;
import com.dalvotix.csx.base.bean.request.AddGoods2FavsRequest;
import com.dalvotix.csx.base.bean.request.UpdateShoppingCarRequest;
import com.dalvotix.csx.base.bean.response.OrderListResultResponse;
import com.dalvotix.csx.base.network.RequestCallback;
import com.dalvotix.csx.base.network.RequestManager;
import com.dalvotix.csx.base.session.UserManager;

import java.util.List;

/**
 * 购物车相关API门面
 */
public class CartApi {

    /**
     * 获取购物车列表
     */
    public static void fetchCart(LifecycleProvider lifecycleProvider, RequestCallback callback) {
        // No user, shop or item identifier is passed, so what comes back depends only on how
        // getCartProducts is defined.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().getCartProducts(), callback);
    }

    /**
     * 购物车新增商品
     */
    public static void addToCart(LifecycleProvider lifecycleProvider, UpdateShoppingCarRequest updateShoppingCarRequest, RequestCallback callback) {
        // Only the converted map is sent here; unlike updateCartItem, the request object itself is
        // not passed on.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().addCartProduct(updateShoppingCarRequest.convertMap()), callback);
    }

    /**
     * 添加普通购物车
     */
    public static void updateCartItem(LifecycleProvider lifecycleProvider, UpdateShoppingCarRequest updateShoppingCarRequest, RequestCallback callback) {
        // updateCartProduct takes both the converted map and the request object itself, so a
        // change to UpdateShoppingCarRequest affects both arguments of this call.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().updateCartProduct(updateShoppingCarRequest.convertMap(), updateShoppingCarRequest), callback);
    }

    /**
     * 删除购物车商品
     */
    public static void removeFromCart(LifecycleProvider lifecycleProvider, UpdateShoppingCarRequest updateShoppingCarRequest, RequestCallback callback) {
        // This takes the same converted map as add and update; deleteCartItems below is the
        // variant that takes an id string.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().removeCartProducts(updateShoppingCarRequest.convertMap()), callback);
    }

    /**
     * 删除购物车商品，ids 以逗号分隔
     */
    public static void deleteCartItems(LifecycleProvider lifecycleProvider, String ids, RequestCallback callback) {
        // ids goes through as one string with no splitting or checking here, so the caller must
        // build the comma-separated list.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().deleteCartItems(ids), callback);
    }

    /**
     * 查询商品在购物车中的数量
     */
    public static void fetchCartItem(LifecycleProvider lifecycleProvider, UpdateShoppingCarRequest updateShoppingCarRequest, RequestCallback callback) {
        // The goods are sent as the request's converted map, so a null request throws here.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().getCartItem(updateShoppingCarRequest.convertMap()), callback);
    }

    /**
     * 仅查询购物车总数
     */
    public static void fetchCartCount(LifecycleProvider lifecycleProvider, RequestCallback callback) {
        // Only the total comes back through callback; the quantity of a single item comes from
        // fetchCartItem instead.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().getCartCount(), callback);
    }

    /**
     * 根据页数和状态获取订单列表，每页20条
     */
    public static void fetchOrderList(LifecycleProvider lifecycleProvider, int page, String status, RequestCallback<me.goldze.mvvmhabit.c.a_2<OrderListResultResponse>> callback) {
        // getOrders takes the arguments in the order status, page, then a fixed page size of 20.
        // page is passed unchanged, so the endpoint decides whether paging starts at 0 or 1.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().getOrders(status, page, 20), callback);
    }

    /**
     * 按业务类型获取收藏分组
     */
    public static void fetchFavGroups(LifecycleProvider lifecycleProvider, String businessType, RequestCallback callback) {
        // businessType goes through as given, with no role check, unlike the favorite add and
        // remove methods below.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().getFavGroups(businessType), callback);
    }

    /**
     * 通过商品基本信息新增收藏
     */
    public static void addFavorite(LifecycleProvider lifecycleProvider, String goodsId, String shopId, String sap, RequestCallback callback) {
        // isSmallBRole is also true when no one is logged in, so guests take the addXbFav branch,
        // and that branch drops sap.
        if (UserManager.getInstance().isSmallBRole()) {
            RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().addXbFav(goodsId, shopId), callback);
        } else {
            RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().addFav(goodsId, shopId, sap), callback);
        }
    }

    /**
     * 取消收藏
     */
    public static void removeFavorite(LifecycleProvider lifecycleProvider, String goodsId, String shopId, RequestCallback callback) {
        // This uses the same role split as addFavorite: guests and 小B users reach removeXbFav, and
        // everyone else reaches removeFav, with the same two ids.
        if (UserManager.getInstance().isSmallBRole()) {
            RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().removeXbFav(goodsId, shopId), callback);
        } else {
            RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().removeFav(goodsId, shopId), callback);
        }
    }

    /**
     * 收藏商品
     */
    public static void addFavorites(LifecycleProvider lifecycleProvider, List<AddGoods2FavsRequest> addGoods2FavoritesRequest, RequestCallback callback) {
        // The same list goes to either endpoint unchanged. The role is checked again on each call,
        // so a role change between calls switches the endpoint.
        if (UserManager.getInstance().isSmallBRole()) {
            RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().addXbFavItems(addGoods2FavoritesRequest), callback);
        } else {
            RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().addFavItems(addGoods2FavoritesRequest), callback);
        }
    }

    /**
     * 修改购物车商品的数量、单位、规格和加工要求
     */
    public static void updateCartSpec(LifecycleProvider lifecycleProvider, long cartId, float qty, String remarks, float buyerRemarksRate, String purchaseUnit, String specialSpec, RequestCallback callback) {
        // Quantity and remark rate are floats and are passed to the endpoint unchanged.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().updateCartSpec(cartId, qty, remarks, buyerRemarksRate, purchaseUnit, specialSpec), callback);
    }

    /**
     * 获取各状态订单数量
     */
    public static void fetchStatusCounts(LifecycleProvider lifecycleProvider, RequestCallback callback) {
        // No status or paging argument is sent, unlike fetchOrderList.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getOrderApi().getStatusCounts(), callback);
    }
}
