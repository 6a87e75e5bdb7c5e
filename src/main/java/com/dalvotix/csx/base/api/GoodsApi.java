/*
 * Declares the product endpoints as a Retrofit interface. ApiServices.getGoodsApi builds an
 * implementation from RequestManager's Retrofit. Each call returns a cold RxJava Observable that
 * sends the GET when subscribed. Paths have no leading slash, so Retrofit resolves them against
 * the configured base URL. Methods come in pairs that differ only by an extra xb path segment: for
 * example, searchXbGoods calls b2bmall/mapp/xb/search/products and searchGoods calls
 * b2bmall/mapp/search/products, both with key, page and size.
 */
package com.dalvotix.csx.base.api;

import com.dalvotix.csx.base.bean.response.GoodsCategoryContentResultResponse;
import com.dalvotix.csx.base.bean.response.GoodsCategoryResultResponse;
import com.dalvotix.csx.base.bean.response.GoodsCategoryTreeResultResponse;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Response;

import java.util.List;

import me.goldze.mvvmhabit.c.a_2;

/**
 * Every method returns Observable<Response<a_2<...>>>, so callers get the whole Retrofit Response,
 * status code included, and read the payload from its body. A String query argument passed as null
 * is left out of the URL, while int arguments such as page, size and promotionFlag are always
 * written. In the two detail calls, productCode is put into the path URL-encoded, and the Java
 * parameter agreementShopCode goes out under the query name agreementDcCode.
 */
public interface GoodsApi {

    /**
     * 获取商品分类树
     */
    @GET("productcenter/yszx/categorys/tree")
    io.reactivex.Observable<Response<a_2<List<GoodsCategoryTreeResultResponse>>>> getCategoryTree(@Query("businessType") String businessType);

    /**
     * 获取商品分类
     */
    @GET("b2bmall/mapp/xb/products/group")
    io.reactivex.Observable<Response<a_2<List<GoodsCategoryResultResponse>>>> getCategoryGroups(@Query("businessType") String businessType, @Query("size") int size);

    /**
     * 搜索商品
     */
    @GET("b2bmall/mapp/xb/search/products")
    io.reactivex.Observable<Response<a_2<List<GoodsInfoResponse>>>> searchXbGoods(@Query("key") String searchKey, @Query("page") int page, @Query("size") int size);

    /**
     * 获取商品详情
     */
    @GET("b2bmall/mapp/xb/{productCode}/product_detail")
    io.reactivex.Observable<Response<a_2<GoodsInfoResponse>>> getXbGoodsDetail(@Path("productCode") String productCode, @Query("agreementDcCode") String agreementShopCode);

    /**
     * 获取商品详情
     */
    @GET("b2bmall/mapp/{productCode}/product_detail")
    io.reactivex.Observable<Response<a_2<GoodsInfoResponse>>> getGoodsDetail(@Path("productCode") String productCode, @Query("agreementDcCode") String agreementShopCode);

    /**
     * 获取商品列表
     */
    @GET("b2bmall/mapp/products")
    io.reactivex.Observable<Response<a_2<GoodsCategoryContentResultResponse>>> getGoodsList(@Query("firstCategory") String firstCategory,
                                                                 @Query("secondCategory") String secondCategory,
                                                                 @Query("orderBy") String orderBy, @Query("sort") String sort,
                                                                 @Query("page") int page, @Query("size") int size);

    /**
     * 获取商品列表
     */
    @GET("b2bmall/mapp/xb/products")
    io.reactivex.Observable<Response<a_2<GoodsCategoryContentResultResponse>>> getXbGoodsList(@Query("firstCategory") String firstCategory,
                                                                   @Query("secondCategory") String secondCategory,
                                                                   @Query("orderBy") String orderBy, @Query("sort") String sort,
                                                                   @Query("promotionFlag") int promotionFlag, @Query("page") int page, @Query("size") int size);

    /**
     * 搜索商品
     */
    @GET("b2bmall/mapp/search/products")
    io.reactivex.Observable<Response<a_2<List<GoodsInfoResponse>>>> searchGoods(@Query("key") String searchKey, @Query("page") int page, @Query("size") int size);
}
