package com.dalvotix.csx.base.api2;

import com.e.a.b_2;
import com.dalvotix.csx.base.api.ApiServices;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.network.RequestManager;
import com.dalvotix.csx.base.session.UserManager;

/**
 * 用户相关API门面
 */
public class UserApi {

    /**
     * 获取用户信息
     */
    public static void fetchUserProfile(b_2 lifecycleProvider, BaseObserver callback) {
        // Requires a cached user. getUserBean can return null, and reading id then throws before
        // any request is made.
        RequestManager.getInstance().execute(lifecycleProvider, ApiServices.getShopApi().queryUserProfile(UserManager.getInstance().getUserBean().id), callback);
    }

    /**
     * 获取用户账户
     */
    public static void fetchUserAccount(b_2 lifecycleProvider, BaseObserver callback) {
        // Unlike fetchUserProfile, this passes no user id.
        RequestManager.getInstance().execute(lifecycleProvider, ApiServices.getShopApi().queryUserAccount(), callback);
    }

    /**
     * 分页查询小店主数据
     */
    public static void fetchUserPage(b_2 lifecycleProvider, int page, Integer pageNum, Integer pageSize, BaseObserver callback) {
        // page, pageNum and pageSize all go to the endpoint as given. pageNum and pageSize are
        // boxed and may be null.
        RequestManager.getInstance().execute(lifecycleProvider, ApiServices.getShopApi().queryUserPage(page, pageNum, pageSize), callback);
    }

    /**
     * 姓名或者手机号模糊查询小店主信息
     */
    public static void fetchUserByPhone(b_2 lifecycleProvider, String keyword, BaseObserver callback) {
        // The keyword is forwarded unchanged and matches either name or phone.
        RequestManager.getInstance().execute(lifecycleProvider, ApiServices.getShopApi().queryUserByPhone(keyword), callback);
    }

    /**
     * 客户CODE模糊查询小店主信息
     */
    public static void fetchUserByCode(b_2 lifecycleProvider, String code, BaseObserver callback) {
        RequestManager.getInstance().execute(lifecycleProvider, ApiServices.getShopApi().queryUserByCode(code), callback);
    }

    /**
     * 客户ID查询小店主信息
     */
    public static void fetchUserDetail(b_2 lifecycleProvider, String customerId, BaseObserver callback) {
        RequestManager.getInstance().execute(lifecycleProvider, ApiServices.getShopApi().queryUserDetail(customerId), callback);
    }
}
