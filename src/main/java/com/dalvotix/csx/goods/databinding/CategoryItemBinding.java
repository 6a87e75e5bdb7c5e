/*
 * Keeps a category tree item's title TextView in step with a CategoryTreeItemViewModel. The text
 * comes from the name in the view model's category observable, and the view model's clickCommand
 * is passed with the same view to a_2.a. setViewModel, observed field changes and invalidateAll
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and redoes just the work their masks select. The bits are 0x1 for a category field change,
 * 0x2 for a replaced view model and 0x4 for a full pass.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.base.bean.response.GoodsCategoryTreeResultResponse;
import com.dalvotix.csx.goods.GoodsConstants;
import com.dalvotix.csx.goods.viewmodel.item.CategoryTreeItemViewModel;

public class CategoryItemBinding extends GoodsTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private long mDirtyFlags;

    /**
     * mapBindings is asked for exactly one view, the title TextView in slot 0, with no included
     * layouts and no id-mapped views.
     */
    public CategoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with the full-pass bit 0x4 alone, so the first executeBindings
        // sets both the text and the command.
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
        // Only variable id GoodsConstants.STATE_ONE is accepted and any other id returns false; a
        // STATE_ONE value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (GoodsConstants.STATE_ONE == variableId) {
            setViewModel((CategoryTreeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CategoryTreeItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 lies inside both masks 0x7 and 0x6, so a new view model refreshes the text
            // and the command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(GoodsConstants.STATE_ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the category observable registered in executeBindings.
                return onChangeCategoryData((android.databinding.ObservableField<GoodsCategoryTreeResultResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryData(android.databinding.ObservableField<GoodsCategoryTreeResultResponse> CategoryData, int fieldId) {
        // Only a change reported with fieldId STATE_ZERO marks the text dirty; any other id is
        // ignored and returns false.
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
            // Taking and clearing the bits in one locked step means changes that arrive during
            // this pass set fresh bits and cause a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryDataGetCategoryName = null;
        CategoryTreeItemViewModel viewModel = this.mViewModel;
        GoodsCategoryTreeResultResponse categoryDataGet = null;
        android.databinding.ObservableField<GoodsCategoryTreeResultResponse> categoryData = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelClickCommandCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.category
                    categoryData = viewModel.category;
                }
                // Runs on every text pass, so when the view model is replaced, field 0 follows its
                // current category observable; with a null view model, null is passed.
                updateRegistration(0, categoryData);


                if (categoryData != null) {
                    // read viewModel.category.get()
                    categoryDataGet = categoryData.get();
                }


                // A null view model, category field or category value leaves the name null, and
                // that null is what setText receives.
                if (categoryDataGet != null) {
                    // read viewModel.category.get().categoryName
                    categoryDataGetCategoryName = categoryDataGet.categoryName;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommandCommand = viewModel.clickCommand;
                }
        }
        // Example: a category change alone gives 0x1. 0x1 & 0x7 is 1, so the text is reset, while
        // 0x1 & 0x6 is 0, so the command binding below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, categoryDataGetCategoryName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.titleView, viewModelClickCommandCommand, false);
        }
    }
}
