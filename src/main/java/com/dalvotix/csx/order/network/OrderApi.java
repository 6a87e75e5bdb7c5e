/*
 * Static entry points for the order module's server calls. Each method takes a call from
 * OrderApiProvider.getOrderApi() and passes it, together with the caller's LifecycleProvider, to
 * the shared RequestManager; the result comes back through the given RequestCallback. No method
 * keeps state or looks at the response. The only local work is shaping arguments, such as wrapping
 * one order in a list or packing the receiver IDs into a map.
 */
package com.dalvotix.csx.order.network;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.dalvotix.csx.base.network.RequestCallback;
import com.dalvotix.csx.base.network.RequestManager;
import com.dalvotix.csx.order.api.OrderApiProvider;
import com.dalvotix.csx.order.bean.CommitOrderRequest;
import com.dalvotix.csx.order.bean.CommitXbOrderRequest;
import com.dalvotix.csx.order.bean.EditReceiverRequest;
import com.dalvotix.csx.order.bean.ProductOrderRequest;
import com.dalvotix.csx.order.bean.UpdateOrderInfoRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderApi {
    public static void submitProductOrder(LifecycleProvider lifecycleProvider
            , ProductOrderRequest bean, RequestCallback callback) {
        // The bean goes to the submitXbCartOrder call unchanged.
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().submitXbCartOrder(bean), callback);
    }

    public static void queryOrderConfirm(LifecycleProvider lifecycleProvider
            , RequestCallback callback) {
        // Takes no request data: the confirmation comes from fetchCartConfirm alone.
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().fetchCartConfirm(), callback);
    }

    public static void queryReceiverList(LifecycleProvider lifecycleProvider, String shopId
            , RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().fetchReceiverList(shopId), callback);
    }

    public static void addReceiver(LifecycleProvider lifecycleProvider
            , EditReceiverRequest bean, RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().createReceiver(bean), callback);
    }

    public static void editReceiver(LifecycleProvider lifecycleProvider
            , EditReceiverRequest bean, RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().updateReceiver(bean), callback);
    }

    public static void deleteReceiver(LifecycleProvider lifecycleProvider
            , String rid, String shopId, RequestCallback callback) {
        // The call receives its two IDs as a map with the keys "rid" and "shopId", so renaming a
        // key changes what is sent. A null rid or shopId is stored as a null value rather than
        // rejected.
        HashMap<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("shopId", shopId);
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().deleteReceiver(map), callback);
    }

    public static void queryOrderDetail(LifecycleProvider lifecycleProvider
            , String orderNo, RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().fetchOrderDetail(orderNo), callback);
    }

    public static void commitXbOrder(LifecycleProvider lifecycleProvider, CommitXbOrderRequest bean
            , RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().commitXbOrder(bean), callback);
    }

    public static void commitOrder(LifecycleProvider lifecycleProvider, CommitOrderRequest bean
            , RequestCallback callback) {
        // commitOrders takes a list, so the bean is wrapped in a one-element list. This method
        // always sends exactly one order.
        List<CommitOrderRequest> list = new ArrayList<>();
        list.add(bean);
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().commitOrders(list), callback);
    }

    public static void putOrderGoodsInCart(LifecycleProvider lifecycleProvider, String orderCode
            , RequestCallback callback) {
        // The request made here is deleteProductsByOrderNo, keyed by the order code.
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().deleteProductsByOrderNo(orderCode), callback);
    }

    public static void cancelOrder(LifecycleProvider lifecycleProvider, String orderNo, String reason
            , RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().cancelOrder(orderNo, reason), callback);
    }

    public static void updateOrderInfo(LifecycleProvider lifecycleProvider, String orderCode, UpdateOrderInfoRequest bean
            , RequestCallback callback) {
        // The order code is sent separately from the bean. The bean carries the inherited template
        // code and item lines plus the merchant code, remarks and delivery window.
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().updateOrderInfo(orderCode, bean), callback);
    }

    public static void queryReportCount(LifecycleProvider lifecycleProvider, String shopCode, String year, String month
            , RequestCallback callback) {
        // The year and month strings are passed through as given; nothing here checks their format
        // or range.
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().fetchReportCount(shopCode, year, month), callback);
    }

    public static void queryGoodsList(LifecycleProvider lifecycleProvider, String uuid, int status, String begin, String end, int pageNo, int pageSize
            , RequestCallback callback) {
        // The paging values go straight through: pageNo and pageSize are not checked here, so zero
        // or negative values reach the server unchanged.
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().fetchGoodsSummaryReport(uuid, status, begin, end, pageNo, pageSize), callback);
    }
}
