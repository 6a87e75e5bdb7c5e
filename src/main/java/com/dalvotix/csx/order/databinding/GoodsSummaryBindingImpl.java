/*
 * Binds the goods summary layout by mapping four views and handing three of them to
 * GoodsSummaryBinding. The constructor locates the root ConstraintLayout plus the title bar, tab
 * layout and view pager found by id, then calls invalidateAll to schedule a first pass. No view
 * here reads the view model: setViewModel only stores the reference, and executeBindings just
 * clears mDirtyFlags. After that pass, hasPendingBindings reports false until invalidateAll runs
 * again.
 */
package com.dalvotix.csx.order.databinding;

import android.view.View;

import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;

public class GoodsSummaryBindingImpl extends GoodsSummaryBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, 1 to 3; slot 0 is the root, so mapBindings is asked for 4
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctb_title, 1);
        sViewsWithIds.put(R.id.tl_tab, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public GoodsSummaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsSummaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
            , (com.dalvotix.csx.base.ui.widget.CommonTitleBar) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; 0x2 is the only bit this class ever sets.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other variable id so the caller can tell the variable was not
        // bound; a wrong type for viewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalvotix.csx.order.viewmodel.GoodsSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dalvotix.csx.order.viewmodel.GoodsSummaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
