/*
 * Abstract base that only holds the GoodsHorizontalListViewModel for a subclass to bind and hands
 * the observable slot count to ViewDataBinding; it declares no views.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.csx.home.viewmodel.component.GoodsHorizontalListViewModel;

public abstract class RecyclerComponentBindingBase extends ViewDataBinding {


    // variables
    protected GoodsHorizontalListViewModel viewModel;

    protected RecyclerComponentBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }


}
