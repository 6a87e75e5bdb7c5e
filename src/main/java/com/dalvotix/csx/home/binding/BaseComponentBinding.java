/*
 * Abstract base for a binding with no view fields of its own, only a ButtonListViewModel slot that
 * subclasses assign. The constructor forwards its arguments unchanged to ViewDataBinding.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.csx.home.viewmodel.component.ButtonListViewModel;

public abstract class BaseComponentBinding extends ViewDataBinding {
    // variables
    protected ButtonListViewModel viewModel;


    protected BaseComponentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
