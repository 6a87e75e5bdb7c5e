/*
 * Exposes the pay result screen's views as public final fields. Each field is set once from the
 * constructor argument of the same name, so the concrete binding hands every view over in one
 * super call and callers reach the views directly. The layout's view types and the view model type
 * are fixed here, but binding the view model is left to a subclass.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.viewmodel.PayResultViewModel;

/**
 * Holds the pay result screen's views (order_pay_result_activity), in the order PayResultBinding2
 * passes them. tvPayPrice is the order price text (tv_order_price).
 */
public abstract class PayResultBinding extends ViewDataBinding {
    public final CommonTitleBar titleBar;
    public final Guideline glBottomH;
    public final Guideline glH;
    public final ImageView ivBg;
    public final ImageView ivPaySuccess;
    public final SuperTextView tvBackHome;
    public final SuperTextView tvViewOrder;
    public final TextView tvOrderNo;
    public final TextView tvOrderNoLabel;
    public final TextView tvPayPrice;
    public final TextView tvOrderPriceLabel;
    public final TextView tvPayStatusSubTip;
    public final TextView tvPayStatusTip;

    /**
     * Not assigned anywhere in this class, so it stays null until a subclass sets it.
     */
    protected PayResultViewModel viewModel;

    /**
     * Several arguments share a type, so a swapped pair such as tvOrderNo and tvOrderNoLabel still
     * compiles and only shows up as wrong text on screen. The caller's argument order must match
     * this list.
     */
    protected PayResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CommonTitleBar titleBar, Guideline glBottomH, Guideline glH, ImageView ivBg, ImageView ivPaySuccess,
            SuperTextView tvBackHome, SuperTextView tvViewOrder, TextView tvOrderNo, TextView tvOrderNoLabel,
            TextView tvPayPrice, TextView tvOrderPriceLabel, TextView tvPayStatusSubTip, TextView tvPayStatusTip) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.glBottomH = glBottomH;
        this.glH = glH;
        this.ivBg = ivBg;
        this.ivPaySuccess = ivPaySuccess;
        this.tvBackHome = tvBackHome;
        this.tvViewOrder = tvViewOrder;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderNoLabel = tvOrderNoLabel;
        this.tvPayPrice = tvPayPrice;
        this.tvOrderPriceLabel = tvOrderPriceLabel;
        this.tvPayStatusSubTip = tvPayStatusSubTip;
        this.tvPayStatusTip = tvPayStatusTip;
    }
}
