package com.dalvotix.csx.base.api;

import com.dalvotix.csx.base.bean.response.GoodsCategoryContentResultResponse;
import com.dalvotix.csx.base.bean.response.GoodsCategoryResultResponse;
import com.dalvotix.csx.base.bean.response.GoodsCategoryTreeResultResponse;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;

import f.c.f_2;
import f.c.s;
import f.c.t;
import f.r;

import java.util.List;

import me.goldze.mvvmhabit.c.a_2;

/**
 * Search, detail and list each exist in a plain b2bmall/mapp form and an xb form. Only the xb list
 * takes promotionFlag, and category groups exist only under xb. The category tree comes from
 * productcenter, not b2bmall.
 */
public interface GoodsApi {

    /**
     * 获取商品分类树
     */
    @f_2(a = "productcenter/yszx/categorys/tree")
    a.a.f_2<r<a_2<List<GoodsCategoryTreeResultResponse>>>> getCategoryTree(@t(a = "businessType") String businessType);

    /**
     * 获取商品分类
     */
    @f_2(a = "b2bmall/mapp/xb/products/group")
    a.a.f_2<r<a_2<List<GoodsCategoryResultResponse>>>> getCategoryGroups(@t(a = "businessType") String businessType, @t(a = "size") int size);

    /**
     * 搜索商品
     */
    @f_2(a = "b2bmall/mapp/xb/search/products")
    a.a.f_2<r<a_2<List<GoodsInfoResponse>>>> searchXbGoods(@t(a = "key") String searchKey, @t(a = "page") int page, @t(a = "size") int size);

    /**
     * 获取商品详情
     */
    @f_2(a = "b2bmall/mapp/xb/{productCode}/product_detail")
    a.a.f_2<r<a_2<GoodsInfoResponse>>> getXbGoodsDetail(@s(a = "productCode") String productCode, @t(a = "agreementDcCode") String agreementShopCode);

    /**
     * 获取商品详情
     */
    @f_2(a = "b2bmall/mapp/{productCode}/product_detail")
    a.a.f_2<r<a_2<GoodsInfoResponse>>> getGoodsDetail(@s(a = "productCode") String productCode, @t(a = "agreementDcCode") String agreementShopCode);

    /**
     * 获取商品列表
     */
    @f_2(a = "b2bmall/mapp/products")
    a.a.f_2<r<a_2<GoodsCategoryContentResultResponse>>> getGoodsList(@t(a = "firstCategory") String firstCategory,
                                                                 @t(a = "secondCategory") String secondCategory,
                                                                 @t(a = "orderBy") String orderBy, @t(a = "sort") String sort,
                                                                 @t(a = "page") int page, @t(a = "size") int size);

    /**
     * 获取商品列表
     */
    @f_2(a = "b2bmall/mapp/xb/products")
    a.a.f_2<r<a_2<GoodsCategoryContentResultResponse>>> getXbGoodsList(@t(a = "firstCategory") String firstCategory,
                                                                   @t(a = "secondCategory") String secondCategory,
                                                                   @t(a = "orderBy") String orderBy, @t(a = "sort") String sort,
                                                                   @t(a = "promotionFlag") int promotionFlag, @t(a = "page") int page, @t(a = "size") int size);

    /**
     * 搜索商品
     */
    @f_2(a = "b2bmall/mapp/search/products")
    a.a.f_2<r<a_2<List<GoodsInfoResponse>>>> searchGoods(@t(a = "key") String searchKey, @t(a = "page") int page, @t(a = "size") int size);
}
