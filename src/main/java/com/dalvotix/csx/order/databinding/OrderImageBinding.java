/*
 * Abstract binding for a single-image layout whose variable is a TextItemViewModel; mViewModel is
 * stored by the subclass's setViewModel.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.csx.order.viewmodel.TextItemViewModel;

public abstract class OrderImageBinding extends ViewDataBinding {

  protected TextItemViewModel mViewModel;


  protected OrderImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
