/*
 * Gives callers a CmsApi built from the shared RequestManager's Retrofit wrapper, asking it again
 * on each getCmsApi() call.
 */
package com.dalvotix.csx.home.api;

import com.dalvotix.csx.base.network.RequestManager;

public class HomeApis {

    public static CmsApi getCmsApi() {
        return RequestManager.getInstance().getApiRetrofit().createService(CmsApi.class);
    }
}
