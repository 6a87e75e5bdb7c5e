/*
 * Shows the view model's remark text in a text view and hands that view the remarkCommand. Bit 0x1
 * means the remark field changed, 0x2 a new view model and 0x4 a full rebind, and executeBindings
 * copies and clears them under the lock. The remark text path uses mask 0x7, so it reruns on any
 * change, while the command is re-read only on 0x2 or 0x4.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel;

public class OrderConfirmRemarkBinding extends OrderConfirmRemarkBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The remark label has an id but no expression, so mapBindings finds it by id and places
        // it at index 2.
        sViewsWithIds.put(OrderResources.Id.tv_order_remark_label, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    private final TextView remarkView;

    public OrderConfirmRemarkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderConfirmRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root layout and 2 the label, while index 1, the remark text view, is kept
        // in this class. One observable slot is used, for remark.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.remarkView = (TextView) bindings[1];
        this.remarkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, so the first pass sets both the text and the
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
        if (OrderBindingKeys.viewModel == variableId) {
            setViewModel((OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OrderConfirmViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 belongs to both masks, so a new model, or null, refreshes the text and the
            // command and moves the remark registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        // Only events under OrderBindingKeys.all set 0x1; any other field id returns false and
        // nothing rebinds.
        if (fieldId == OrderBindingKeys.all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemarkGet = null;
        ObservableField<String> viewModelRemark = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelRemarkCommand = null;
        OrderConfirmViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    // Re-registers on the current remark under id 0. A null view model or null
                    // remark unregisters, and the text is cleared.
                    updateRegistration(0, viewModelRemark);


                    if (viewModelRemark != null) {
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            // Example: only the remark changed, so the flags are 0x1. Since 0x1 & 0x6 is zero, the
            // command stays as bound before and only the text updates.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remarkCommand
                        viewModelRemarkCommand = viewModel.remarkCommand;
                    }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.remarkView, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The call receives the command and false, and runs only on view model replacement or
            // a full rebind.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.remarkView, viewModelRemarkCommand, false);
        }
    }
}
