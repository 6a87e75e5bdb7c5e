/*
 * Declares typed view references and a view-model slot for the order confirm goods list layout.
 * OrderConfirmGoodsListBindingImpl passes in the views from its bindings array and implements
 * setViewModel.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel;

public abstract class OrderConfirmGoodsListBinding extends ViewDataBinding {


    public final ConstraintLayout rootLayout;

    public final CustomRecycleView goodsList;

    public final TextView goodsListTitle;

    public final TextView goodsCountText;

    public final TextView packageNoTip;

    public final View totalTipLine;

    /**
     * Protected so the subclass's setViewModel and executeBindings share one reference.
     */
    protected OrderConfirmViewModel viewModel;

    /**
     * localFieldCount sizes the base class's observable registrations;
     * OrderConfirmGoodsListBindingImpl passes 2.
     */
    protected OrderConfirmGoodsListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , CustomRecycleView goodsList
        , TextView goodsListTitle
        , TextView goodsCountText
        , TextView packageNoTip
        , View totalTipLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.goodsList = goodsList;
        this.goodsListTitle = goodsListTitle;
        this.goodsCountText = goodsCountText;
        this.packageNoTip = packageNoTip;
        this.totalTipLine = totalTipLine;
    }

    public abstract void setViewModel(OrderConfirmViewModel viewModel);
}
