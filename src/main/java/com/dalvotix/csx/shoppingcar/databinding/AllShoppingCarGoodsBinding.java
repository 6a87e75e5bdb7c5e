/*
 * Abstract base for a goods-list layout binding. It stores the title bar, subtitle, HTML text view
 * and title line that a subclass passes in, and holds the view model that the subclass binds.
 */
package com.dalvotix.csx.shoppingcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.shoppingcar.viewmodel.AllShoppingCarGoodsViewModel;

public abstract class AllShoppingCarGoodsBinding extends ViewDataBinding {
  public final CommonTitleBar titleBar;

  public final TextView tvSubtitle;

  public final TextView tvHtmlText;

  public final View vTitleLine;

  protected AllShoppingCarGoodsViewModel mViewModel;

  /**
   * Both TextViews share a type, so swapping tvSubtitle and tvHtmlText at the call site would
   * compile, yet the merchant name and the HTML summary would land in each other's view.
   */
  protected AllShoppingCarGoodsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBar titleBar, TextView tvSubtitle, TextView tvHtmlText,
      View vTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvSubtitle = tvSubtitle;
    this.tvHtmlText = tvHtmlText;
    this.vTitleLine = vTitleLine;
  }
}
