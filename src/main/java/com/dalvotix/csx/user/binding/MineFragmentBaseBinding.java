/*
 * Holds the views that a fragment layout binding exposes to callers (a recycler list, three text
 * views and a divider) plus the MineViewModel in use. A concrete subclass passes in the views it
 * has already located and implements setViewModel.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.user.viewmodel.MineViewModel;

public abstract class MineFragmentBaseBinding extends ViewDataBinding {

    public final CustomRecycleView recyclerView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final View divider;
    /**
     * Written by the subclass in setViewModel and read each time bindings run; it stays null until
     * a model is set.
     */
    protected MineViewModel viewModel;

    protected MineFragmentBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomRecycleView recyclerView
        , TextView firstTextView
        , TextView secondTextView
        , TextView thirdTextView
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.divider = divider;
    }
    public abstract void setViewModel(MineViewModel viewModel);

}
