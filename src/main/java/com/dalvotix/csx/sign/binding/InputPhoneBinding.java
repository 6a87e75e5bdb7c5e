/*
 * Two-way binds a phone number field and a verification code field to an InputPhoneViewModel.
 * executeBindings pushes phoneText and codeText into etPhone and etVerificationCode and registers
 * both ObservableFields in local slots, so later changes raise dirty bits through onFieldChange
 * and trigger another pass. In the other direction, two InverseBindingListener fields, installed
 * as text watchers on the first pass, copy what the user types back into those same fields. The
 * dirty bits are 0x1 for slot 0, 0x2 for slot 1, 0x4 for a new view model and 0x8 for a full
 * invalidation.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.sign.viewmodel.InputPhoneViewModel;

public class InputPhoneBinding extends InputPhoneBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalvotix.csx.sign.R.id.iv_clear_phone, 3);
    sViewsWithIds.put(com.dalvotix.csx.sign.R.id.tv_verification_code_btn, 4);
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8, the only bit
   * that installs the text watchers.
   */
  private long mDirtyFlags = -1L;

  private final android.support.constraint.ConstraintLayout mRoot;

  public InputPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private InputPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots are reserved, one for each ObservableField registered in
    // executeBindings.
    super(bindingComponent, root, 2
        , (com.dalvotix.csx.base.ui.widget.PhoneEditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.dalvotix.csx.sign.ui.widget.CountDownText) bindings[4]
        );
    this.etPhone.setTag(null);
    this.etVerificationCode.setTag(null);
    this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (com.dalvotix.csx.sign.SignConstants.MODE_EDIT == variableId) {
      setViewModel((com.dalvotix.csx.sign.viewmodel.InputPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(InputPhoneViewModel _viewModel) {
    this.viewModel = _viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.dalvotix.csx.sign.SignConstants.MODE_EDIT);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is registered in executeBindings with viewModel.codeText and slot 1 with
    // viewModel.phoneText. A change in slot 0 therefore sets bit 0x1, which re-reads the code, and
    // a change in slot 1 sets 0x2, which re-reads the phone.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
    // Only a notification whose field id equals SignConstants.MODE_NEW marks the binding dirty;
    // any other id returns false and leaves the flags untouched.
    if (fieldId == com.dalvotix.csx.sign.SignConstants.MODE_NEW) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
    if (fieldId == com.dalvotix.csx.sign.SignConstants.MODE_NEW) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change arriving while this pass runs sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPhoneGet = null;
    android.databinding.ObservableField<java.lang.String> viewModelCode = null;
    com.dalvotix.csx.sign.viewmodel.InputPhoneViewModel viewModel = this.viewModel;
    android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    java.lang.String viewModelCodeGet = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // Mask 0xd is 0x1, 0x4 and 0x8. Example: a codeText change sets only 0x1, so this branch
      // runs and the 0xe branch below does not, and only etVerificationCode is updated.
      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            // read viewModel.codeText
            viewModelCode = viewModel.codeText;
          }
          // Registering null, as happens when the view model is null, leaves slot 0 observing
          // nothing.
          updateRegistration(0, viewModelCode);


          if (viewModelCode != null) {
            // read viewModel.codeText.get()
            viewModelCodeGet = viewModelCode.get();
          }
      }
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.phoneText
            viewModelPhone = viewModel.phoneText;
          }
          updateRegistration(1, viewModelPhone);


          if (viewModelPhone != null) {
            // read viewModel.phoneText.get()
            viewModelPhoneGet = viewModelPhone.get();
          }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // TextViewBindingAdapter.setText skips the call when the text already matches. So the
      // watcher writing to phoneText, which brings the flow back to this line, does not loop.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
    }
    // Runs only on a full invalidation, the first pass after construction, so each EditText gets
    // its watcher once. A new view model alone (0x4) keeps the existing watchers, which read the
    // view model field each time they fire.
    if ((dirtyFlags & 0x8L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextWatcher);
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextWatcher);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, viewModelCodeGet);
    }
  }
  /**
   * Runs on each edit of etPhone and writes its text into viewModel.phoneText; if the view model
   * or that field is null, the edit is dropped. Setting the field notifies slot 1, so the next
   * pass calls setText with the same text.
   */
  private android.databinding.InverseBindingListener phoneTextWatcher = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.phoneText.get()
      java.lang.String phoneInViewModelPhoneGetandroi = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.phoneText != null
      boolean viewModelPhoneJavaLangObjectNull = false;
      // viewModel
      com.dalvotix.csx.sign.viewmodel.InputPhoneViewModel viewModel = InputPhoneBinding.this.viewModel;
      // viewModel.phoneText
      android.databinding.ObservableField<java.lang.String> viewModelPhone = null;


      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPhone = viewModel.phoneText;

        viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
        if (viewModelPhoneJavaLangObjectNull) {




          viewModelPhone.set(((java.lang.String) (phoneInViewModelPhoneGetandroi)));
        }
      }
    }
  };
  /**
   * Works like phoneTextWatcher for etVerificationCode and viewModel.codeText, whose change comes
   * back through slot 0.
   */
  private android.databinding.InverseBindingListener codeTextWatcher = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.codeText.get()
      java.lang.String codeInViewModelCodeGetandroi = android.databinding.adapters.TextViewBindingAdapter.getTextString(etVerificationCode);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.codeText != null
      boolean viewModelCodeJavaLangObjectNull = false;


      // viewModel
      com.dalvotix.csx.sign.viewmodel.InputPhoneViewModel viewModel = InputPhoneBinding.this.viewModel;
      // viewModel.codeText
      android.databinding.ObservableField<java.lang.String> viewModelCode = null;


      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelCode = viewModel.codeText;

        viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
        if (viewModelCodeJavaLangObjectNull) {




          viewModelCode.set(((java.lang.String) (codeInViewModelCodeGetandroi)));
        }
      }
    }
  };
}
