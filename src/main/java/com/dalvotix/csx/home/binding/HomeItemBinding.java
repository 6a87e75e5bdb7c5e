/*
 * Abstract data-binding base for a home item layout that holds a single ComponentViewModel
 * variable and passes construction straight to ViewDataBinding.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.csx.home.viewmodel.component.ComponentViewModel;

public abstract class HomeItemBinding extends ViewDataBinding {

    protected ComponentViewModel viewModel;

    protected HomeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount
    ) {
        super(bindingComponent, root_view, localFieldCount);
    }
}
