/*
 * Binds a CategoryListViewModel to a layout whose root ConstraintLayout holds two RecyclerViews.
 * The inherited recyclerView shows viewModel.items in a four-column grid, with
 * viewModel.categoryNav as its adapter. recyclerView2 shows viewModel.categoryItems in a
 * two-column grid. Setters and observable change callbacks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and reapplies only the view
 * properties whose inputs changed. Bit 0x1 stands for the components field, 0x2 for items, 0x4 for
 * categoryItems, 0x8 for a new view model and 0x10 for a full invalidation, and registration slots
 * 0 to 2 match the first three.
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
import com.dalvotix.csx.home.adapter.SelectableItemBinder;
import com.dalvotix.csx.home.viewmodel.component.CategoryItemViewModel;
import com.dalvotix.csx.home.viewmodel.component.CategoryListViewModel;
import com.dalvotix.csx.home.viewmodel.component.CategoryTitleItemViewModel;
import com.dalvotix.csx.home.viewmodel.component.ComponentViewModel;

public class CmsHomeBinding extends RecyclerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.support.constraint.ConstraintLayout constraintLayout;
    private final android.support.v7.widget.RecyclerView recyclerView2;
    /**
     * Dirty bits, read and written only while holding the lock on this object; the overview gives
     * the meaning of each bit.
     */
    private long mDirtyFlags = -1L;

    public CmsHomeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's three views into an array by index: 0 is the root
        // ConstraintLayout, 1 the inherited recyclerView and 2 recyclerView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CmsHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding listens to: components, items and
        // categoryItems.
        super(bindingComponent, root, 3
                , (android.support.v7.widget.RecyclerView) bindings[1]
        );
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.recyclerView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings pass applies every
        // expression, including the layout managers.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions. This will schedule a re-bind of the layout.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x10; since every mask in executeBindings includes 0x10, a
            // full pass rereads everything anyway.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * @return True if the layout has binding expressions with default values that need to be
     * rebound.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including one set by a field change whose value the next pass
            // may find unchanged.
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
        // Only the id HomeConstants.STATE_READY is accepted; any other id returns false and leaves
        // the binding unchanged, and a value of the wrong type for that id fails the cast.
        if (HomeConstants.STATE_READY == variableId) {
            setViewModel((CategoryListViewModel) v);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * @param viewModel the viewModel to set
     */
    public void setViewModel(CategoryListViewModel viewModel) {
        // The new model is only stored here; executeBindings reads it on the next pass, and bit
        // 0x8 makes every branch there reread its fields from it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 components, 1
        // items, 2 categoryItems. A true result tells the base class that the change needs a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangePageComponents((ObservableField) object, fieldId);
            case 1:
                return onChangeItemList((ObservableList) object, fieldId);
            case 2:
                return onChangeSecondItemList((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageComponents(ObservableField<CmsResultResponse.PageComponents> ViewModel, int fieldId) {
        // Only a notification for HomeConstants.STATE_INIT marks the field dirty; any other field
        // id is ignored and returns false.
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemList(ObservableList<CategoryTitleItemViewModel> ViewModel, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondItemList(ObservableList<CategoryItemViewModel> ViewModel, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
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
        synchronized (this) {
            // Bits are copied and cleared in one locked step, so a change raised while this pass
            // runs sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so that every branch of this pass uses the same
        // instance.
        CategoryListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSecondItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        SelectableItemBinder viewModelAdapter = null;
        CmsResultResponse.PageComponents viewModelPageComponentsGet = null;
        ObservableList viewModelSecondItemList = null;
        ObservableList viewModelItemList = null;
        ObservableField<CmsResultResponse.PageComponents> viewModelPageComponents = null;

        // Example: if only categoryItems changed, dirtyFlags is 0x4; 0x4 & 0x1c is nonzero but 0x4
        // & 0x1a and 0x4 & 0x19 are zero, so only recyclerView2's adapter is reset.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.categoryItemBinding
                    viewModelSecondItemBinding = viewModel.categoryItemBinding;
                    // read viewModel.categoryItems
                    viewModelSecondItemList = viewModel.categoryItems;
                }
                // Moves the slot 2 listener to the current list, or drops it when the view model
                // is null, so later list changes reach onChangeSecondItemList.
                updateRegistration(2, viewModelSecondItemList);
            }
            // A change to items also rereads itemBinding and categoryNav, because all three feed
            // the same setAdapter call.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                }
                if (viewModel != null) {
                    viewModelItemList = viewModel.items;
                }

                if (viewModel != null) {
                    viewModelAdapter = viewModel.categoryNav;
                }
                updateRegistration(1, viewModelItemList);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.components
                        viewModelPageComponents = viewModel.components;
                    }
                    updateRegistration(0, viewModelPageComponents);


                    if (viewModelPageComponents != null) {
                        // read viewModel.components.get()
                        viewModelPageComponentsGet = viewModelPageComponents.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null view model or null field passes null page components through to
            // applyMargins.
            ComponentViewModel.applyMargins(this.constraintLayout, viewModelPageComponentsGet, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        // Layout managers are set only on a full invalidation: recyclerView2 gets a two-column
        // grid and recyclerView a four-column grid. A new view model keeps the ones already set.
        if ((dirtyFlags & 0x10L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.a(this.recyclerView2, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.b_2.a());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.a(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.b_2.b());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // No adapter instance is passed for recyclerView2; with a null view model, both the
            // item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView2, viewModelSecondItemBinding, viewModelSecondItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Unlike recyclerView2, this call passes viewModel.categoryNav as the adapter; with a
            // null view model all three values are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

}
