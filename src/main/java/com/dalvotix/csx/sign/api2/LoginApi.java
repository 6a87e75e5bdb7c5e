/*
 * Declares the Retrofit endpoints for merchant registration, SMS code sending and SMS login, each
 * returning an RxJava Observable of the raw Response.
 */
package com.dalvotix.csx.sign.api2;

import io.reactivex.Observable;

import com.dalvotix.csx.base.bean.UserBean;

import me.goldze.mvvmhabit.c.a_2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.Map;

/**
 * @Description 登录API
 */

public interface LoginApi {

    @POST("b2bmall/api/merchant/register")
    Observable<Response<a_2>> registerMerchant(@Body Map<String , String > params);

    @POST("b2bmall/api/user.sms.code/send")
    Observable<Response<a_2>> sendSmsCode(@Body Map<String , String > params);

    /**
     * Sends params as URL query parameters instead of a body, and is the only call here whose a_2
     * carries a typed UserBean.
     */
    @POST("usercenter/app/login/sms")
    Observable<Response<a_2<UserBean>>> loginBySms(@QueryMap Map<String , String > params);

    @POST("usercenter/login_sms_code")
    Observable<Response<a_2>> loginWithSmsCode(@Body Map<String,String> params);
}
