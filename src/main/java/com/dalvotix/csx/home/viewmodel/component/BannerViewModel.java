/*
 * Wraps a banner page component and adds no behaviour of its own; component type, click handling
 * and margins all come from ComponentViewModel.
 */
package com.dalvotix.csx.home.viewmodel.component;

import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

public class BannerViewModel extends ComponentViewModel {

    public BannerViewModel(HomeViewModel model, CmsResultResponse.PageComponents components) {
        super(model, components);
    }
}
