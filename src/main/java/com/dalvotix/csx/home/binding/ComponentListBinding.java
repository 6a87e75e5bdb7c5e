/*
 * Binds a single CustomRecycleView to a GoodsVerticalListViewModel. setViewModel or an observed
 * change sets bits in mDirtyFlags and asks for a rebind. executeBindings later snapshots and
 * clears those bits, reads the view model, and re-registers the observed items list and components
 * field. It then updates the adapter and the margins only for the paths whose bits were set. Every
 * read and write of mDirtyFlags is under the binding's own lock, and the constructor calls
 * invalidateAll so the first rebind runs both paths.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.viewmodel.component.ComponentViewModel;

public class ComponentListBinding extends ComponentBaseBinding {

    /**
     * No included layouts and no extra id lookups, so mapBindings resolves only the tagged root
     * view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final CustomRecycleView mRecyclerView;

    public ComponentListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One view slot is mapped; slot 0 is the tagged root view, which the private constructor
        // casts to CustomRecycleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for viewModel.components and 1 for viewModel.items,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mRecyclerView = (CustomRecycleView) bindings[0];
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which both masks used in executeBindings (0xe and 0xd)
                // contain, so a full rebind runs the adapter and margin paths; it also replaces
                // the all-ones start value.
                mDirtyFlags = 0x8L;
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
        // HomeConstants.STATE_READY is the only variable id accepted; any other id leaves the view
        // model untouched and returns false.
        if (HomeConstants.STATE_READY == variableId) {
            setViewModel((com.dalvotix.csx.home.viewmodel.component.GoodsVerticalListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dalvotix.csx.home.viewmodel.component.GoodsVerticalListViewModel ViewModel) {
        // Bit 0x4 marks the view model object itself as changed; it is in both masks, so a new
        // view model refreshes the adapter and the margins.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageComponents((android.databinding.ObservableField<com.dalvotix.csx.home.bean.CmsResultResponse.PageComponents>) object, fieldId);
            case 1 :
                // A products list change marks dirty only when reported as HomeConstants.STATE_INIT.
                return onChangeViewModelProducts((android.databinding.ObservableList<com.dalvotix.csx.home.viewmodel.component.GoodsVerticalItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageComponents(android.databinding.ObservableField<com.dalvotix.csx.home.bean.CmsResultResponse.PageComponents> ViewModelPageComponents, int fieldId) {
        // Only the STATE_INIT field id marks bit 0x1 and returns true; any other id returns false.
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProducts(android.databinding.ObservableList<com.dalvotix.csx.home.viewmodel.component.GoodsVerticalItemViewModel> ViewModelProducts, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving while binding sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotix.csx.home.viewmodel.component.GoodsVerticalListViewModel viewModel = this.viewModel;
        android.databinding.ObservableList<com.dalvotix.csx.home.viewmodel.component.GoodsVerticalItemViewModel> viewModelProducts = null;
        com.dalvotix.csx.home.bean.CmsResultResponse.PageComponents viewModelPageComponentsGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableField<com.dalvotix.csx.home.bean.CmsResultResponse.PageComponents> viewModelPageComponents = null;

        // 0xe is items 0x2, viewModel 0x4 and full 0x8. Example: only the items list changed,
        // dirtyFlags is 0x2, so 0x2 & 0xe is nonzero and the adapter path runs, while 0x2 & 0xd is
        // 0 and the margins are left alone.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.itemBinding
                viewModelItemBinding = viewModel != null ? viewModel.itemBinding : null;
                // read viewModel.items
                viewModelProducts = viewModel != null ? viewModel.items : null;

            // Moves the slot 1 listener to the current items list, which is null when no view
            // model is set.
            updateRegistration(1, viewModelProducts);
        }
        // 0xd is components 0x1, viewModel 0x4 and full 0x8; items changes alone never reach this
        // block.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.components
                viewModelPageComponents = viewModel != null ? viewModel.components : null;

            updateRegistration(0, viewModelPageComponents);


                // read viewModel.components.get()
                viewModelPageComponentsGet = viewModelPageComponents != null ? viewModelPageComponents.get() : null;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Adapter, item ids and view holder factory are passed as null; itemBinding and items
            // are both null when no view model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, viewModelItemBinding, viewModelProducts, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The margins take the current PageComponents value, which is null when the view model
            // or its components value is missing.
            ComponentViewModel.applyMargins(this.mRecyclerView, viewModelPageComponentsGet, false);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.components
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
