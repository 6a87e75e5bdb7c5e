/*
 * Declares the five view references and the item view model slot for the goods info layout. The
 * concrete subclass supplies the views through the constructor and fills viewModel through
 * setViewModel.
 */
package com.dalvotix.csx.shoppingcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.shoppingcar.viewmodel.item.ShoppingCarGoodsItemViewModel;

public abstract class ShoppingCarGoodsInfoBinding extends ViewDataBinding {
  public final ImageView goodsImage;

  public final TextView goodsName;

  public final TextView tvGoodsTag;

  public final TextView tvGoodsQuantity;

  public final TextView tvGoodsSummary;

  /**
   * Set only by the subclass's setViewModel and null until then. While it is null, executeBindings
   * binds null values to every view.
   */
  protected ShoppingCarGoodsItemViewModel viewModel;

  protected ShoppingCarGoodsInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImage, TextView goodsName, TextView tvGoodsTag, TextView tvGoodsQuantity,
      TextView tvGoodsSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.tvGoodsTag = tvGoodsTag;
    this.tvGoodsQuantity = tvGoodsQuantity;
    this.tvGoodsSummary = tvGoodsSummary;
  }
}
