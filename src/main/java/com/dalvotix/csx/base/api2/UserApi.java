package com.dalvotix.csx.base.api2;

import com.trello.rxlifecycle2.LifecycleProvider;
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
    public static void fetchUserProfile(LifecycleProvider lifecycleProvider, BaseObserver callback) {
        // Requires a cached user. getUserBean can return null, and reading id then throws before
        // any request is made.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getShopApi().getShopDefault(UserManager.getInstance().getUserBean().id), callback);
    }

    /**
     * 获取用户账户
     */
    public static void fetchUserAccount(LifecycleProvider lifecycleProvider, BaseObserver callback) {
        // Unlike fetchUserProfile, this passes no user id.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getShopApi().getShopUserInfo(), callback);
    }

    /**
     * 分页查询小店主数据
     */
    public static void fetchUserPage(LifecycleProvider lifecycleProvider, int page, Integer pageNum, Integer pageSize, BaseObserver callback) {
        // page, pageNum and pageSize all go to the endpoint as given. pageNum and pageSize are
        // boxed and may be null.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getShopApi().getVoucherPage(page, pageNum, pageSize), callback);
    }

    /**
     * 姓名或者手机号模糊查询小店主信息
     */
    public static void fetchUserByPhone(LifecycleProvider lifecycleProvider, String keyword, BaseObserver callback) {
        // The keyword is forwarded unchanged and matches either name or phone.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getShopApi().getAvailableAmount(keyword), callback);
    }

    /**
     * 客户CODE模糊查询小店主信息
     */
    public static void fetchUserByCode(LifecycleProvider lifecycleProvider, String code, BaseObserver callback) {
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getShopApi().getCurrentSap(code), callback);
    }

    /**
     * 客户ID查询小店主信息
     */
    public static void fetchUserDetail(LifecycleProvider lifecycleProvider, String customerId, BaseObserver callback) {
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getShopApi().updateCurrentSubCus(customerId), callback);
    }
}
