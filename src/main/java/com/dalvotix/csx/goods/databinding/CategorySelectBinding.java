/*
 * Binds an expandable category entry, a CategoryExpandItemViewModel, to a ConstraintLayout row.
 * The category name from the view model's category observable goes into textView, and the view
 * model's clickCommand is passed with the whole row to a_2.a. Setters and observer callbacks set
 * bits in mDirtyFlags and request a rebind, and executeBindings consumes them: 0x1 for the
 * category field, 0x2 for a new view model and 0x4 for a full pass. The selectedTag view is
 * located but receives no bound values here.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.base.bean.response.GoodsCategoryTreeResultResponse;
import com.dalvotix.csx.goods.GoodsConstants;
import com.dalvotix.csx.goods.ResourceIds;
import com.dalvotix.csx.goods.viewmodel.item.CategoryExpandItemViewModel;

public class CategorySelectBinding extends CategorySelectBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the v_selected_tag id to slot 2 of the bindings array, so mapBindings finds that view
     * by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.Id.v_selected_tag, 2);
    }
    // views
    private final ConstraintLayout root;
    // variables
    private long mDirtyFlags;

    public CategorySelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the text view and 2 the id-mapped selected tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategorySelectBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mDirtyFlags = -1L;
        // Tags are cleared only on textView and the root; selectedTag was located through
        // sViewsWithIds.
        this.textView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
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
        // Only STATE_ONE binds a variable; other ids return false without touching the flags.
        if (GoodsConstants.STATE_ONE == variableId) {
            setViewModel((CategoryExpandItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CategoryExpandItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 falls inside both 0x7 and 0x6, so the name and the row's command are both
            // redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(GoodsConstants.STATE_ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Despite its name, onChangeCategoryName handles the whole category observable in
                // local field 0, not a name field.
                return onChangeCategoryName((android.databinding.ObservableField<GoodsCategoryTreeResultResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryName(android.databinding.ObservableField<GoodsCategoryTreeResultResponse> CategoryName, int fieldId) {
        // Only fieldId STATE_ZERO counts as a change; it sets 0x1, which the 0x7 mask turns into a
        // text refresh only.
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
            mDirtyFlags = 0;
        }
        java.lang.String categoryNameGetCategoryName = null;
        CategoryExpandItemViewModel viewModel = this.viewModel;
        GoodsCategoryTreeResultResponse categoryNameGet = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelClickCommandCommand = null;
        android.databinding.ObservableField<GoodsCategoryTreeResultResponse> categoryName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.category
                    categoryName = viewModel.category;
                }
                // Registration repeats on each name pass, so field 0 follows the current view
                // model's category observable.
                updateRegistration(0, categoryName);


                if (categoryName != null) {
                    // read viewModel.category.get()
                    categoryNameGet = categoryName.get();
                }


                // If the view model, its category field or the category value is null, the text is
                // set from a null name.
                if (categoryNameGet != null) {
                    // read viewModel.category.get().categoryName
                    categoryNameGetCategoryName = categoryNameGet.categoryName;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommandCommand = viewModel.clickCommand;
                }
        }
        // The row command is applied before the text here; the two updates are independent because
        // each uses only values read above.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.root, viewModelClickCommandCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, categoryNameGetCategoryName);
        }
    }
}
