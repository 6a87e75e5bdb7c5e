/*
 * Binds a search keyword item, a SearchKeywordItemViewModel, to one SuperTextView. The view shows
 * the string in the view model's keyword observable and is passed with its searchCommand to a_2.a.
 * setViewModel, keyword changes and invalidateAll set bits 0x2, 0x1 and 0x4 in mDirtyFlags.
 * executeBindings consumes them, resetting the text for any bit and the command only for 0x2 or
 * 0x4.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.goods.GoodsConstants;
import com.dalvotix.csx.goods.viewmodel.item.SearchKeywordItemViewModel;

public class SuperTextBinding extends GoodsCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final SuperTextView tagView;
    // variables
    private long mDirtyFlags;

    public SuperTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SuperTextBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the local field count, 1, goes to the superclass; the keyword observable uses that
        // one slot.
        super(bindingComponent, root, 1
        );
        this.mDirtyFlags = -1L;
        this.tagView = (SuperTextView) bindings[0];
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (GoodsConstants.STATE_ONE == variableId) {
            // Ids other than STATE_ONE return false; a STATE_ONE value must be a
            // SearchKeywordItemViewModel or the cast throws.
            setViewModel((SearchKeywordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SearchKeywordItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 sits in both masks, so a new view model refreshes both the text and the command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(GoodsConstants.STATE_ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // Only fieldId STATE_ZERO sets 0x1, which reaches the text mask 0x7 but not the command
        // mask 0x6.
        if (fieldId == GoodsConstants.STATE_ZERO) {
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
            // The flags are taken and cleared under the lock, so changes arriving later cause
            // another pass.
            mDirtyFlags = 0;
        }
        SearchKeywordItemViewModel viewModel = this.mViewModel;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelSearchCommandOnClickCommandCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelKeywordGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                // Tracks the current keyword observable as field 0; with no view model, null is
                // passed.
                updateRegistration(0, viewModelKeyword);


                // A null view model or keyword field leaves the text null when setText runs.
                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchCommand
                    viewModelSearchCommandOnClickCommandCommand = viewModel.searchCommand;
                }
        }


        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, viewModelKeywordGet);
        }
        // Example: a keyword change gives 0x1. 0x1 & 0x6 is 0, so the command binding is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tagView, viewModelSearchCommandOnClickCommandCommand, false);
        }
    }
}
