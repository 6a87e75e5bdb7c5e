/*
 * Declares the single text view of a spec price item and the SpecPriceItemViewModel a concrete
 * subclass binds to it; the constructor only stores the resolved view.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.goods.viewmodel.item.SpecPriceItemViewModel;

public abstract class GoodsTextBinding extends ViewDataBinding {
  public final TextView textView;

  protected SpecPriceItemViewModel viewModel;

  protected GoodsTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
