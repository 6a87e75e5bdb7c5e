/*
 * Abstract binding for the cart screen. It only stores the views that a subclass constructor hands
 * in, plus a protected slot for a ShoppingCarViewModel, and has no binding logic of its own.
 */
package com.dalvotix.csx.shoppingcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarViewModel;

public abstract class ShoppingCarBinding extends ViewDataBinding {
  public final Button btnDelete;

  public final Button btnSettle;

  public final Button btnEdit;

  public final CheckBox cbSelectAll;

  public final CommonTitleBar titleBar;

  public final FrameLayout flContainer;

  public final RelativeLayout rlBottom;

  public final RelativeLayout rlSettle;

  public final RelativeLayout rlEmpty;

  public final RelativeLayout rlGoods;

  public final RelativeLayout rlHint;

  public final TextView tvTotal;

  public final TextView tvTotalLabel;

  public final TextView tvPromo;

  public final TextView tvSubtotal;

  public final XRecyclerView rvShoppingCar;

  /**
   * Null until a subclass assigns it; nothing in this class reads it.
   */
  protected ShoppingCarViewModel mViewModel;

  /**
   * Five RelativeLayouts, four TextViews and three Buttons share types, so the compiler cannot
   * catch two of them passed in swapped positions. Callers must keep this exact order, which
   * matches the assignments below.
   */
  protected ShoppingCarBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, Button btnSettle, Button btnEdit, CheckBox cbSelectAll,
      CommonTitleBar titleBar, FrameLayout flContainer, RelativeLayout rlBottom,
      RelativeLayout rlSettle, RelativeLayout rlEmpty, RelativeLayout rlGoods,
      RelativeLayout rlHint, TextView tvTotal, TextView tvTotalLabel, TextView tvPromo,
      TextView tvSubtotal, XRecyclerView rvShoppingCar) {
    // _localFieldCount tells the base class how many observables a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSettle = btnSettle;
    this.btnEdit = btnEdit;
    this.cbSelectAll = cbSelectAll;
    this.titleBar = titleBar;
    this.flContainer = flContainer;
    this.rlBottom = rlBottom;
    this.rlSettle = rlSettle;
    this.rlEmpty = rlEmpty;
    this.rlGoods = rlGoods;
    this.rlHint = rlHint;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.tvPromo = tvPromo;
    this.tvSubtotal = tvSubtotal;
    this.rvShoppingCar = rvShoppingCar;
  }
}
