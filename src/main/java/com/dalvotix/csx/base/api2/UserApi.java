/*
 * Static wrappers over the shop endpoints for the current user's profile, account, vouchers,
 * available amount and customer choice. Each one builds a call from ApiServices.getShopApi() and
 * hands it to the RequestManager singleton with a BaseObserver, rather than the RequestCallback
 * the other facades use.
 */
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
        // The user id is read from UserManager at call time, so a user bean must already be
        // stored. If getUserBean returns null, reading id throws before any request is built.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getShopApi().getShopDefault(UserManager.getInstance().getUserBean().id), callback);
    }

    /**
     * 获取用户账户
     */
    public static void fetchUserAccount(LifecycleProvider lifecycleProvider, BaseObserver callback) {
        // No id is passed here, unlike fetchUserProfile.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getShopApi().getShopUserInfo(), callback);
    }

    /**
     * 按状态分页查询优惠券
     */
    public static void fetchVoucherPage(LifecycleProvider lifecycleProvider, int voucherStatus, Integer page, Integer pageSize, BaseObserver callback) {
        // voucherStatus, page and pageSize all go to the endpoint as given. page and pageSize are
        // boxed and may be null.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getShopApi().getVoucherPage(voucherStatus, page, pageSize), callback);
    }

    /**
     * 查询客户的可用额度
     */
    public static void fetchAvailableAmount(LifecycleProvider lifecycleProvider, String subCusCode, BaseObserver callback) {
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getShopApi().getAvailableAmount(subCusCode), callback);
    }

    /**
     * 查询用户可选的客户
     */
    public static void fetchCurrentSap(LifecycleProvider lifecycleProvider, String uid, BaseObserver callback) {
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getShopApi().getCurrentSap(uid), callback);
    }

    /**
     * 切换当前客户
     */
    public static void updateCurrentSubCus(LifecycleProvider lifecycleProvider, String subCusCode, BaseObserver callback) {
        // subCusCode goes through as given. This method only sends the request and does not update
        // UserManager's current sap itself.
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getShopApi().updateCurrentSubCus(subCusCode), callback);
    }
}
