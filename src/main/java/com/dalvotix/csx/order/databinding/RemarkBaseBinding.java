/*
 * Abstract base for the order remark screen's binding. It keeps final references to the title bar,
 * remark input, submit button and word count label, plus a view model slot that
 * WriteOrderRemarkBinding fills.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.viewmodel.WriteOrderRemarkViewModel;

public abstract class RemarkBaseBinding extends ViewDataBinding {
  public final CommonTitleBar titleBar;

  public final EditText remarkEdit;

  public final SuperTextView submitButton;

  public final TextView wordCountText;

  /**
   * Set by WriteOrderRemarkBinding.setViewModel and read by its text watcher and executeBindings,
   * so it may be null until a view model is supplied.
   */
  protected WriteOrderRemarkViewModel viewModel;

  protected RemarkBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, EditText remarkEdit, SuperTextView submitButton,
      TextView wordCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.remarkEdit = remarkEdit;
    this.submitButton = submitButton;
    this.wordCountText = wordCountText;
  }
}
