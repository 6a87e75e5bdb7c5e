/*
 * Holds the view references and the view model slot for a screen with a title bar, a TabLayout of
 * order types and a ViewPager. Each reference is assigned once in the constructor.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.viewmodel.MyOrderViewModel;

public abstract class MyOrderBaseBinding extends ViewDataBinding {

    // bind
    protected MyOrderViewModel viewModel;

    // views
    public final CommonTitleBar titleBar;
    public final TabLayout orderTypeTabs;
    public final ViewPager orderViewPager;

    protected MyOrderBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CommonTitleBar ctbTitle
            , TabLayout tlOrderType
            , ViewPager vpOrder
            ) {
        // Views are stored by argument position, and localFieldCount passes straight to
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.titleBar = ctbTitle;
        this.orderTypeTabs = tlOrderType;
        this.orderViewPager = vpOrder;
    }
}
