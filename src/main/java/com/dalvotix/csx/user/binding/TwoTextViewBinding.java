/*
 * Exposes two text views to callers; a subclass locates them in its layout and passes them in
 * together with its count of observable slots.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TwoTextViewBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    protected TwoTextViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView firstText
        , TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
