package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.order.viewmodel.item.GoodsSummaryItemViewModel;

/**
 * Binding for one goods-summary row: product name, price text and quantity text from
 * GoodsSummaryItemViewModel.
 */
public abstract class OrderSummaryBinding extends ViewDataBinding {

  protected GoodsSummaryItemViewModel mViewModel;

  public final TextView nameText;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Parameter order differs from slot order: the implementation passes bindings[1], [3] and [2].
   */
  protected OrderSummaryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView nameText,
      TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
