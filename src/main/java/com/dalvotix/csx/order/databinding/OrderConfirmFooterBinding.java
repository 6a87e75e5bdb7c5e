/*
 * Declares typed view references and a view-model slot for an order confirm footer layout. The
 * constructor only stores the views it is given, and setViewModel is left abstract for a subclass
 * to decide how a new view model triggers rebinding.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel;

public abstract class OrderConfirmFooterBinding extends ViewDataBinding {


    public final TextView footerTitle;

    public final ConstraintLayout footerLayout;

    public final RecyclerView footerRecycler;

    public final TextView footerAmountText;

    public final TextView footerNoteText;

    public final TextView footerActionText;

    /**
     * Protected so a subclass can store the value passed to setViewModel and read it during
     * binding.
     */
    protected OrderConfirmViewModel viewModel;

    /**
     * localFieldCount is handed to ViewDataBinding to size its table of observable registrations.
     */
    protected OrderConfirmFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView footerTitle
        , ConstraintLayout footerLayout
        , RecyclerView footerRecycler
        , TextView footerAmountText
        , TextView footerNoteText
        , TextView footerActionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.footerTitle = footerTitle;
        this.footerLayout = footerLayout;
        this.footerRecycler = footerRecycler;
        this.footerAmountText = footerAmountText;
        this.footerNoteText = footerNoteText;
        this.footerActionText = footerActionText;
    }

    public abstract void setViewModel(OrderConfirmViewModel viewModel);
}
