/*
 * Abstract data-binding base for a layout with one CustomRecycleView bound to an
 * Image1ListViewModel; SingleListBindingImpl supplies the view and sets the variable.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.home.viewmodel.component.Image1ListViewModel;

public abstract class SingleListBinding extends ViewDataBinding {

    public final CustomRecycleView recycleView;
    protected Image1ListViewModel viewModel;

    protected SingleListBinding(android.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount, CustomRecycleView
            recycleView) {
        super(bindingComponent, root_view, localFieldCount);
        this.recycleView = recycleView;
    }
}
