/*
 * Hands out the sign module's Retrofit services, created through the shared RequestManager
 * singleton.
 */
package com.dalvotix.csx.sign.api2;

import com.dalvotix.csx.base.network.RequestManager;

public class SignApiFactory {
    public static LoginApi getLoginApi() {
        return RequestManager.getInstance().getApiRetrofit().createService(LoginApi.class);
    }

    public static ShopApi getShopApi() {
        return RequestManager.getInstance().getApiRetrofit().createService(ShopApi.class);
    }

    /**
     * Place search uses the separate map Retrofit rather than the API one, so its relative paths
     * go to that client.
     */
    public static PlaceSearchApi getPlaceSearchApi() {
        return RequestManager.getInstance().getMapRetrofit().createService(PlaceSearchApi.class);
    }
}
