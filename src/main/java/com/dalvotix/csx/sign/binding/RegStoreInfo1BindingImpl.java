/*
 * Binds a RegStoreInfo1ViewModel to the first store-registration layout. The public constructor
 * maps the inflated tree into thirteen slots, and the private one places them in the base fields,
 * clears tags and invalidates. Setting the view model ORs bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock; when either the view-model bit or the
 * invalidate bit is set, it reads the location and next commands and applies commands to three
 * text views. No observable fields are tracked, so only the setter and invalidateAll cause a
 * rebind.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.SignConstants;
import com.dalvotix.csx.sign.viewmodel.RegStoreInfo1ViewModel;

public class RegStoreInfo1BindingImpl extends RegStoreInfo1Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Id-only views get slots 4 to 12; slots 0 to 3 are the root and the three views whose
        // tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_title, 4);
        sViewsWithIds.put(R.id.tv_store_name, 5);
        sViewsWithIds.put(R.id.et_input_store_name, 6);
        sViewsWithIds.put(R.id.v_store_name_line, 7);
        sViewsWithIds.put(R.id.tv_receiving_address_name, 8);
        sViewsWithIds.put(R.id.v_store_address_line, 9);
        sViewsWithIds.put(R.id.tv_store_address_detail_name, 10);
        sViewsWithIds.put(R.id.et_input_store_address_detail, 11);
        sViewsWithIds.put(R.id.v_store_address_detail_line, 12);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public RegStoreInfo1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RegStoreInfo1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing here is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocation.setTag(null);
        this.tvNext.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with only bit 0x2, which still passes the 0x3 masks, so both
            // commands are read again.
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
        // Any other id returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (SignConstants.viewModel == variableId) {
            setRegStoreInfo1ViewModel((RegStoreInfo1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegStoreInfo1ViewModel(RegStoreInfo1ViewModel RegStoreInfo1ViewModel) {
        this.regStoreInfo1ViewModel = RegStoreInfo1ViewModel;
        synchronized(this) {
            // ORed in, so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SignConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, no field change can request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotix.csx.sign.viewmodel.RegStoreInfo1ViewModel regStoreInfo1ViewModel = this.regStoreInfo1ViewModel;
        me.goldze.mvvmhabit.binding.a.b_2 hintCommand = null; // the view model declares no hintCommand
        me.goldze.mvvmhabit.binding.a.b_2 nextCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 locationCommand = null;

        // 0x3 is the view-model bit 0x1 plus the invalidate bit 0x2; the first executeBindings
        // after construction sees 0x2 and binds all three views.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves both commands null, and null is applied to the views.
                if (regStoreInfo1ViewModel != null) {
                    // read regStoreInfo1ViewModel.locationCommand
                    locationCommand = regStoreInfo1ViewModel.locationCommand;
                    // read regStoreInfo1ViewModel.nextCommand
                    nextCommand = regStoreInfo1ViewModel.nextCommand;
                }
        }
        // The same mask as above, so commands are applied only in a pass where they were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvLocation, locationCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvNext, nextCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvHint, hintCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): regStoreInfo1ViewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
