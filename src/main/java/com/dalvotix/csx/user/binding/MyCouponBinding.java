/*
 * Binds a MyCouponViewModel to a screen that holds a title bar and a coupon RecyclerView.
 * setViewModel and coupon-list notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, reads couponItemBinding, selectedCoupon and coupons
 * from the model, re-registers the list listener, and hands all three to the RecyclerView. The
 * layout manager is set only on a full refresh.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.user.DataBindingIds;
import com.dalvotix.csx.user.UserResources;
import com.dalvotix.csx.user.ui.adapter.CouponAdapter;
import com.dalvotix.csx.user.viewmodel.MyCouponViewModel;
import com.dalvotix.csx.user.viewmodel.item.CouponItemViewModel;

public class MyCouponBinding extends AbstractMyCouponBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title bar is found by its ID at index 2. The root layout (index 0) and the list
        // (index 1) are found by binding tags.
        sViewsWithIds.put(UserResources.ViewIds.ctb_title, 2);
    }
    // views
    private final RecyclerView recyclerView;

    public MyCouponBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the coupon list.
        super(bindingComponent, root, 1
                , (CommonTitleBar) bindings[2]
                , (ConstraintLayout) bindings[0]
                );
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x4, which is the only bit that also installs the layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: the first pass sees 0x4, which matches both 0x7 and 0x4, so the list
                // gets a linear layout manager and an adapter.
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
        if (DataBindingIds.viewModel == variableId) {
            setViewModel((MyCouponViewModel) variable);
        }
        else {
            // An unknown id returns false, which tells the caller the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MyCouponViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 triggers the adapter step but not the layout-manager step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoupons((ObservableList<CouponItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoupons(ObservableList<CouponItemViewModel> ViewModelCoupons, int fieldId) {
        // Only DataBindingIds.all notifications mark the list dirty; any other id returns false
        // and causes no rebind.
        if (fieldId == DataBindingIds.all) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made during binding
            // starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCouponViewModel viewModel = this.viewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding<CouponItemViewModel> viewModelCouponItemBinding = null;
    ObservableList<CouponItemViewModel> viewModelCoupons = null;
    CouponAdapter viewModelSelectedCoupon = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Any of the three bits rereads all three model fields. With no model, all three
                // stay null.
                if (viewModel != null) {
                    // read viewModel.couponItemBinding
                    viewModelCouponItemBinding = viewModel.couponItemBinding;
                    // read viewModel.selectedCoupon
                    viewModelSelectedCoupon = viewModel.selectedCoupon;
                    // read viewModel.coupons
                    viewModelCoupons = viewModel.coupons;
                }
                // Listener slot 0 follows the current list, or is dropped when the list is null.
                updateRegistration(0, viewModelCoupons);


        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, so swapping the model or changing the list keeps the
            // existing layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The model's selectedCoupon, a CouponAdapter, is passed as the adapter instance. No
            // item ids or view-holder factory are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelCouponItemBinding, viewModelCoupons, viewModelSelectedCoupon, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coupons
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
