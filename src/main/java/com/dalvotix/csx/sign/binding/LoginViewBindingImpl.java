/*
 * Wires a LoginViewModel to the login layout: the public constructor maps the inflated view tree
 * into a nine-slot array, and the private one casts slots into the base fields, clears their tags
 * and calls invalidateAll. Setting the view model, or a catch-all change reported by the included
 * phone-input binding, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object lock. When the view-model or invalidate bit is set, it
 * reads three commands from the view model and hands them, with the view model, to the views and
 * the include; the include's own pending bindings always run last.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.SignConstants;
import com.dalvotix.csx.sign.viewmodel.LoginViewModel;

public class LoginViewBindingImpl extends LoginViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, indices 0 to 8; the include entry says view 3 contains
        // sign_include_input_phone, whose binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            3
            , new String[] {"sign_include_input_phone"}
            , new int[] {6}
            , new int[] {R.layout.sign_include_input_phone});
        // Views that have ids but no binding expressions get fixed slots here: the scroll
        // container at 7 and the title at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_container, 7);
        sViewsWithIds.put(R.id.tv_login_title, 8);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.support.constraint.ConstraintLayout mboundView3;

    public LoginViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the array by walking root with the include and id tables above; the
        // private constructor then reads the slots by these fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of locally observed fields; local field 0 is
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalvotix.csx.sign.binding.InputPhoneBindingBase) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.support.v4.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags left on the bound views are cleared once they are mapped; only the root
        // is tagged, through setRootTag, to point at this binding.
        this.phoneTip.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.constraint.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.registerLink.setTag(null);
        this.loginButton.setTag(null);
        this.forgotPassword.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced, not ORed: only bit 0x4 stays, and it still matches the 0x6
            // masks in executeBindings, so every command is read again.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own views refresh on the next pass.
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
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (includeInputPhone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing, and a
        // value of another type makes the cast throw ClassCastException.
        if (SignConstants.viewModel == variableId) {
            setLoginViewModel((com.dalvotix.csx.sign.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(LoginViewModel LoginViewModel) {
        this.loginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x2 is ORed in, so an invalidate or include bit that is already pending is kept.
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
        // Only the catch-all field id marks the include dirty; a change to a single named field
        // returns false and requests no rebind here.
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
            // Copying and clearing under the lock means a bit set by another thread during this
            // pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotix.csx.sign.viewmodel.LoginViewModel loginViewModel = this.loginViewModel;
        me.goldze.mvvmhabit.binding.a.b_2 homeCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 registerCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 loginCommand = null;

        // 0x6 is the view-model bit 0x2 plus the invalidate bit 0x4. For example, if only the
        // include changed, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so both blocks are skipped and
        // only the include is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the three commands stay null, and null is what the views
                // and the include receive.
                if (loginViewModel != null) {
                    // read loginViewModel.homeCommand
                    homeCommand = loginViewModel.homeCommand;
                    // read loginViewModel.registerCommand
                    registerCommand = loginViewModel.registerCommand;
                    // read loginViewModel.loginCommand
                    loginCommand = loginViewModel.loginCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            includeInputPhone.setViewModel(loginViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.phoneTip, homeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.registerLink, registerCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.loginButton, loginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.forgotPassword, homeCommand, false);
        }
        // Runs even when no bit in 0x6 was set, so changes inside the include are applied on every
        // pass.
        executeBindingsOn(includeInputPhone);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeInputPhone
        flag 1 (0x2L): loginViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
