/*
 * Abstract binding for a row with a title, image, subtitle and detail text, whose variable is a
 * PayMethodItemViewModel. The four views are public final fields assigned once by the constructor,
 * so callers reach them directly; this class has no setter for mViewModel.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.order.viewmodel.item.PayMethodItemViewModel;

public abstract class OrderProductBinding extends ViewDataBinding {

  protected PayMethodItemViewModel mViewModel;

  public final TextView titleText;

  public final ImageView imageView;

  public final TextView subtitleText;

  public final TextView detailText;

  protected OrderProductBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView titleText,
      ImageView imageView,
      TextView subtitleText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }
}
