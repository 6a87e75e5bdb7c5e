/*
 * Declares typed view references and a view-model slot for the order confirm discount layout. The
 * generated subclass passes in the views from its bindings array and implements setViewModel to
 * mark its own dirty bits.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel;

public abstract class OrderConfirmDiscountBinding extends ViewDataBinding {

    public final ConstraintLayout discountLayout;
    public final Group voucherGroup;
    public final TextView discountTitle;
    public final TextView haulageContent;
    public final TextView haulageTitle;
    public final TextView voucherContent;
    public final TextView voucherTitle;
    public final View dividerLine;
    /**
     * Protected so that the subclass's setViewModel and executeBindings share one reference.
     */
    protected OrderConfirmViewModel viewModel;

    /**
     * localFieldCount sizes the base class's table of observable registrations;
     * OrderConfirmDiscountBindingImpl passes 3.
     */
    protected OrderConfirmDiscountBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout discountLayout
        , Group voucherGroup
        , TextView discountTitle
        , TextView haulageContent
        , TextView haulageTitle
        , TextView voucherContent
        , TextView voucherTitle
        , View dividerLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.discountLayout = discountLayout;
        this.voucherGroup = voucherGroup;
        this.discountTitle = discountTitle;
        this.haulageContent = haulageContent;
        this.haulageTitle = haulageTitle;
        this.voucherContent = voucherContent;
        this.voucherTitle = voucherTitle;
        this.dividerLine = dividerLine;
    }

    public abstract void setViewModel(OrderConfirmViewModel viewModel);
}
