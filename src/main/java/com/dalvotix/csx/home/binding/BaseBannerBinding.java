/*
 * Abstract base for a banner item binding. It keeps the XBanner found in the inflated layout, plus
 * a BannerViewModel slot that subclasses assign and read while binding.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.stx.xhb.xbanner.XBanner;
import com.dalvotix.csx.home.viewmodel.component.BannerViewModel;

public abstract class BaseBannerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final XBanner bannerView;
    // variables
    protected BannerViewModel viewModel;


    protected BaseBannerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, XBanner bannerView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
    }
}
