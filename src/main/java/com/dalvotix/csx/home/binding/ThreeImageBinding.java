/*
 * Abstract data-binding base for a row of three image views (left, center, right) bound to an
 * Image3ItemViewModel; ThreeImageBindingImpl passes in the views and performs the binding.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.dalvotix.csx.home.viewmodel.component.Image3ItemViewModel;

public abstract class ThreeImageBinding extends ViewDataBinding {

    public final ImageView imageLeft;
    public final ImageView imageCenter;
    public final ImageView imageRight;
    protected Image3ItemViewModel viewModel;

    protected ThreeImageBinding(android.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount
            , ImageView imageLeft
            , ImageView imageCenter
            , ImageView imageRight
    ) {
        super(bindingComponent, root_view, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
    }
}
