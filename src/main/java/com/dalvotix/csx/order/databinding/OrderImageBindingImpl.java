/*
 * Binds one ImageView to the text field of a TextItemViewModel, passing the string it holds and a
 * small placeholder drawable to a_2.a. Changes arrive three ways, each setting a bit in
 * mDirtyFlags: the text field changes, a new view model is set, or invalidateAll runs.
 * executeBindings later takes and clears those bits and rebinds. The text field is observed
 * through updateRegistration, which routes its changes back through onFieldChange.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;

public class OrderImageBindingImpl extends OrderImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks the text field changed, 0x2 a new view model and 0x4 a full invalidation; -1
     * starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.ImageView mboundView0;

    public OrderImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout holds one bound view, so mapBindings returns an array of size 1 whose slot 0
        // is the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OrderImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalvotix.csx.order.viewmodel.TextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dalvotix.csx.order.viewmodel.TextItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotix.csx.order.viewmodel.TextItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTextGet = null;
        int viewModelTextPlaceholder = 0;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // the image always falls back to the small placeholder
                viewModelTextPlaceholder = R.drawable.empty_placeholder_small;

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // Re-registers local field 0 on every pass, so swapping the view model moves
                    // the listener to the new text field, or drops it when the view model is null.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.mboundView0, viewModelTextGet, viewModelTextPlaceholder, 0, false);
        }
    }
}
