/*
 * Abstract base for the login layout's binding: it keeps final references to the layout's views
 * and a view-model slot that subclasses fill and read. Its constructor makes the included
 * phone-input binding a child of this one rather than a standalone binding.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.sign.viewmodel.LoginViewModel;

public abstract class LoginViewBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass setter assigns it; the subclass rebind reads it and passes null
     * commands when it is unset.
     */
    protected LoginViewModel loginViewModel;
    public final InputPhoneBindingBase includeInputPhone;
    public final TextView phoneTip;
    public final NestedScrollView scrollContainer;
    public final TextView registerLink;
    public final TextView loginButton;
    public final TextView loginTitle;
    public final TextView forgotPassword;

    protected LoginViewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , InputPhoneBindingBase includeInputPhone, TextView phoneTip, NestedScrollView scrollContainer, TextView registerLink
        , TextView loginButton, TextView loginTitle, TextView forgotPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeInputPhone = includeInputPhone;
        // Links the included binding as a child; the subclass rebind later runs it through
        // executeBindingsOn.
        setContainedBinding(this.includeInputPhone);
        this.phoneTip = phoneTip;
        this.scrollContainer = scrollContainer;
        this.registerLink = registerLink;
        this.loginButton = loginButton;
        this.loginTitle = loginTitle;
        this.forgotPassword = forgotPassword;
    }

}
