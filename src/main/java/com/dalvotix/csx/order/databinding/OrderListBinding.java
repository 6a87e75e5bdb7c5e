/*
 * Feeds the orderItems list of OrderListWithTypeViewModel into a RecyclerView that sits inside a
 * TwinklingRefreshLayout, using the view model's itemBinding and listPresenter. setViewModel, and
 * any change to the registered list, set bits in mDirtyFlags and request a rebind. executeBindings
 * then re-reads all three values and hands them to BindingRecyclerViewAdapters.setAdapter. The
 * linear layout manager is installed only on a full invalidation. The FrameLayout status container
 * is looked up but never bound.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.viewmodel.OrderListWithTypeViewModel;
import com.dalvotix.csx.order.viewmodel.item.OrderListItemViewModel;
import com.dalvotix.csx.order.ui.adapter.OrderResultItemBinder;

public class OrderListBinding extends OrderListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the status container is found by id, in slot 2. Slot 0 (the root refresh layout) and
     * slot 1 (the RecyclerView) come from binding tags, which the constructor clears.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(OrderResources.Id.view_status_container, 2);
    }
    // views
    private final RecyclerView recyclerView;

    public OrderListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observable slot, 0, which is used for orderItems.
        super(bindingComponent, root, 1
            , (TwinklingRefreshLayout) bindings[0]
            , (FrameLayout) bindings[2]
            );
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. While it is set, executeBindings also installs
                // the layout manager.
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
            setViewModel((OrderListWithTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OrderListWithTypeViewModel ViewModel) {
        // Sets 0x2, which the 0x7 mask includes. A new view model therefore re-reads the list,
        // item binding and presenter and re-registers slot 0; with null, slot 0 is unregistered.
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<OrderListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<OrderListItemViewModel> ViewModelItems, int fieldId) {
        // Sets 0x1 when a list change arrives as OrderBindingKeys.all. Other field ids are ignored
        // and return false.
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
        // Copies and zeroes the bits under the lock, so changes made during this pass schedule a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<OrderListItemViewModel> viewModelItemBinding = null;
        ObservableList<OrderListItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<OrderListItemViewModel> viewModelItemBinding1 = null;
        ObservableList<OrderListItemViewModel> viewModelItems1 = null;
        OrderResultItemBinder viewModelListPresenter1 = null;
        OrderResultItemBinder viewModelListPresenter = null;
        OrderListWithTypeViewModel viewModel = this.viewModel;

        // One mask, 0x7, covers list changes, a new view model and invalidation alike. A list
        // change (0x1) therefore also re-reads itemBinding and listPresenter. With viewModel null,
        // all three stay null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding1 = viewModel.itemBinding;
                    // read viewModel.listPresenter
                    viewModelListPresenter1 = viewModel.listPresenter;
                    // read viewModel.orderItems
                    viewModelItems1 = viewModel.orderItems;
                }
                // Points slot 0's listener at the current list, or drops it on null, so only this
                // list's mutations mark the binding dirty.
                updateRegistration(0, viewModelItems1);


                viewModelItemBinding = viewModelItemBinding1;
                viewModelItems = viewModelItems1;
                viewModelListPresenter = viewModelListPresenter1;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Runs only under 0x4, that is at construction and on invalidateAll. A new view
                // model keeps the existing layout manager.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // listPresenter is passed in the adapter position. Item ids and the view holder
            // factory are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, viewModelListPresenter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
