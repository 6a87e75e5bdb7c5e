/*
 * Binds a RegisterViewModel to the register layout and forwards the same view model into the
 * included phone-input binding. Setting the view model ORs bit 0x2, a catch-all change reported by
 * the include ORs bit 0x1, and invalidateAll sets 0x4 and also invalidates the include; each of
 * these asks for a rebind. executeBindings takes and clears the flags under the lock. It reapplies
 * the commands and the include's view model only when 0x2 or 0x4 is set, and it always runs the
 * include's pending bindings last.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.SignConstants;
import com.dalvotix.csx.sign.viewmodel.RegisterViewModel;

public class RegisterViewBindingImpl extends RegisterViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, 0 to 5; the include entry puts sign_include_input_phone directly under the
        // root view at slot 0, with its binding at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0
            , new String[] {"sign_include_input_phone"}
            , new int[] {3}
            , new int[] {R.layout.sign_include_input_phone});
        // The title and tip views have ids but no expressions, so they take slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_title, 4);
        sViewsWithIds.put(R.id.tv_register_tip, 5);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public RegisterViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegisterViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: local field 0 is the include, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalvotix.csx.sign.binding.InputPhoneBindingBase) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.tvHint.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwritten, not ORed: only 0x4 remains, and it still matches the 0x6 masks.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so its views refresh in the same pass through
        // executeBindingsOn.
        includeInputPhone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, because executeBindings drives it.
        if (includeInputPhone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value of the wrong type throws ClassCastException at the cast.
        if (SignConstants.viewModel == variableId) {
            setRegisterViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterViewModel(RegisterViewModel RegisterViewModel) {
        this.registerViewModel = RegisterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(SignConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeInputPhone((com.dalvotix.csx.sign.binding.InputPhoneBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeInputPhone(com.dalvotix.csx.sign.binding.InputPhoneBindingBase IncludeInputPhone, int fieldId) {
        // Only the catch-all id marks bit 0x1; other field ids return false and request nothing.
        if (fieldId == SignConstants._all) {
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
            // Copying and clearing under the lock keeps a bit that is set mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotix.csx.sign.viewmodel.RegisterViewModel registerViewModel = this.registerViewModel;
        me.goldze.mvvmhabit.binding.a.b_2 hintCommand = null; // the view model declares no hintCommand
        me.goldze.mvvmhabit.binding.a.b_2 submitCommand = null;

        // For example, after setRegisterViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so
        // submitCommand is reread; with only 0x1 set, both blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (registerViewModel != null) {
                    // read registerViewModel.submitCommand
                    submitCommand = registerViewModel.submitCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model is passed through to the include as is.
            includeInputPhone.setViewModel(registerViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvHint, hintCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvSubmit, submitCommand, false);
        }
        // Always runs, so changes inside the include apply even when no bit in 0x6 is set.
        executeBindingsOn(includeInputPhone);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeInputPhone
        flag 1 (0x2L): registerViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
