/*
 * Abstract base for a title item binding. It keeps the title TextView mapped from the layout and a
 * ListItemViewModel slot that subclasses set and use when binding.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.home.viewmodel.ListItemViewModel;

public abstract class BaseTitleBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleView;
    // variables
    protected ListItemViewModel viewModel;


    protected BaseTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
