/*
 * Declares a Retrofit GET call for a CMS page, sending the page code and page level as query
 * parameters and returning an Rx Observable of the whole HTTP Response.
 */
package com.dalvotix.csx.home.api;

import com.dalvotix.csx.home.bean.CmsResultResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Response;

public interface CmsApi {

    @GET("b2bmall/orders/cms/mapp/pages")
    io.reactivex.Observable<Response<me.goldze.mvvmhabit.c.a_2<CmsResultResponse>>> fetchCmsPage(@Query("pageCode") String code, @Query("pageLevel") int level);

}
