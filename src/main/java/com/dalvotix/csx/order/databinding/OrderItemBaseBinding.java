/*
 * Holds references for an order row: a RecyclerView, a SuperTextView, five TextViews, two divider
 * Views and an OrderListItemViewModel slot. It has no binding logic of its own. A subclass passes
 * the looked-up views to the constructor, which stores each one in a public final field.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.order.viewmodel.item.OrderListItemViewModel;

public abstract class OrderItemBaseBinding extends ViewDataBinding {

    // bind
    protected OrderListItemViewModel viewModel;

    // views
    public final RecyclerView recyclerView;
    public final SuperTextView actionButton;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final View firstDivider;
    public final View secondDivider;

    protected OrderItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView rvProduct
            , SuperTextView stvAction
            , TextView tvBusinessRequireTime
            , TextView tvDealer
            , TextView tvDeliveryInfo
            , TextView tvPayAmount
            , TextView tvPayMethod
            , View viewDivider1
            , View viewDivider2
            ) {
        // Parameters map to fields by position, for example tvBusinessRequireTime becomes
        // firstLabel and tvPayMethod becomes fifthLabel, so callers must keep this order.
        // localFieldCount passes unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = rvProduct;
        this.actionButton = stvAction;
        this.firstLabel = tvBusinessRequireTime;
        this.secondLabel = tvDealer;
        this.thirdLabel = tvDeliveryInfo;
        this.fourthLabel = tvPayAmount;
        this.fifthLabel = tvPayMethod;
        this.firstDivider = viewDivider1;
        this.secondDivider = viewDivider2;
    }
}
