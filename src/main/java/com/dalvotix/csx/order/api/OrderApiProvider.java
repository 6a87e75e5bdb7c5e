/*
 * Builds an OrderApi proxy from RequestManager's API Retrofit on each call, caching nothing here.
 */
package com.dalvotix.csx.order.api;

import com.dalvotix.csx.base.network.RequestManager;

public class OrderApiProvider {
    public static OrderApi getOrderApi() {
        return RequestManager.getInstance().getApiRetrofit().createService(OrderApi.class);
    }
}
