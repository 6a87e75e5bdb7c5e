/*
 * Abstract binding for an order line with a product image and four text views, bound to an
 * OrderDetailItemViewModel. Each view is a public final field set once in the constructor, in the
 * order the subclass passes them; mViewModel is stored by the subclass when the variable is set.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.order.viewmodel.item.OrderDetailItemViewModel;

public abstract class OrderProductDetailBinding extends ViewDataBinding {

  protected OrderDetailItemViewModel mViewModel;

  public final ImageView productImage;

  public final TextView titleText;

  public final TextView nameText;

  public final TextView priceText;

  public final TextView detailText;

  protected OrderProductDetailBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView productImage,
      TextView titleText,
      TextView nameText,
      TextView priceText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.titleText = titleText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.detailText = detailText;
  }
}
