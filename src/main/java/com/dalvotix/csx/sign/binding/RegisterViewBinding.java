/*
 * Abstract base for the register layout's binding, keeping final view references and a protected
 * view-model slot for subclasses. The constructor stores the views and makes the included
 * phone-input binding a child of this one.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.sign.viewmodel.RegisterViewModel;

public abstract class RegisterViewBinding extends ViewDataBinding {
    /**
     * Null until the subclass setter assigns it.
     */
    protected RegisterViewModel registerViewModel;
    public final InputPhoneBindingBase includeInputPhone;
    public final TextView tvHint;
    public final TextView tvLoginTitle;
    public final TextView tvSubmit;
    public final TextView tvRegisterTip;

    protected RegisterViewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , InputPhoneBindingBase includeInputPhone, TextView tvHint, TextView tvLoginTitle, TextView tvSubmit
        , TextView tvRegisterTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeInputPhone = includeInputPhone;
        // Done before the subclass constructor calls invalidateAll, which also invalidates this
        // child.
        setContainedBinding(this.includeInputPhone);
        this.tvHint = tvHint;
        this.tvLoginTitle = tvLoginTitle;
        this.tvSubmit = tvSubmit;
        this.tvRegisterTip = tvRegisterTip;
    }

}
