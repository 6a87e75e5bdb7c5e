/*
 * Binds a single-TextView item to a ComponentViewModel. It watches the view model's components
 * field, takes the first entry of that value's resources list, and shows the entry's remarks as
 * the text. The same pass passes the components and the TextView to
 * ComponentViewModel.applyMargins. It also passes the TextView, with a command the view model
 * builds from that first entry, to a_2.a.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.component.ComponentViewModel;

public class ItemRemarksBinding extends HomeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView remarksView;

    /**
     * Bits: 0x1 means components changed, 0x2 view model replaced, 0x4 full invalidation. The -1
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemRemarksBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one view, the TextView, found by its tag at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemRemarksBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the components observable, registered as id 0.
        super(bindingComponent, root, 1);
        this.remarksView = (TextView) bindings[0];
        this.remarksView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((ComponentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ComponentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeComponents((android.databinding.ObservableField<CmsResultResponse.PageComponents>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeComponents(android.databinding.ObservableField<CmsResultResponse.PageComponents> mcomponents, int fieldId) {
        // A components notification counts only when its field id equals HomeConstants.STATE_INIT.
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String componentsRemarks = null;
        me.goldze.mvvmhabit.binding.a.b_2 clickCommand = null;
        ComponentViewModel viewModel = this.viewModel;
        CmsResultResponse.PageComponents components = null;
        java.util.List<CmsResultResponse.Resources> componentsResources = null;
        CmsResultResponse.Resources componentsResources0 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableField<CmsResultResponse.PageComponents> viewModelComponents = (viewModel != null) ? viewModel.components : null;
            // Moves the listener onto the current view model's components field, or drops it when
            // the view model is null.
            updateRegistration(0, viewModelComponents);

            components = (viewModelComponents != null) ? viewModelComponents.get() : null;

            if (components != null) {
                componentsResources = components.resources;
            }
            if (componentsResources != null) {
                // getFromList returns null for an index outside the list, so an empty resources
                // list gives a null first entry rather than an exception.
                componentsResources0 = getFromList(componentsResources, 0);
            }

            // createClickCommand runs on every pass, even with a null first entry; a null view
            // model gives a null command instead.
            clickCommand = (viewModel != null) ? viewModel.createClickCommand(componentsResources0) : null;
            if (componentsResources0 != null) {
                // Example: with resources empty, componentsResources0 is null, so remarks stays
                // null and the text is cleared.
                componentsRemarks = componentsResources0.remarks;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Text, margins and command are applied together under one mask, so any change to
            // components refreshes all three.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarksView, componentsRemarks);
            ComponentViewModel.applyMargins(this.remarksView, components, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.remarksView, clickCommand, false);
        }
    }
}
