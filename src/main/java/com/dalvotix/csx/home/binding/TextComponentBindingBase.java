/*
 * Abstract base for the text component binding. It holds the root TextView as a public final
 * field, together with the CategoryTitleItemViewModel that a subclass binds to it.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.home.viewmodel.component.CategoryTitleItemViewModel;

public abstract class TextComponentBindingBase extends ViewDataBinding {


    // views
    public final TextView textView;
    // variables
    protected CategoryTitleItemViewModel viewModel;

    protected TextComponentBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        // Stored once here and never reassigned, so a subclass can use it as soon as super
        // returns.
        this.textView = textView;
    }


}
