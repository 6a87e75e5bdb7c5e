/*
 * Abstract base holding an order-confirm layout's views, five nested bindings and the
 * OrderConfirmViewModel, all but the view model handed in by a subclass constructor. Each nested
 * binding is registered through setContainedBinding right after it is stored.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel;

public abstract class OrderConfirmBinding extends ViewDataBinding {

    public final OrderConfirmStoreBaseBinding actionBinding;

    public final OrderConfirmDiscountBinding headerBinding;

    public final OrderConfirmFooterBinding contentBinding;

    public final OrderConfirmGoodsListBinding footerBinding;

    public final OrderConfirmRemarkBaseBinding priceBinding;

    /**
     * Not final and not set here; left for a subclass to assign.
     */
    protected OrderConfirmViewModel viewModel;

    public final ConstraintLayout addressContainer;

    public final ConstraintLayout bottomContainer;

    public final ConstraintLayout goodsContainer;

    public final ImageView ivIcon1;

    public final ImageView ivIcon2;

    public final TextView tvLabel1;

    public final TextView tvLabel10;

    public final TextView tvLabel11;

    public final TextView tvLabel2;

    public final TextView tvLabel3;

    public final TextView tvLabel4;

    public final TextView tvLabel5;

    public final TextView tvLabel6;

    public final TextView tvLabel7;

    public final TextView tvLabel8;

    public final TextView tvLabel9;

    public final View divider;

    public final CommonTitleBar titleBar;

    public final FrameLayout frameContainer;

    public final ConstraintLayout statusContainer;

    public final ViewSwitcher viewSwitcher;

    /**
     * Parameter order differs from the field declaration order, so a subclass must pass views and
     * nested bindings in this parameter order; each final field is assigned exactly once below.
     */
    protected OrderConfirmBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout addressContainer
        , ConstraintLayout bottomContainer
        , ConstraintLayout goodsContainer
        , CommonTitleBar titleBar
        , ConstraintLayout statusContainer
        , OrderConfirmDiscountBinding headerBinding
        , OrderConfirmGoodsListBinding footerBinding
        , OrderConfirmRemarkBaseBinding priceBinding
        , OrderConfirmFooterBinding contentBinding
        , OrderConfirmStoreBaseBinding actionBinding
        , ImageView ivIcon1
        , ImageView ivIcon2
        , TextView tvLabel1
        , TextView tvLabel2
        , TextView tvLabel3
        , TextView tvLabel4
        , TextView tvLabel5
        , TextView tvLabel6
        , TextView tvLabel7
        , TextView tvLabel8
        , TextView tvLabel9
        , TextView tvLabel10
        , TextView tvLabel11
        , View divider
        , FrameLayout frameContainer
        , ViewSwitcher viewSwitcher
    ) {
        // localFieldCount passes straight through to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.addressContainer = addressContainer;
        this.bottomContainer = bottomContainer;
        this.goodsContainer = goodsContainer;
        this.titleBar = titleBar;
        this.statusContainer = statusContainer;
        this.headerBinding = headerBinding;
        // The field is stored before the call because the call reads it; setContainedBinding links
        // the nested binding to this one as its container in the data binding library.
        setContainedBinding(this.headerBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
        this.priceBinding = priceBinding;
        setContainedBinding(this.priceBinding);
        this.contentBinding = contentBinding;
        setContainedBinding(this.contentBinding);
        this.actionBinding = actionBinding;
        setContainedBinding(this.actionBinding);
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.divider = divider;
        this.frameContainer = frameContainer;
        this.viewSwitcher = viewSwitcher;
    }
}
