/*
 * Binds a layout made of a title bar, a TabLayout and a ViewPager to MyOrderViewModel, but only
 * looks the views up. No observable is registered, and executeBindings writes nothing to any view.
 * The dirty-flag methods still follow the usual cycle: hasPendingBindings is true from
 * construction until the first executeBindings clears the bits.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.viewmodel.MyOrderViewModel;

public class MyOrderBinding extends MyOrderBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1–3 come from these ids. Slot 0, the root ConstraintLayout, comes from its binding
     * tag, which the constructor clears.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(OrderResources.Id.ctb_title, 1);
        viewsWithIds.put(OrderResources.Id.tl_order_type, 2);
        viewsWithIds.put(OrderResources.Id.vp_order, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private MyOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable slots, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (CommonTitleBar) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used here, and it just marks a pass as pending.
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
        if (OrderBindingKeys.viewModel == variableId) {
            setViewModel((MyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MyOrderViewModel ViewModel) {
        // Only stores the reference. No bit is set and no rebind is requested, which matches
        // executeBindings reading nothing from viewModel.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock; nothing else happens in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
