/*
 * Abstract binding for a cart row. It holds the row's views as public final fields and keeps the
 * item view model for subclasses. A subclass constructor supplies every view, and the included
 * price-edit binding tmwdEdit is stored like a view and also registered as a contained binding of
 * this one.
 */
package com.dalvotix.csx.shoppingcar.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Barrier;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.binding.ShoppingCartBaseBinding;
import com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarItemViewModel;

public abstract class CartGoodsItemBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final Group groupSubTotal;

  public final ImageView ivArrow;

  public final ImageView ivGoodsImage;

  public final ImageView ivSelect;

  protected ShoppingCarItemViewModel mViewModel;

  public final ShoppingCartBaseBinding tmwdEdit;

  public final SuperTextView stvPromotion;

  public final TextView tvGoodsName;

  public final TextView tvGoodsSalePrice;

  public final TextView tvGoodsSalePriceFujia;

  public final TextView tvRemark;

  public final TextView tvRemarkLabel;

  public final TextView tvSubTotalPrice;

  public final TextView tvSubTotalPriceLabel;

  public final View vDashLine;

  /**
   * The parameter order differs from the field order, and many parameters share a type (three
   * ImageViews, seven TextViews). A caller that swaps two positions still compiles but binds the
   * wrong views, so the slot mapping in CartGoodsItemBindingImpl must follow this exact order.
   */
  protected CartGoodsItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Group groupSubTotal, ImageView ivSelect,
      ImageView ivGoodsImage, ShoppingCartBaseBinding tmwdEdit,
      SuperTextView stvPromotion, ImageView ivArrow, TextView tvGoodsName, TextView tvGoodsSalePrice,
      TextView tvGoodsSalePriceFujia, TextView tvRemark, TextView tvRemarkLabel,
      TextView tvSubTotalPrice, TextView tvSubTotalPriceLabel, View vDashLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.groupSubTotal = groupSubTotal;
    this.ivArrow = ivArrow;
    this.ivGoodsImage = ivGoodsImage;
    this.ivSelect = ivSelect;
    this.tmwdEdit = tmwdEdit;
    // This runs after the assignment so that the stored binding is the one registered as contained
    // by this binding.
    setContainedBinding(this.tmwdEdit);
    this.stvPromotion = stvPromotion;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSalePrice = tvGoodsSalePrice;
    this.tvGoodsSalePriceFujia = tvGoodsSalePriceFujia;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvSubTotalPrice = tvSubTotalPrice;
    this.tvSubTotalPriceLabel = tvSubTotalPriceLabel;
    this.vDashLine = vDashLine;
  }
}
