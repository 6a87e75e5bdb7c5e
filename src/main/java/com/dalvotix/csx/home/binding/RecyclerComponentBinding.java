/*
 * Binds a GoodsHorizontalListViewModel to a layout made of a single RecyclerView. The list shows
 * viewModel.items horizontally and takes its margins from the page component held in
 * viewModel.components. Setters and change callbacks OR bits into mDirtyFlags and request a
 * rebind; executeBindings takes and clears them and reapplies only what changed. Bit 0x1 stands
 * for components, 0x2 for items, 0x4 for a new view model and 0x8 for a full invalidation, and
 * registration slots 0 and 1 match the first two.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.component.ComponentViewModel;
import com.dalvotix.csx.home.viewmodel.component.GoodsHorizontalItemViewModel;
import com.dalvotix.csx.home.viewmodel.component.GoodsHorizontalListViewModel;

public class RecyclerComponentBinding extends RecyclerComponentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root view itself, taken from index 0 of the bindings array.
     */
    private final android.support.v7.widget.RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    public RecyclerComponentBinding(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped: the root RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RecyclerComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for components and 1 for items.
        super(bindingComponent, root, 2
        );
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions. This will schedule a re-bind of the layout.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask of executeBindings, so a full pass sets the layout manager and
            // reapplies both the adapter and the margins.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * @return True if the layout has binding expressions with default values that need to be
     * rebound.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return True if  variable was set, false otherwise.
     */
    public boolean setVariable(int variableId, Object v) {
        boolean variableSet = true;
        if (HomeConstants.STATE_READY == variableId) {
            setViewModel((GoodsHorizontalListViewModel) v);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * @param viewModel the viewModel to set
     */
    public void setViewModel(GoodsHorizontalListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting 0x4 makes both the adapter branch and the margin branch reread from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePageComponents((ObservableField) object, fieldId);
            case 1:
                return onChangeItemList((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageComponents(ObservableField<CmsResultResponse.PageComponents> ViewModel, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemList(ObservableList<GoodsHorizontalItemViewModel> ViewModel, int fieldId) {
        // Only STATE_INIT notifications mark the list dirty; other ids return false.
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableList viewModelItemList = null;
        // Read once into a local so that both branches of this pass use the same instance.
        com.dalvotix.csx.home.viewmodel.component.GoodsHorizontalListViewModel viewModel = this.viewModel;
        CmsResultResponse.PageComponents viewModelPageComponentsGet = null;
        ObservableField<CmsResultResponse.PageComponents> viewModelPageComponents = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a change in the items list gives dirtyFlags 0x2; 0x2 & 0xe is nonzero and
            // 0x2 & 0xd is zero, so only the adapter is reset and the margins are left alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItemList = viewModel.items;
                    }
                    // Keeps the slot 1 listener on the current list, or removes it for a null
                    // model, so list changes reach onChangeItemList.
                    updateRegistration(1, viewModelItemList);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.components
                        viewModelPageComponents = viewModel.components;
                    }
                    // Keeps the slot 0 listener on the current components field, so a new page
                    // component reapplies the margins.
                    updateRegistration(0, viewModelPageComponents);


                    if (viewModelPageComponents != null) {
                        // read viewModel.components.get()
                        viewModelPageComponentsGet = viewModelPageComponents.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.a(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.b_2.a());
            // Only on a full pass, the layout manager becomes a linear one with orientation 0
            // (horizontal) and reverse layout off; a new view model keeps it.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // No adapter instance is passed; with a null view model, the item binding and the list
            // are both null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Margins are applied to the RecyclerView itself, and a null page component is passed
            // on as null.
            ComponentViewModel.applyMargins(this.recyclerView, viewModelPageComponentsGet, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
    }

}
