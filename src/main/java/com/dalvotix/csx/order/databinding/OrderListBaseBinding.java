/*
 * Holds a TwinklingRefreshLayout, a FrameLayout status container and an OrderListWithTypeViewModel
 * slot, for a subclass to fill and bind.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dalvotix.csx.order.viewmodel.OrderListWithTypeViewModel;

public abstract class OrderListBaseBinding extends ViewDataBinding {

    // bind
    protected OrderListWithTypeViewModel viewModel;

    // views
    public final TwinklingRefreshLayout refreshLayout;
    public final FrameLayout statusContainer;

    protected OrderListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TwinklingRefreshLayout ctbTitle
            , FrameLayout viewStatusContainer
            ) {
        // The TwinklingRefreshLayout argument is stored as refreshLayout and the FrameLayout as
        // statusContainer.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = ctbTitle;
        this.statusContainer = viewStatusContainer;
    }
}
