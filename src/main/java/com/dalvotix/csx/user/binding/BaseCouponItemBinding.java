/*
 * Keeps the coupon row's guideline and seven text views as public final fields, filled once
 * through the protected constructor. The concrete binding supplies the views and row code reads
 * them without lookups.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.user.viewmodel.item.CouponItemViewModel;

/**
 * View references for one coupon row (user_item_voucher_layout). The subclass constructor decides
 * which mapped view fills each field.
 */
public abstract class BaseCouponItemBinding extends ViewDataBinding {

    public final Guideline guideLine;
    public final TextView validTimeText;
    public final TextView priceView;
    public final TextView thresholdView;
    public final TextView rmbTagText;
    public final TextView statusText;
    public final TextView checkView;
    public final TextView templateNameText;

    // variables
    protected CouponItemViewModel viewModel;

    /**
     * Seven TextView parameters come in a row, so a caller that swaps two of them, such as
     * priceView and thresholdView, still compiles and fills the wrong field. Argument order is the
     * only check.
     */
    protected BaseCouponItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Guideline guideLine
        , TextView validTimeText
        , TextView priceView
        , TextView thresholdView
        , TextView rmbTagText
        , TextView statusText
        , TextView checkView
        , TextView templateNameText
    ) {
        // Must run first in Java; ViewDataBinding receives root and localFieldCount unchanged.
        super(bindingComponent, root, localFieldCount);
        this.guideLine = guideLine;
        this.validTimeText = validTimeText;
        this.priceView = priceView;
        this.thresholdView = thresholdView;
        this.rmbTagText = rmbTagText;
        this.statusText = statusText;
        this.checkView = checkView;
        this.templateNameText = templateNameText;
    }
}
