/*
 * Abstract base for the store section binding. It keeps the root layout and three text views that
 * a subclass constructor passes in, the OrderConfirmViewModel field, and a setViewModel that the
 * subclass implements.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel;

public abstract class OrderConfirmStoreBaseBinding extends ViewDataBinding {
    protected OrderConfirmViewModel mViewModel;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView sendTimeView;
    public final TextView storeNameView;

    protected OrderConfirmStoreBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ConstraintLayout rootLayout
        , TextView titleView
        , TextView sendTimeView
        , TextView storeNameView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.sendTimeView = sendTimeView;
        this.storeNameView = storeNameView;
    }
    /**
     * Implementations store the model and mark it dirty so the next rebind rereads its fields.
     */
    public abstract void setViewModel(OrderConfirmViewModel viewModel);

}
