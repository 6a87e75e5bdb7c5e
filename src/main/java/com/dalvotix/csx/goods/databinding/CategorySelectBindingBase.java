/*
 * Holds the views and view-model slot used by CategorySelectBinding: the text view and
 * selected-tag view, fixed at construction, and the viewModel field that setViewModel writes and
 * executeBindings reads.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.goods.viewmodel.item.CategoryExpandItemViewModel;

public abstract class CategorySelectBindingBase extends ViewDataBinding {
    public final TextView textView;
    public final View selectedTag;
    protected CategoryExpandItemViewModel viewModel;

    protected CategorySelectBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView textView, View selectedTag) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.selectedTag = selectedTag;
    }
}
