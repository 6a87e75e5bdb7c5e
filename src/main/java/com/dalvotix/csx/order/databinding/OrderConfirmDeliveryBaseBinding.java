/*
 * Abstract base for the delivery row binding. It keeps the three text views that a subclass
 * constructor passes in, together with the BillDetailItemViewModel that the subclass assigns and
 * reads when it rebinds.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.order.viewmodel.item.BillDetailItemViewModel;

public abstract class OrderConfirmDeliveryBaseBinding extends ViewDataBinding {
    /**
     * Assigned only through the subclass setter, and null until a model is bound.
     */
    protected BillDetailItemViewModel mViewModel;
    public final TextView nameView;
    public final TextView detailView;
    public final TextView titleView;

    protected OrderConfirmDeliveryBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView nameView
        , TextView detailView
        , TextView titleView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.nameView = nameView;
        this.detailView = detailView;
        this.titleView = titleView;
    }
}
