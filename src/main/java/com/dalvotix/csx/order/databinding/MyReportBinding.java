/*
 * Binds the report screen's views to a MyReportViewModel. The constructor maps the inflated view
 * tree into a slot array, hands six of those views to the base class and schedules a first rebind.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and passes the view model's two commands, each with false, to
 * a_2.a for the back and more icons. No observable fields are registered, so only a new view model
 * or a full invalidate causes work.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;

public class MyReportBinding extends MyReportBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(OrderResources.Id.ctb_title, 3);
        sViewsWithIds.put(OrderResources.Id.v_center_line, 4);
        sViewsWithIds.put(OrderResources.Id.tv_goods_summary_label, 5);
        sViewsWithIds.put(OrderResources.Id.tv_order_detail_label, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout layoutMain;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate. It starts at -1 (all bits set)
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public MyReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root layout, two icons and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyReportBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. Slot 2 becomes
        // backIcon and slot 1 becomes moreIcon.
        super(bindingComponent, root, 0, (CommonTitleBar) bindings[3],
            (ImageView) bindings[2], (ImageView) bindings[1],
            (TextView) bindings[5], (TextView) bindings[6], (View) bindings[4]);
        this.backIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.layoutMain = (ConstraintLayout) bindings[0];
        this.layoutMain.setTag(null);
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
        if (OrderBindingKeys.viewModel == variableId) {
            setViewModel((com.dalvotix.csx.order.viewmodel.MyReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(
        @Nullable com.dalvotix.csx.order.viewmodel.MyReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, every change notice is rejected and no rebind follows.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotix.csx.order.viewmodel.MyReportViewModel viewModel = this.viewModel;

        // 0x3 covers both bits, so either setViewModel (0x1) or invalidateAll (0x2) re-reads the
        // commands; a null view model passes null for both icons.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.billDetail
            me.goldze.mvvmhabit.binding.a.b_2 viewModelBillDetail =
                ((viewModel != null) ? viewModel.billDetailCommand : null);
            // read viewModel.summary
            me.goldze.mvvmhabit.binding.a.b_2 viewModelSummary =
                ((viewModel != null) ? viewModel.goodsSummaryCommand : null);

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.backIcon,
                viewModelBillDetail, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.moreIcon,
                viewModelSummary, false);
        }
    }
}
