/*
 * Static wrappers over the goods endpoints for listing, detail, search and category data. Each
 * method builds a call from ApiServices.getGoodsApi() and hands it, with lifecycleProvider and
 * callback, to the RequestManager singleton. The listing, detail and search methods send only
 * logged-in 小B users to the Xb endpoints; everyone else, guests included, gets the general ones.
 */
package com.dalvotix.csx.base.api2;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.dalvotix.csx.base.api.ApiServices;
import com.dalvotix.csx.base.network.RequestCallback;
import com.dalvotix.csx.base.network.RequestManager;
import com.dalvotix.csx.base.session.UserManager;

/**
 * 商品相关API门面
 */
public class GoodsApi {
    /**
     * 按条件/关键字分页查询商品
     */
    public static void fetchGoodsPage(LifecycleProvider lifecycleProvider, String keyword, String shopId, String category, String sap, Integer categoryType, int page, int pageSize, RequestCallback callback) {
        // The isLoggedIn check is needed because isSmallBRole alone is true for guests; with both
        // checks, a guest falls through to getGoodsList. categoryType is sent only on the Xb path
        // and is ignored otherwise.
        if (UserManager.getInstance().isLoggedIn() && UserManager.getInstance().isSmallBRole()) {
            RequestManager.getInstance().request(lifecycleProvider, ApiServices.getGoodsApi().getXbGoodsList(keyword, shopId, category, sap, categoryType, page, pageSize), callback);
        } else {
            RequestManager.getInstance().request(lifecycleProvider, ApiServices.getGoodsApi().getGoodsList(keyword, shopId, category, sap, page, pageSize), callback);
        }
    }

    /**
     * 通过sku和shopId获取商品
     */
    public static void fetchGoodsDetail(LifecycleProvider lifecycleProvider, String sku, String shopId, RequestCallback callback) {
        // This uses the same login-and-role test as fetchGoodsPage, and both branches pass sku and
        // shopId in the same order.
        if (UserManager.getInstance().isLoggedIn() && UserManager.getInstance().isSmallBRole()) {
            RequestManager.getInstance().request(lifecycleProvider, ApiServices.getGoodsApi().getXbGoodsDetail(sku, shopId), callback);
        } else {
            RequestManager.getInstance().request(lifecycleProvider, ApiServices.getGoodsApi().getGoodsDetail(sku, shopId), callback);
        }
    }

    /**
     * The category tree has no role split, and businessType goes to the endpoint as given.
     */
    public static void fetchCategoryTree(LifecycleProvider lifecycleProvider, String businessType, RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getGoodsApi().getCategoryTree(businessType), callback);
    }

    /**
     * There is no role switch here either; businessType and size go to the endpoint as given.
     */
    public static void fetchCategoryGroups(LifecycleProvider lifecycleProvider, String businessType, int size, RequestCallback callback) {
        RequestManager.getInstance().request(lifecycleProvider, ApiServices.getGoodsApi().getCategoryGroups(businessType, size), callback);
    }

    /**
     * 获取商品列表（支持关键字搜索）
     */
    public static void searchGoods(LifecycleProvider lifecycleProvider, String keyword, int page, int pageSize, RequestCallback callback) {
        // Search routes the same way as fetchGoodsPage but sends only keyword and paging, with no
        // shop, category or sap.
        if (UserManager.getInstance().isLoggedIn() && UserManager.getInstance().isSmallBRole()) {
            RequestManager.getInstance().request(lifecycleProvider, ApiServices.getGoodsApi().searchXbGoods(keyword, page, pageSize), callback);
        } else {
            RequestManager.getInstance().request(lifecycleProvider, ApiServices.getGoodsApi().searchGoods(keyword, page, pageSize), callback);
        }
    }
}
