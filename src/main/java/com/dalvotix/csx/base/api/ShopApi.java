package com.dalvotix.csx.base.api;

import com.dalvotix.csx.base.bean.response.CurrentSapResponse;
import com.dalvotix.csx.base.bean.response.MyCouponResponse;
import com.dalvotix.csx.base.bean.response.ShopDefaultResultResponse;
import com.dalvotix.csx.base.bean.response.ShopUserInfoResultResponse;

import f.c.f_2;
import f.c.p;
import f.c.t;
import f.r;

import java.util.List;

import me.goldze.mvvmhabit.c.a_2;

/**
 * Calls here span several path prefixes: b2bmall, dmcenter, customers and usercenter. Only
 * getVoucherPage returns its response without the a_2 wrapper, and its page and size are Integer,
 * so callers may pass null. getCurrentSap sends uid under the key userId.
 */
public interface ShopApi {
    /**
     * 获取门店用户信息
     */
    @f_2(a = "b2bmall/api/shop.user.info/get")
    a.a.f_2<r<a_2<ShopUserInfoResultResponse>>> getShopUserInfo();

    /**
     * 获取优惠券
     */
    @f_2(a = "dmcenter/yszx/wechat/voucher.template/v1/consumer.voucher.info.page")
    a.a.f_2<r<MyCouponResponse>> getVoucherPage(@t(a = "voucherStatus") int voucherStatus, @t(a = "page") Integer page , @t(a = "size") Integer size);

    /**
     * 获取门店默认信息
     */
    @f_2(a = "b2bmall/api/shop.default/get")
    a.a.f_2<r<a_2<ShopDefaultResultResponse>>> getShopDefault(@t(a = "uid") long uid);

    /**
     * 获取用户授信额度
     */
    @f_2(a = "customers/credit/available_amount/sub_cus_code")
    a.a.f_2<r<a_2<Double>>> getAvailableAmount(@t(a = "subCusCode") String subCusCode);


    /**
     * 获取当前信息
     */
    @f_2(a = "b2bmall/customers/users/current/sap")
    a.a.f_2<r<a_2<List<CurrentSapResponse>>>> getCurrentSap(@t(a = "userId") String uid);

    /**
     * 更新当前门店
     */
    @p(a = "usercenter/user_sap_cus/curr_sub_cus")
    a.a.f_2<r<a_2>> updateCurrentSubCus(@t(a = "currSubCus") String subCusCode);

}
