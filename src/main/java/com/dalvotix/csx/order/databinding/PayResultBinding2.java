/*
 * Binds the payment result screen to a PayResultViewModel. It watches one observable,
 * viewModel.orderNo, as local field 0; its change callback, setViewModel and invalidateAll set
 * bits in mDirtyFlags and ask for a rebind. executeBindings snapshots and clears those bits,
 * re-registers and reads orderNo for any pending bit, and writes it into tvOrderNo. It hands the
 * view-order and back-home commands to a_2.a for their views only when the view model is new or
 * everything was invalidated.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;

public class PayResultBinding2 extends PayResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 come from this id map; slots 1 to 3 are outside it, and slot 0 is the
        // root.
        sViewsWithIds.put(OrderResources.Id.ctb_title, 4);
        sViewsWithIds.put(OrderResources.Id.iv_bg, 5);
        sViewsWithIds.put(OrderResources.Id.gl_h, 6);
        sViewsWithIds.put(OrderResources.Id.iv_pay_success, 7);
        sViewsWithIds.put(OrderResources.Id.tv_pay_status_tip, 8);
        sViewsWithIds.put(OrderResources.Id.tv_pay_status_sub_tip, 9);
        sViewsWithIds.put(OrderResources.Id.tv_order_price_label, 10);
        sViewsWithIds.put(OrderResources.Id.tv_order_price, 11);
        sViewsWithIds.put(OrderResources.Id.tv_order_no_label, 12);
        sViewsWithIds.put(OrderResources.Id.gl_bottom_h, 13);
    }

    /**
     * Bits: 0x1 means the orderNo field changed, 0x2 a new view model, 0x4 a full invalidate. Mask
     * 0x6 selects the command step and 0x7 any change.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutRoot;

    public PayResultBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PayResultBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field: slot 0 holds the registration on viewModel.orderNo.
        super(bindingComponent, root, 1
                , (CommonTitleBar) bindings[4]
                , (Guideline) bindings[13]
                , (Guideline) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (SuperTextView) bindings[2]
                , (SuperTextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        this.layoutRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvBackHome.setTag(null);
        this.tvViewOrder.setTag(null);
        this.tvOrderNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks 0x6 and 0x7, so a full invalidate runs every step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (OrderBindingKeys.viewModel == variableId) {
            setViewModel((com.dalvotix.csx.order.viewmodel.PayResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalvotix.csx.order.viewmodel.PayResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the orderNo field, which is handled by onChangeTipText.
                return onChangeTipText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTipText(ObservableField<String> orderNo, int fieldId) {
        // Only whole-object notices set bit 0x1; any other field id returns false and triggers
        // nothing.
        if (fieldId == OrderBindingKeys.all) {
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
        com.dalvotix.csx.order.viewmodel.PayResultViewModel viewModel = this.viewModel;
        java.lang.String orderNo = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelViewOrder = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelBackHome = null;

        // Example: a change to orderNo gives bits 0x1. Because 0x1 & 0x7 is nonzero, the read
        // below reruns, but 0x1 & 0x6 is zero, so the command step is skipped rather than given
        // the null locals.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelViewOrder = viewModel.viewOrderCommand;
                    viewModelBackHome = viewModel.backHomeCommand;
                }
            }
            // Unlike the command reads, this runs for every pending bit and re-registers slot 0 on
            // the current view model's field. A null view model registers null and leaves orderNo
            // null.
            ObservableField<String> viewModelOrderNo = null;
            if (viewModel != null) {
                viewModelOrderNo = viewModel.orderNo;
            }
            updateRegistration(0, viewModelOrderNo);


            if (viewModelOrderNo != null) {
                orderNo = viewModelOrderNo.get();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvBackHome, viewModelBackHome, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvViewOrder, viewModelViewOrder, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any pending bit, so the text follows both a replaced view model and a
            // changed field.
            TextViewBindingAdapter.setText(this.tvOrderNo, orderNo);
        }
    }
}
