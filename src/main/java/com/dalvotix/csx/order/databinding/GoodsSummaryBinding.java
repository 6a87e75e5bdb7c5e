/*
 * Declares the goods summary screen's binding: fixed references to its title bar, tab layout and
 * view pager, plus a protected GoodsSummaryViewModel field that only a subclass can assign.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.viewmodel.GoodsSummaryViewModel;

public abstract class GoodsSummaryBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected GoodsSummaryViewModel viewModel;

    /**
     * Hands the observable field count to ViewDataBinding and fixes the three view references for
     * the binding's lifetime; there are no setters, so these references never change.
     */
    protected GoodsSummaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CommonTitleBar titleBar, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
