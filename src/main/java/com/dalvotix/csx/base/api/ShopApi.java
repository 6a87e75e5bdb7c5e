/*
 * Declares the shop-user, default-shop, credit, coupon and current-store endpoints as a Retrofit
 * interface, obtained via ApiServices.getShopApi. Each method returns a cold RxJava Observable of
 * the full Retrofit Response.
 */
package com.dalvotix.csx.base.api;

import com.dalvotix.csx.base.bean.response.CurrentSapResponse;
import com.dalvotix.csx.base.bean.response.MyCouponResponse;
import com.dalvotix.csx.base.bean.response.ShopDefaultResultResponse;
import com.dalvotix.csx.base.bean.response.ShopUserInfoResultResponse;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.Response;

import java.util.List;

import me.goldze.mvvmhabit.c.a_2;

/**
 * getVoucherPage is the one call whose body is typed MyCouponResponse directly rather than wrapped
 * in a_2. Its page and size are boxed Integers, so passing null omits them from the query. Some
 * query names differ from the Java names: getCurrentSap sends uid as userId, and
 * updateCurrentSubCus sends subCusCode as currSubCus.
 */
public interface ShopApi {
    /**
     * 获取门店用户信息
     */
    @GET("b2bmall/api/shop.user.info/get")
    io.reactivex.Observable<Response<a_2<ShopUserInfoResultResponse>>> getShopUserInfo();

    /**
     * 获取优惠券
     */
    @GET("dmcenter/yszx/wechat/voucher.template/v1/consumer.voucher.info.page")
    io.reactivex.Observable<Response<MyCouponResponse>> getVoucherPage(@Query("voucherStatus") int voucherStatus, @Query("page") Integer page , @Query("size") Integer size);

    /**
     * 获取门店默认信息
     */
    @GET("b2bmall/api/shop.default/get")
    io.reactivex.Observable<Response<a_2<ShopDefaultResultResponse>>> getShopDefault(@Query("uid") long uid);

    /**
     * 获取用户授信额度
     */
    @GET("customers/credit/available_amount/sub_cus_code")
    io.reactivex.Observable<Response<a_2<Double>>> getAvailableAmount(@Query("subCusCode") String subCusCode);


    /**
     * 获取当前信息
     */
    @GET("b2bmall/customers/users/current/sap")
    io.reactivex.Observable<Response<a_2<List<CurrentSapResponse>>>> getCurrentSap(@Query("userId") String uid);

    /**
     * 更新当前门店
     */
    @PUT("usercenter/user_sap_cus/curr_sub_cus")
    io.reactivex.Observable<Response<a_2>> updateCurrentSubCus(@Query("currSubCus") String subCusCode);

}
