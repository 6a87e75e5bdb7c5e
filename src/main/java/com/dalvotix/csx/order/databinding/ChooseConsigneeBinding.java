/*
 * Connects a four-view layout to a ChooseConsigneeViewModel: the consignees list, itemBinding and
 * consigneeSelector feed the recycler adapter, and addCommand goes to the action button.
 * mDirtyFlags uses 0x1 for a consignee list change, 0x2 for a new view model and 0x4 for a full
 * invalidation. Setters and the list observer only set bits and request a rebind; executeBindings
 * later takes and clears them under the lock and reapplies the matching updates. The list observer
 * is held in the single local field slot 0.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.ui.adapter.ReceiverItemBinder;
import com.dalvotix.csx.order.viewmodel.ChooseConsigneeViewModel;
import com.dalvotix.csx.order.viewmodel.item.ConsigneeItemViewModel;

public class ChooseConsigneeBinding extends ChooseConsigneeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mRootContainer;
    private final RecyclerView mRecyclerView;
    public ChooseConsigneeBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 recycler, 2 action button, and 3 the title bar found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChooseConsigneeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the consignees list.
        super(bindingComponent, root, 1
                , (CommonTitleBar) bindings[3]
                , (SuperTextView) bindings[2]
                );
        this.mRootContainer = (ConstraintLayout) bindings[0];
        // Slots 0 to 2, the views not reached through sViewsWithIds, have their tags cleared after
        // mapping.
        this.mRootContainer.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[1];
        this.mRecyclerView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first pass also sets the layout
        // manager.
        invalidateAll();
    }
    static {
        sViewsWithIds.put(OrderResources.Id.ctb_title, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the linear layout manager, so that happens on
                // the first bind and later invalidateAll calls, never on setViewModel alone.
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
        // Only the viewModel key is accepted; other ids return false, and a wrong object type
        // throws ClassCastException.
        if (OrderBindingKeys.viewModel == variableId) {
            setViewModel((ChooseConsigneeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ChooseConsigneeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 refreshes the adapter and the action button but not the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the consignees list; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsignees((ObservableList<ConsigneeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConsignees(ObservableList<ConsigneeItemViewModel> ViewModelConsignees, int fieldId) {
        // Only changes reported with OrderBindingKeys.all mark the list dirty; other field ids
        // return false.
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
        // Taking and clearing the flags together means a change during this pass sets a new bit
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelConsigneesItemBinding = null;
        com.dalvotix.csx.order.viewmodel.ChooseConsigneeViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelAddCommand = null;
        ObservableList<ConsigneeItemViewModel> viewModelConsignees = null;
        ReceiverItemBinder viewModelConsigneesItemViewModelBind = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // On a list-only change (0x1) addCommand stays null, but the button block
                    // below needs 0x6 and does not run, so the null is never applied.
                    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        // read viewModel.addCommand
                        viewModelAddCommand = viewModel.addCommand;
                    }

                    // Runs for any flagged bit, so even a list change alone re-reads itemBinding,
                    // consigneeSelector and consignees and repeats the adapter call.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelConsigneesItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelConsigneesItemViewModelBind = viewModel.consigneeSelector;
                        // read viewModel.consignees
                        viewModelConsignees = viewModel.consignees;
                    }
                    // Moves the slot 0 listener onto the current list, or removes it when the view
                    // model is null.
                    updateRegistration(0, viewModelConsignees);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // consigneeSelector is passed as the adapter argument; item ids and view holder
            // factory are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, viewModelConsigneesItemBinding, viewModelConsignees, viewModelConsigneesItemViewModelBind, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only on a new view model or full invalidation, with false as the last argument.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.actionButton, viewModelAddCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
