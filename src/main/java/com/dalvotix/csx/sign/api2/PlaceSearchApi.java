/*
 * Retrofit endpoint for a keyword place search that returns its bean directly, without an a_2
 * wrapper.
 */
package com.dalvotix.csx.sign.api2;

import io.reactivex.Observable;

import com.dalvotix.csx.sign.bean.TencentSearchBean;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlaceSearchApi {

    /**
     * The nearby argument is sent as the "boundary" query parameter.
     */
    @GET("ws/place/v1/search")
    Observable<Response<TencentSearchBean>> searchPlace(@Query(value = "keyword") String keyword, @Query(value = "boundary") String nearby);
}
