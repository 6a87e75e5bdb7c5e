/*
 * Holds the view references of the phone input layout and the current InputPhoneViewModel for
 * InputPhoneBinding. That subclass passes the views in from its bindings array along with a local
 * field count of 2.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvotix.csx.base.ui.widget.PhoneEditText;
import com.dalvotix.csx.sign.ui.widget.CountDownText;
import com.dalvotix.csx.sign.viewmodel.InputPhoneViewModel;

public abstract class InputPhoneBindingBase extends ViewDataBinding {
  public final PhoneEditText etPhone;

  public final EditText etVerificationCode;

  public final ImageView ivClearPhone;

  public final CountDownText tvVerificationCodeBtn;

  protected InputPhoneViewModel viewModel;

  protected InputPhoneBindingBase(android.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, PhoneEditText etPhone, EditText etVerificationCode,
      ImageView ivClearPhone, CountDownText tvVerificationCodeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivClearPhone = ivClearPhone;
    this.tvVerificationCodeBtn = tvVerificationCodeBtn;
  }

  /**
   * Declared abstract so that code holding the base type can assign the view model. The
   * implementation marks dirty bit 0x4 and requests a rebind.
   */
  public abstract void setViewModel(InputPhoneViewModel viewModel);
}
