/*
 * Puts an Image3ListViewModel's items and item binding on the recycle view through the
 * binding-collection-adapter library. Three things set a bit in dirtyFlags: setting the view
 * model, a STATE_INIT change reported by the observed items list, and invalidateAll().
 * executeBindings() then reads and clears those bits under the object lock. If any bit is set, it
 * re-registers the list at slot 0 and resets the adapter from the current view model.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.viewmodel.component.Image3ItemViewModel;
import com.dalvotix.csx.home.viewmodel.component.Image3ListViewModel;

public class ListGroupBindingImpl extends ListGroupBinding {

    private static final ViewDataBinding.IncludedLayouts SINCLUDES = null;
    private static final SparseIntArray SVIEWS_WITH_IDS = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces this with 0x4 before
     * the first bind.
     */
    private long dirtyFlags = -1L;

    public ListGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent,
                                View root) {
        // The layout has one tagged view, so mapBindings returns a single entry, index 0, which
        // becomes recycleView.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 1, SINCLUDES, SVIEWS_WITH_IDS));
    }

    private ListGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // A local field count of 1 matches the single observable this binding tracks, the items
        // list at slot 0.
        super(bindingComponent, root, 1
                , (CustomRecycleView) bindings[0]
        );
        // Clears the tag used to find the view, then tags the root with this binding so it can be
        // looked up from the view.
        this.recycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with the invalidate-all flag 0x4. That flag is inside mask
        // 0x7, so executeBindings() rebinds the whole list.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending: list, view model or invalidate-all.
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
        // Only the STATE_READY variable id is accepted; any other id returns false and leaves the
        // binding untouched.
        if (HomeConstants.STATE_READY == variableId) {
            setViewModel((Image3ListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2 before asking for a rebind, so the next executeBindings() reads the new items and item
     * binding.
     */
    public void setViewModel(Image3ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so changes reported for any other slot are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((android.databinding.ObservableList<Image3ItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(android.databinding.ObservableList<Image3ItemViewModel> viewModelItems, int fieldId) {
        // Only the STATE_INIT field id marks the list dirty; returning true lets the base class
        // schedule the rebind, while any other id returns false and no rebind follows.
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen together under the lock, so a change arriving mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Image3ListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<Image3ItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableList<Image3ItemViewModel> viewModelItems = null;

        // Mask 0x7 covers all three defined bits; for example, an items-only change gives flags
        // 0x1 and still passes.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model leaves both values null, so slot 0 is re-pointed at null and the
            // adapter receives no item binding or items.
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Moves the slot-0 listener onto the list now held by the view model, so later changes
            // reported by this list reach onFieldChange.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only the item binding and items come from the view model; the adapter, item-id and
            // view-holder-factory arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycleView, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
