/*
 * Abstract data-binding base that holds the GoodsVerticalListViewModel for a component layout;
 * ComponentListBinding assigns it in setViewModel and reads it while rebinding.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.csx.home.viewmodel.component.GoodsVerticalListViewModel;

public abstract class ComponentBaseBinding extends ViewDataBinding {

    protected GoodsVerticalListViewModel viewModel;

    protected ComponentBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
