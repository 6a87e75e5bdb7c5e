package com.dalvotix.csx.order.network;

import com.e.a.b_2;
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

/**
 * Each method builds the call through OrderApiProvider and hands it to RequestManager with the
 * caller's lifecycle provider and callback.
 */
public class OrderApi {
    /**
     * Results, errors and response parsing are left to the supplied callback.
     */
    public static void submitProductOrder(b_2 lifecycleProvider
            , ProductOrderRequest bean, RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().submitProductOrder(bean), callback);
    }

    public static void queryOrderConfirm(b_2 lifecycleProvider
            , RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().queryOrderConfirm(), callback);
    }

    public static void queryOrderDetail(b_2 lifecycleProvider, String orderCode
            , RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().queryOrderDetail(orderCode), callback);
    }

    public static void addReceiver(b_2 lifecycleProvider
            , EditReceiverRequest bean, RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().addReceiver(bean), callback);
    }

    public static void editReceiver(b_2 lifecycleProvider
            , EditReceiverRequest bean, RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().editReceiver(bean), callback);
    }

    public static void setDefaultReceiver(b_2 lifecycleProvider
            , String rid, String shopId, RequestCallback callback) {
        // The keys rid and shopId are the parameter names sent for this call, so they must not be
        // renamed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("shopId", shopId);
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().setDefaultReceiver(map), callback);
    }

    public static void deleteReceiver(b_2 lifecycleProvider
            , String rid, RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().deleteReceiver(rid), callback);
    }

    public static void commitXbOrder(b_2 lifecycleProvider, CommitXbOrderRequest bean
            , RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().commitXbOrder(bean), callback);
    }

    public static void commitOrder(b_2 lifecycleProvider, CommitOrderRequest bean
            , RequestCallback callback) {
        // This call takes a list of orders, so a single order is sent as a one-element list.
        List<CommitOrderRequest> list = new ArrayList<>();
        list.add(bean);
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().commitOrder(list), callback);
    }

    public static void cancelOrder(b_2 lifecycleProvider, String orderCode
            , RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().cancelOrder(orderCode), callback);
    }

    public static void queryReportCount(b_2 lifecycleProvider, String begin, String end
            , RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().queryReportCount(begin, end), callback);
    }

    public static void updateOrderInfo(b_2 lifecycleProvider, String orderCode, UpdateOrderInfoRequest bean
            , RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().updateOrderInfo(orderCode, bean), callback);
    }

    public static void queryGoodsSummary(b_2 lifecycleProvider, String begin, String end, String mode
            , RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().queryGoodsSummary(begin, end, mode), callback);
    }

    /**
     * Paging values go to the API unchanged; this method checks neither pageNo nor pageSize.
     */
    public static void queryGoodsList(b_2 lifecycleProvider, String uuid, int status, String begin, String end, int pageNo, int pageSize
            , RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, OrderApiProvider.getOrderApi().queryGoodsList(uuid, status, begin, end, pageNo, pageSize), callback);
    }
}
