/*
 * Abstract data-binding base for a row of two image views (left and right) bound to an
 * Image2ItemViewModel; TwoImageBindingImpl passes in the views and performs the binding.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.dalvotix.csx.home.viewmodel.component.Image2ItemViewModel;

public abstract class TwoImageBinding extends ViewDataBinding {

    public final ImageView imageLeft;
    public final ImageView imageRight;
    protected Image2ItemViewModel viewModel;

    protected TwoImageBinding(android.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount
            , ImageView imageLeft
            , ImageView imageRight
    ) {
        super(bindingComponent, root_view, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }
}
