package com.dalvotix.csx.base.api;

import com.dalvotix.csx.base.network.RequestManager;

/**
 * Entry point for the three service interfaces. No instance is kept here; every getter goes
 * through RequestManager.getInstance() again.
 */
public class ApiServices {
    /**
     * 商品 Api 服务
     *
     * @return 服务实例
     */
    public static GoodsApi getGoodsApi() {
        return RequestManager.getInstance().getApiRetrofit().createService(GoodsApi.class);
    }

    /**
     * 门店 Api 服务
     *
     * @return 服务实例
     */
    public static ShopApi getShopApi() {
        return RequestManager.getInstance().getApiRetrofit().createService(ShopApi.class);
    }

    /**
     * 订单 Api 服务
     *
     * @return 服务实例
     */
    public static OrderApi getOrderApi() {
        return RequestManager.getInstance().getApiRetrofit().createService(OrderApi.class);
    }

}
