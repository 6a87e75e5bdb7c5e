/*
 * Abstract base for a product card binding. It keeps the bound GoodsVerticalItemViewModel and
 * final references to the card's views, one of which is an included ShoppingCartBaseBinding for
 * price editing, and leaves all binding logic to subclasses.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.csx.home.viewmodel.component.GoodsVerticalItemViewModel;

public abstract class ProductCardBindingBase extends ViewDataBinding {
  /**
   * Meant to be set by a subclass; the base itself never reads it.
   */
  protected GoodsVerticalItemViewModel viewModel;
  // views
  public final com.dalvotix.csx.base.binding.ShoppingCartBaseBinding editPriceLayout;
  public final android.widget.ImageView productImage;
  public final android.widget.TextView productNameView;
  public final android.widget.TextView priceView;
  public final android.widget.TextView statusView;
  public final android.widget.TextView titleView;
  public final android.widget.TextView subtitleView;

  protected ProductCardBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
    , com.dalvotix.csx.base.binding.ShoppingCartBaseBinding editPriceLayout
    , android.widget.ImageView productImage
    , android.widget.TextView productNameView
    , android.widget.TextView priceView
    , android.widget.TextView statusView
    , android.widget.TextView titleView
    , android.widget.TextView subtitleView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.editPriceLayout = editPriceLayout;
    // Registers the included binding as contained in this one right after storing it, so it is
    // part of this binding from construction on rather than a separate root.
    setContainedBinding(this.editPriceLayout);
    this.productImage = productImage;
    this.productNameView = productNameView;
    this.priceView = priceView;
    this.statusView = statusView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
