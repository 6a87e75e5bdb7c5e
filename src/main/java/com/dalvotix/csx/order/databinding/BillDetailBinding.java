/*
 * Connects an eleven-view layout to a BillDetailViewModel: the view model's dateTitle and
 * totalText strings go into two text views, its items list and itemBinding drive the recycler
 * adapter, and its dateClickCommand goes to the refresh layout. Each source of change sets one bit
 * in mDirtyFlags: 0x1 dateTitle, 0x2 totalText, 0x4 items, 0x8 a new view model, 0x10 a full
 * invalidation. Setters and observable callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock and reruns only the updates whose
 * mask overlaps them, re-registering observers in local field slots 0 to 2 as it reads them.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dalvotix.csx.base.binding.refresh.RefreshBinding;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.viewmodel.BillDetailViewModel;
import com.dalvotix.csx.order.viewmodel.item.BillDetailItemViewModel;

public class BillDetailBinding extends BillDetailBaseBinding {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array; the static block fills slots 5 to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mRootContainer;
    private final CustomRecycleView mRecyclerView;
    public BillDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 11 views into an array indexed 0 to 10; views whose ids are in
        // sViewsWithIds land at their mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BillDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching ids 0, 1 and 2 used in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 3
                , (CommonTitleBar) bindings[5]
                , (TwinklingRefreshLayout) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (View) bindings[6]
                , (View) bindings[9]
                , (FrameLayout) bindings[10]
                );
        this.mRootContainer = (ConstraintLayout) bindings[0];
        // Each view in slots 0 to 4, the ones not reached through sViewsWithIds, has its tag
        // cleared once mapping is done.
        this.mRootContainer.setTag(null);
        this.mRecyclerView = (CustomRecycleView) bindings[3];
        this.mRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.totalTextView.setTag(null);
        this.dateTitleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // full bind.
        invalidateAll();
    }
    static {
        sViewsWithIds.put(OrderResources.Id.ctb_title, 5);
        sViewsWithIds.put(OrderResources.Id.v_date_line, 6);
        sViewsWithIds.put(OrderResources.Id.tv_date_label, 7);
        sViewsWithIds.put(OrderResources.Id.tv_bill_price, 8);
        sViewsWithIds.put(OrderResources.Id.v_row_line, 9);
        sViewsWithIds.put(OrderResources.Id.view_status_container, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the next pass re-reads and
                // pushes every value; it is also the only bit that runs the a_2.a call on
                // totalTextView.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel key is accepted; any other id returns false, and an object of the
        // wrong type throws ClassCastException at the cast.
        if (OrderBindingKeys.viewModel == variableId) {
            setViewModel((com.dalvotix.csx.order.viewmodel.BillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dalvotix.csx.order.viewmodel.BillDetailViewModel viewModel) {
        // A null view model is allowed: executeBindings then pushes null values and drops the
        // three observer registrations.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 appears in every mask except the 0x10-only one, so a new view model refreshes
            // all views except the a_2.a call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for dateTitle, 1 for totalText,
        // 2 for items; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<BillDetailItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a change reported with OrderBindingKeys.all marks the bit; other field ids return
        // false, and returning true lets the binding library schedule a rebind.
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<BillDetailItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a change arriving mid-pass
        // sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelAddressGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemsItemBinding = null;
        com.dalvotix.csx.order.viewmodel.BillDetailViewModel viewModel = this.viewModel;
        ObservableList<BillDetailItemViewModel> viewModelItems = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelDateClickOnBinderCommand = null;

        // 0x1f covers all five bits, so reading is skipped only when nothing was flagged.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is invalidation, new view model or dateTitle change; for example dateTitle.set
            // marks 0x1, which overlaps only 0x19, so just the date title text is re-read and
            // reset.
            if ((dirtyFlags & 0x19L) != 0) {
                        ObservableField<String> viewModelTitle = null;

                        if (viewModel != null) {
                            // read viewModel.dateTitle
                            viewModelTitle = viewModel.dateTitle;
                        }
                        // Re-registering slot 0 moves the listener onto the current dateTitle, or
                        // removes it when the view model is null.
                        updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.dateTitle.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            // 0x1a covers invalidation, new view model or a totalText change; the value read here
            // is totalText, kept in viewModelAddress.
            if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<String> viewModelAddress = null;

                        if (viewModel != null) {
                            // read viewModel.totalText
                            viewModelAddress = viewModel.totalText;
                        }
                        updateRegistration(1, viewModelAddress);

                        if (viewModelAddress != null) {
                            // read viewModel.totalText.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
            }
            // itemBinding is not observed, so a new itemBinding value is picked up only when the
            // items list reports a change, a new view model is set, or everything is invalidated.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemsItemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        updateRegistration(2, viewModelItems);
            }
            // dateClickCommand is not observable, so it is re-read only on 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dateClickCommand
                            viewModelDateClickOnBinderCommand = viewModel.dateClickCommand;
                        }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With a null view model both the item binding and the list are null here; the
            // adapter, item ids and view holder factory arguments are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, viewModelItemsItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The command is passed as the first callback and null as the second.
            RefreshBinding.bindRefreshCallbacks(this.refreshLayout, viewModelDateClickOnBinderCommand, (me.goldze.mvvmhabit.binding.a.b_2)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.totalTextView, viewModelAddressGet);
        }
        // Runs only on full invalidation: the first bind after construction and any later
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.totalTextView, 2, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.dateTitleView, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
