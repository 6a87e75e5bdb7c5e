/*
 * Binds a RegStoreInfo2ViewModel to the second store-registration layout. The public constructor
 * maps the inflated tree into thirteen slots, and the private one fills the base fields, clears
 * the tags of the bound views and invalidates. Setting the view model ORs bit 0x1 and requests a
 * rebind. executeBindings copies and clears the flags under the lock; when the view-model or
 * invalidate bit is set, it reads the category and upload-face commands and applies commands to
 * three text views. No local fields are observed, so nothing but the setter and invalidateAll
 * triggers a pass.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.SignConstants;
import com.dalvotix.csx.sign.viewmodel.RegStoreInfo2ViewModel;

public class RegStoreInfo2BindingImpl extends RegStoreInfo2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null goes to mapBindings.
        sIncludes = null;
        // Id-only views take slots 4 to 12; slot 0 is the root, and slots 1 to 3 are the hint,
        // category and upload-face views whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reg_store_title, 4);
        sViewsWithIds.put(R.id.tv_your_name, 5);
        sViewsWithIds.put(R.id.et_input_your_name, 6);
        sViewsWithIds.put(R.id.v_your_name_line, 7);
        sViewsWithIds.put(R.id.tv_business_category_name, 8);
        sViewsWithIds.put(R.id.v_business_category_line, 9);
        sViewsWithIds.put(R.id.tv_sale_invitation_code_title, 10);
        sViewsWithIds.put(R.id.et_input_invitation_code, 11);
        sViewsWithIds.put(R.id.v_store_address_detail_line, 12);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public RegStoreInfo2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RegStoreInfo2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvUploadFace.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 stays, and it passes the 0x3 masks, so both commands are reread and
            // reapplied.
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
        // Any other id returns false without side effects; a wrong type makes the cast throw
        // ClassCastException.
        if (SignConstants.viewModel == variableId) {
            setRegStoreInfo2ViewModel((RegStoreInfo2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegStoreInfo2ViewModel(RegStoreInfo2ViewModel RegStoreInfo2ViewModel) {
        this.regStoreInfo2ViewModel = RegStoreInfo2ViewModel;
        synchronized(this) {
            // ORed in, so a pending invalidate bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SignConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, there is nothing to mark dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotix.csx.sign.viewmodel.RegStoreInfo2ViewModel regStoreInfo2ViewModel = this.regStoreInfo2ViewModel;
        me.goldze.mvvmhabit.binding.a.b_2 hintCommand = null; // the view model declares no hintCommand
        me.goldze.mvvmhabit.binding.a.b_2 categoryCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 uploadFaceCommand = null;

        // 0x3 is the view-model bit 0x1 plus the invalidate bit 0x2. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both commands stay null and are applied as null.
                if (regStoreInfo2ViewModel != null) {
                    // read regStoreInfo2ViewModel.uploadFaceCommand
                    uploadFaceCommand = regStoreInfo2ViewModel.uploadFaceCommand;
                    // read regStoreInfo2ViewModel.categoryCommand
                    categoryCommand = regStoreInfo2ViewModel.categoryCommand;
                }
        }
        // Uses the same mask as the read block, so values are applied only in a pass that just
        // read them.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvCategory, categoryCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvUploadFace, uploadFaceCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvHint, hintCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): regStoreInfo2ViewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
