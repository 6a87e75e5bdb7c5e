/*
 * Binds a subtitle row to a ListItemViewModel. The title TextView inside a LinearLayout gets the
 * view model's title as its text, and is passed with its clickCommand to a_2.a. Nothing observable
 * is watched, so only setViewModel or invalidateAll cause a rebind. Later changes to title or
 * clickCommand on the same view model stay unseen until one of those is called.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.viewmodel.ListItemViewModel;

public class ItemSubtitleBinding extends BaseTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout containerLayout;

    /**
     * Bits: 0x1 means view model replaced, 0x2 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemSubtitleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: the LinearLayout at 0 and the title TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSubtitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is ever registered.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (HomeConstants.STATE_READY == variableId) {
            setViewModel((ListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ListItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.a.b_2 titleClickCommand = null;
        java.lang.String titleTitle = null;
        ListItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Both values are null when no view model is set, which clears the text and passes a
            // null command.
            titleClickCommand = (viewModel != null) ? viewModel.clickCommand : null;
            titleTitle = (viewModel != null) ? viewModel.title : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleTitle);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.titleView, titleClickCommand, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there are no cases and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
