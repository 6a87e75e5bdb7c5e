/*
 * Abstract base for the order remark binding. It keeps the root layout and remark label passed by
 * a subclass, plus the OrderConfirmViewModel field, and requires the subclass to implement
 * setViewModel.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel;

public abstract class OrderConfirmRemarkBaseBinding extends ViewDataBinding {
    protected OrderConfirmViewModel mViewModel;
    public final ConstraintLayout rootLayout;
    public final TextView remarkLabelView;

    protected OrderConfirmRemarkBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ConstraintLayout rootLayout
        , TextView remarkLabelView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayout;
        this.remarkLabelView = remarkLabelView;
    }
    /**
     * The subclass implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(OrderConfirmViewModel viewModel);

}
