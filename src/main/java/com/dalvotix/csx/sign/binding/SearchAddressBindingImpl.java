/*
 * Binds a SearchAddressViewModel to the address-search layout, including an observed list of
 * address items shown in the RecyclerView. Setting the view model ORs bit 0x2, a catch-all change
 * on the registered list ORs 0x1, and invalidateAll sets 0x4; each of these requests a rebind.
 * executeBindings clears the flags under the lock and reads commands only for 0x2 or 0x4. On any
 * of the three bits it rereads the item binding and list and re-registers the list. It sets up the
 * list's layout only on invalidate, and it sets the adapter last, so the adapter gets the values
 * just read.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.SignConstants;
import com.dalvotix.csx.sign.viewmodel.SearchAddressViewModel;

public class SearchAddressBindingImpl extends SearchAddressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null goes to mapBindings.
        sIncludes = null;
        // Only two id-only views get fixed slots, 5 and 6; slots 0 to 4 are the root and the views
        // whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtv_search_bg, 5);
        sViewsWithIds.put(R.id.v_city_name_line, 6);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView3;

    public SearchAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: local field 0 is the address list registered in executeBindings,
        // not a view.
        super(bindingComponent, root, 1
            , (com.dalvotix.csx.base.ui.widget.RoundTextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 has no base-class field, but it is kept here because a command is applied to it
        // in executeBindings.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvAddressList.setTag(null);
        this.etSearchCity.setTag(null);
        this.tvCityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x4 stays, which is the one bit that also passes the 0x4 mask for the
            // list's layout setup.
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
        // Other ids return false; a value of the wrong type throws at the cast.
        if (SignConstants.viewModel == variableId) {
            setSearchAddressViewModel((SearchAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchAddressViewModel(SearchAddressViewModel SearchAddressViewModel) {
        this.searchAddressViewModel = SearchAddressViewModel;
        synchronized(this) {
            // ORed in, so a pending list or invalidate bit survives; the next pass also rereads
            // the list, because 0x2 falls inside 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(SignConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressItems((android.databinding.ObservableList<com.dalvotix.csx.sign.viewmodel.item.SearchItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressItems(android.databinding.ObservableList<com.dalvotix.csx.sign.viewmodel.item.SearchItemViewModel> ViewModelAddressItems, int fieldId) {
        // Only the catch-all id from the list marks bit 0x1; other ids return false.
        if (fieldId == SignConstants._all) {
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
            // Copying and clearing under the lock keeps bits set mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        com.dalvotix.csx.sign.viewmodel.SearchAddressViewModel viewModel = this.searchAddressViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.a.b_2 confirmCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2<String> searchCommand = null;
        android.databinding.ObservableList viewModelAddressItems = null;
        me.goldze.mvvmhabit.binding.a.b_2 emptyCommand = null;

        // 0x7 covers the list, view-model and invalidate bits. For example, if only the list
        // changed, dirtyFlags is 0x1: this block runs and rereads itemBinding and addressItems,
        // the nested 0x6 block is skipped, and below only the adapter is updated.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmCommand
                        confirmCommand = viewModel.confirmCommand;
                        // read viewModel.emptyCommand
                        emptyCommand = viewModel.emptyCommand;
                        // read viewModel.searchCommand
                        searchCommand = viewModel.searchCommand;
                    }
                }

                // Read on every bit, not just 0x6, because a list change alone still needs the
                // current list for setAdapter.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.addressItems
                    viewModelAddressItems = viewModel.addressItems;
                }
                // Registers local field 0 to the current list so its changes reach onFieldChange;
                // a null list, from a null view model, drops any earlier registration.
                updateRegistration(0, viewModelAddressItems);
        }
        // Skipped when only the list changed, so the commands, left null by the skipped nested
        // read, are not applied then.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.mboundView3, confirmCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.a.a_2.a(this.etSearchCity, searchCommand);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvCityName, emptyCommand, false);
        }
        // Only the invalidate bit reaches this block, so it runs after construction and after each
        // later invalidateAll, not on view-model or list changes.
        if ((dirtyFlags & 0x4L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.a(this.rvAddressList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.b_2.b());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvAddressList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Runs after the layout setup, so on the first pass both are in place; it receives a null
        // item binding and a null list when the view model is null.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvAddressList, viewModelItemBinding, viewModelAddressItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
