/*
 * Abstract base that keeps the title bar and action button views handed in by a subclass
 * constructor, plus the ChooseConsigneeViewModel field that a subclass's setViewModel assigns;
 * localFieldCount goes straight to ViewDataBinding.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.viewmodel.ChooseConsigneeViewModel;

public abstract class ChooseConsigneeBaseBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final SuperTextView actionButton;
    protected ChooseConsigneeViewModel viewModel;

    protected ChooseConsigneeBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommonTitleBar titleBar
        , SuperTextView actionButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.actionButton = actionButton;
    }
}
