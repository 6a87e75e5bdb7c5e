/*
 * Abstract base for the horizontal product card binding. It holds the bound
 * GoodsHorizontalItemViewModel and final references to six views, including the included
 * ShoppingCartBaseBinding, and leaves all binding logic to subclasses.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.csx.home.viewmodel.component.GoodsHorizontalItemViewModel;

public abstract class ProductItemBindingBase extends ViewDataBinding {
  /**
   * Written by the subclass setter and read in the subclass's executeBindings.
   */
  protected GoodsHorizontalItemViewModel viewModel;
  // views
  public final com.dalvotix.csx.base.binding.ShoppingCartBaseBinding editPriceLayout;
  public final android.widget.ImageView productImage;
  public final android.widget.TextView productNameView;
  public final android.widget.TextView loginTipView;
  public final android.widget.TextView statusView;
  public final android.widget.TextView titleView;

  protected ProductItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
    , com.dalvotix.csx.base.binding.ShoppingCartBaseBinding editPriceLayout
    , android.widget.ImageView productImage
    , android.widget.TextView productNameView
    , android.widget.TextView loginTipView
    , android.widget.TextView statusView
    , android.widget.TextView titleView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.editPriceLayout = editPriceLayout;
    // Links the included price binding to this one as its container right after it is stored, so
    // it belongs to this binding from construction on.
    setContainedBinding(this.editPriceLayout);
    this.productImage = productImage;
    this.productNameView = productNameView;
    this.loginTipView = loginTipView;
    this.statusView = statusView;
    this.titleView = titleView;
  }
}
