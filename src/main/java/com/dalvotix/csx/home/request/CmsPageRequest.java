/*
 * Sends the CMS page fetch for a channel code and type through RequestManager, tied to the given
 * lifecycle provider, and delivers the result to observer; HomeViewModel passes type 1 for the
 * root page and 2 for sub pages.
 */
package com.dalvotix.csx.home.request;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.network.RequestManager;
import com.dalvotix.csx.home.api.HomeApis;

public class CmsPageRequest {

    public static void requestCmsPage(LifecycleProvider provider,
                                      String channelCode, int channelType,
                                      BaseObserver observer) {
        RequestManager.getInstance().request(provider,
                HomeApis.getCmsApi().fetchCmsPage(channelCode, channelType), observer);
    }
}
