/*
 * Abstract binding base for a coupon page that keeps its CommonTitleBar and root ConstraintLayout
 * as final fields, plus a MyCouponViewModel slot for a subclass to fill.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.user.viewmodel.MyCouponViewModel;

/**
 * 我的优惠券页面 DataBinding对象
 */
public abstract class AbstractMyCouponBinding extends ViewDataBinding {
    
    public final CommonTitleBar titleBar;
    public final ConstraintLayout rootLayout;
    // variables
    protected MyCouponViewModel viewModel;
    
    /**
     * The views arrive already resolved from the subclass's layout mapping, so they stay fixed for
     * the binding's lifetime.
     */
    protected AbstractMyCouponBinding(DataBindingComponent bindingComponent, View root
            , int localFieldCount, CommonTitleBar titleBar
            , ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.rootLayout = rootLayout;
    }
}
