/*
 * Holder used by GroupItemBinding: the single TextView, fixed at construction, and the viewModel
 * slot that setViewModel fills and executeBindings reads.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.goods.viewmodel.item.GoodsGroupTitleViewModel;

public abstract class GroupItemBindingBase extends ViewDataBinding {
    public final TextView textView;
    protected GoodsGroupTitleViewModel viewModel;

    protected GroupItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
