/*
 * Declares the order module's HTTP endpoints as a Retrofit service: cart confirmation, order and
 * Xb order submission, order detail, update and cancellation, receiver create, list, update and
 * delete, and goods summary reports with counts. Each method returns an RxJava Observable of a
 * Retrofit Response, so callers can check the HTTP status before unwrapping the a_2 body. No
 * request is sent until something subscribes. Paths are relative to the base URL of the Retrofit
 * instance that builds the service, which OrderApiProvider supplies.
 */
package com.dalvotix.csx.order.api;

import com.dalvotix.csx.base.bean.response.OrderResultBean;
import com.dalvotix.csx.base.bean.response.PageResponse;
import com.dalvotix.csx.order.bean.CommitOrderRequest;
import com.dalvotix.csx.order.bean.CommitXbOrderRequest;
import com.dalvotix.csx.order.bean.EditReceiverRequest;
import com.dalvotix.csx.order.bean.GoodsSummaryResponse;
import com.dalvotix.csx.order.bean.OrderConfirmResponse;
import com.dalvotix.csx.order.bean.ProductOrderRequest;
import com.dalvotix.csx.order.bean.ReceiverResultResponse;
import com.dalvotix.csx.order.bean.ReportCountResponse;
import com.dalvotix.csx.order.bean.UpdateOrderInfoRequest;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

public interface OrderApi {

    @GET("b2bmall/orders/mapp/cart")
    io.reactivex.Observable<Response<me.goldze.mvvmhabit.c.a_2<OrderConfirmResponse>>> fetchCartConfirm();

    @POST("b2bmall/orders/mapp/xb")
    io.reactivex.Observable<Response<me.goldze.mvvmhabit.c.a_2<String>>> commitXbOrder(@Body CommitXbOrderRequest xybRequest);

    @POST("b2bmall/api/shop.receiver/create")
    io.reactivex.Observable<Response<me.goldze.mvvmhabit.c.a_2<Map<String,String>>>> createReceiver(@Body EditReceiverRequest request);

    @POST("b2bmall/orders/mapp/xb/cart")
    io.reactivex.Observable<Response<me.goldze.mvvmhabit.c.a_2<OrderConfirmResponse>>> submitXbCartOrder(@Body ProductOrderRequest request);

    /**
     * Paged report query: page and size select the slice, and the PageResponse carries
     * GoodsSummaryResponse rows. startDate and endDate go out as plain strings, so their format is
     * whatever the server accepts, and Retrofit leaves a null String query value out of the URL.
     */
    @GET("b2bmall/mapp/orders/report")
    io.reactivex.Observable<Response<me.goldze.mvvmhabit.c.a_2<PageResponse<GoodsSummaryResponse>>>> fetchGoodsSummaryReport(@Query("sapSubCusCode") String sapSubCusCode, @Query("reportType") int reportType, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("page") int page, @Query("size") int size);

    @PUT("b2bmall/orders/mapp/{orderNo}")
    io.reactivex.Observable<Response<me.goldze.mvvmhabit.c.a_2>> updateOrderInfo(@Path("orderNo") String orderNo, @Body UpdateOrderInfoRequest request);

    /**
     * The target status is fixed in the path, so this call can only cancel; the reason travels as
     * a query parameter, not in a body.
     */
    @PUT("b2bmall/orders/mapp/{orderNo}/status/CANCELLED")
    io.reactivex.Observable<Response<me.goldze.mvvmhabit.c.a_2>> cancelOrder(@Path("orderNo") String orderNo, @Query("reason") String reason);

    @GET("b2bmall/mapp/orders/report/count")
    io.reactivex.Observable<Response<me.goldze.mvvmhabit.c.a_2<List<ReportCountResponse>>>> fetchReportCount(@Query("sapSubCusCode") String sapSubCusCode, @Query("year") String year, @Query("month") String month);

    /**
     * Sends all CommitOrderRequest entries in one body and gets back a list of strings.
     */
    @POST("b2bmall/orders/mapp")
    io.reactivex.Observable<Response<me.goldze.mvvmhabit.c.a_2<List<String>>>> commitOrders(@Body List<CommitOrderRequest> orders);

    @POST("b2bmall/api/shop.receiver/delete")
    io.reactivex.Observable<Response<me.goldze.mvvmhabit.c.a_2>> deleteReceiver(@Body Map<String, Object> params);

    @GET("b2bmall/api/shop.receiver.list/get")
    io.reactivex.Observable<Response<me.goldze.mvvmhabit.c.a_2<List<ReceiverResultResponse>>>> fetchReceiverList(@Query("sid") String sid);

    @POST("b2bmall/api/shop.receiver/update")
    io.reactivex.Observable<Response<me.goldze.mvvmhabit.c.a_2>> updateReceiver(@Body EditReceiverRequest request);

    @GET("b2bmall/orders/mapp/{orderNo}")
    io.reactivex.Observable<Response<me.goldze.mvvmhabit.c.a_2<OrderResultBean>>> fetchOrderDetail(@Path("orderNo") String orderNo);

    /**
     * A POST with no body: the order number goes as a query parameter, unlike the path-based order
     * calls above.
     */
    @POST("b2bmall/orders/mapp/cart/products/order_no")
    io.reactivex.Observable<Response<me.goldze.mvvmhabit.c.a_2>> deleteProductsByOrderNo(@Query("orderNo") String orderNo);
}
