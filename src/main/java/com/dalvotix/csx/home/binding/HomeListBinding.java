/*
 * Binds a ButtonListViewModel to a single RecyclerView. setViewModel stores the model, and the
 * observers on its components field and items list feed onFieldChange; each path ORs a bit into
 * dirtyFlags under the object's lock: 0x1 components, 0x2 items, 0x4 viewModel replaced, 0x8 full
 * rebind. executeBindings takes and clears that set in one locked step, then re-registers
 * observers for the observables it reads. It then sets the grid layout manager, the item adapter
 * and the margins, each according to which bits were set.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.component.ButtonItemViewModel;
import com.dalvotix.csx.home.viewmodel.component.ButtonListViewModel;
import com.dalvotix.csx.home.viewmodel.component.ComponentViewModel;

public class HomeListBinding extends BaseComponentBinding {

    /**
     * Both are passed to mapBindings as null, so the one slot requested there holds the
     * RecyclerView that is read back as bindings[0].
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    // views
    private final RecyclerView recyclerView;
    // state field
    private long dirtyFlags = -1L;

    /**
     * Asks mapBindings for one slot from the inflated root and hands the resulting array to the
     * private constructor.
     */
    public HomeListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includes, viewIds));
    }

    private HomeListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 2 matches the two observable ids, 0 for components and 1 for items,
        // that are handled in onFieldChange.
        super(bindingComponent, view, 2);
        // The cast expects the view in slot 0 to be a RecyclerView; any other view type there
        // throws ClassCastException.
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(view);
        // Schedules the first pass with bit 0x8, the only bit that installs the grid layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting is enough because 0x8 is in every mask tested in executeBindings (0xf, 0xe,
        // 0xd and 0x8), so the next pass reads and applies everything.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than HomeConstants.STATE_READY returns false and changes nothing;
        // the matching id with a different type throws ClassCastException at the cast.
        if (HomeConstants.STATE_READY == variableId) {
            setViewModel((ButtonListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ButtonListViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x4 lies in both 0xe and 0xd, so a new model refreshes the adapter and the margins
        // but keeps the layout manager.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a handler set a bit, which tells the caller that a rebind is
        // needed; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeComponents((ObservableField<CmsResultResponse.PageComponents>) object, fieldId);
            case 1:
                return onChangeItems((ObservableList<ButtonItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeComponents(ObservableField<CmsResultResponse.PageComponents> Components, int fieldId) {
        // Only a HomeConstants.STATE_INIT notification marks components dirty. Any other field id is ignored and
        // returns false.
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2 for the items list, which only the adapter section (mask 0xe) consumes.
     */
    private boolean onChangeItems(ObservableList<ButtonItemViewModel> Items, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive while the views are updated
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CmsResultResponse.PageComponents viewModelComponentsGet = null;
        ObservableList<ButtonItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ButtonListViewModel viewModel = this.viewModel;

        // 0xf covers every known bit; inside, 0xe (items, model, full) and 0xd (components, model,
        // full) decide which observables are read.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Called even when the list is null, so slot 1 always follows whatever list the
                // current model holds.
                updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<CmsResultResponse.PageComponents> viewModelComponents = null;

                if (viewModel != null) {
                    // read viewModel.components
                    viewModelComponents = viewModel.components;
                }
                updateRegistration(0, viewModelComponents);

                // With no model or no field, viewModelComponentsGet stays null and is still passed
                // to applyMargins below.
                if (viewModelComponents != null) {
                    // read viewModel.components.get()
                    viewModelComponentsGet = viewModelComponents.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: a change to items alone sets 0x2, and 0x2 & 0x8 is 0, so the existing
            // 4-column grid is kept; only a full rebind sets it.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives the item binding and items read above, both null when there is no model;
            // null is passed for the adapter, item ids and view holder factory arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a components-only change (0x1) reaches here through 0xd but skips the
            // adapter call above, because 0x1 & 0xe is 0.
            ComponentViewModel.applyMargins(this.recyclerView, viewModelComponentsGet, false);
        }
    }
}
