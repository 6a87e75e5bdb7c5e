/*
 * Retrofit endpoints that load a user's default shop and the category tree, create a shop and
 * upload images. Each result is an a_2 inside a raw Response.
 */
package com.dalvotix.csx.sign.api2;

import io.reactivex.Observable;

import com.dalvotix.csx.base.bean.UploadBean;
import com.dalvotix.csx.sign.bean.request.ShopInfoRequest;
import com.dalvotix.csx.sign.bean.response.ClassifyResultResponse;
import com.dalvotix.csx.sign.bean.response.ShopResultResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface ShopApi {
    /**
     * The userId is sent as the "uid" query parameter.
     */
    @GET("b2bmall/api/shop.default/get")
    Observable<Response<me.goldze.mvvmhabit.c.a_2<ShopResultResponse>>> getDefaultShop(@Query("uid") long userId);

    @GET("b2bmall/api/classify.treedata/get")
    Observable<Response<me.goldze.mvvmhabit.c.a_2<List<ClassifyResultResponse>>>> getClassifyTree();

    /**
     * The request object is sent as the body, and the reply data is a map of string keys to Long
     * values.
     */
    @POST("b2bmall/api/shop/create")
    Observable<Response<me.goldze.mvvmhabit.c.a_2<Map<String,Long>>>> createShop(@Body ShopInfoRequest requestBody);

    /**
     * All parts travel in one multipart request, and the reply data is a list of UploadBean.
     */
    @Multipart
    @POST("b2bmall/api/file/v1/upload.many")
    Observable<Response<me.goldze.mvvmhabit.c.a_2<List<UploadBean>>>> uploadImages(@Part List<MultipartBody.Part> part);
}
