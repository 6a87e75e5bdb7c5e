package com.dalvotix.csx.home.request;

import com.e.a.b_2;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.network.RequestManager;
import com.dalvotix.csx.home.api.HomeApis;

public class CmsPageRequest {

    /**
     * channelType is 1 for the main page and 2 for an aggregate sub-page, as chosen in
     * HomeViewModel.refreshData. The result is delivered to observer.
     */
    public static void requestCmsPage(b_2 provider,
                                      String channelCode, int channelType,
                                      BaseObserver observer) {
        RequestManager.getInstance().request(provider,
                HomeApis.getCmsApi().getCmsPage(channelCode, channelType), observer);
    }
}
