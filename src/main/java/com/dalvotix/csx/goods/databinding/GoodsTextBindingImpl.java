/*
 * Shows a spec price item's priceText in one TextView and attaches its clickCommand, rebinding
 * lazily through a dirty mask: 0x1 for a text change, 0x2 for a new model, 0x4 for a full rebind.
 * Only the text is observed; the command is re-read only when the model changes or everything is
 * invalidated.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.goods.BR;
import com.dalvotix.csx.goods.viewmodel.item.SpecPriceItemViewModel;

public class GoodsTextBindingImpl extends GoodsTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public GoodsTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is itself the only bound view, so a single slot is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GoodsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both update masks, so a full rebind writes both the text and the
                // command.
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
            setViewModel((SpecPriceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SpecPriceItemViewModel viewModel) {
        this.viewModel = viewModel;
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
                return onChangeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change of priceText sets the bit and asks for a rebind.
     */
    private boolean onChangeText(ObservableField<String> Text, int fieldId) {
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
            // Taking and zeroing the mask under the lock keeps a change that lands mid-bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecPriceItemViewModel viewModel = this.viewModel;
        // Locals start as null, so with no model or no field the view receives null text and a
        // null command.
        me.goldze.mvvmhabit.binding.a.b_2 viewModelOnClickCommand = null;
        String viewModelTextValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<String> viewModelText = null;
                if (viewModel != null) {
                    viewModelText = viewModel.priceText;
                }
                // Re-registering slot 0 moves the listener to the current model's priceText, or
                // drops it when there is none.
                updateRegistration(0, viewModelText);
                if (viewModelText != null) {
                    viewModelTextValue = viewModelText.get();
                }
                // Example: a text change alone gives mask 0x1, which updates the text but leaves
                // the existing click command in place.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelOnClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelTextValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.textView, viewModelOnClickCommand, false);
        }
    }
}
