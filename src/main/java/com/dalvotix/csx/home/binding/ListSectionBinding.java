/*
 * Abstract data-binding base for a layout with one CustomRecycleView bound to an
 * Image2ListViewModel; ListSectionBindingImpl supplies the view and sets the variable.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.home.viewmodel.component.Image2ListViewModel;

public abstract class ListSectionBinding extends ViewDataBinding {

    public final CustomRecycleView recycleView;
    protected Image2ListViewModel viewModel;

    protected ListSectionBinding(android.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount, CustomRecycleView
            recycleView) {
        super(bindingComponent, root_view, localFieldCount);
        this.recycleView = recycleView;
    }
}
