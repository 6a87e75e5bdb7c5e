/*
 * Abstract binding base for the empty-placeholder layout; it holds only the OrderItemViewModel
 * that EmptyPlaceholderBinding sets through setPlaceholderViewModel and keeps no view references
 * of its own.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.csx.user.viewmodel.OrderItemViewModel;

public abstract class BaseEmptyPlaceholderBinding extends ViewDataBinding {
    
    // variables
    protected OrderItemViewModel viewModel;
    
    protected BaseEmptyPlaceholderBinding(DataBindingComponent bindingComponent, View root
            , int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
