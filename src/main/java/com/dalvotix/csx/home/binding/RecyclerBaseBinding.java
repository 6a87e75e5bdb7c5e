/*
 * Base for bindings that hold one RecyclerView and a CategoryListViewModel. A subclass passes the
 * view and its observable slot count through the constructor and sets viewModel itself.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvotix.csx.home.viewmodel.component.CategoryListViewModel;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    // views
    public final RecyclerView recyclerView;
    // variables
    protected CategoryListViewModel viewModel;

    protected RecyclerBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
