/*
 * Holds the image and title views and the ButtonItemViewModel for image-and-text item bindings. A
 * subclass passes both views and its observable slot count up through the constructor and sets
 * viewModel itself.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.home.viewmodel.component.ButtonItemViewModel;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    // views
    public final ImageView imageView;
    public final TextView titleText;
    // variables
    protected ButtonItemViewModel viewModel;

    protected ImageTextBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView imageView
        , TextView titleText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
