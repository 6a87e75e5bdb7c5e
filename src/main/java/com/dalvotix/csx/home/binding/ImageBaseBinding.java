/*
 * Abstract data-binding base for an image item layout, holding the ImageView handed in by the
 * subclass constructor and the Image1ItemViewModel that ImageItemBinding assigns and reads when
 * rebinding.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.dalvotix.csx.home.viewmodel.component.Image1ItemViewModel;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    protected Image1ItemViewModel viewModel;

    protected ImageBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
