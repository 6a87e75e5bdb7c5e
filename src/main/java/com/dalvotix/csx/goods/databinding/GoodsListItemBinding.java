/*
 * Holds final references to the nine views of a goods list row, which a concrete subclass resolves
 * from the inflated layout and passes into the constructor in a fixed order, plus the item view
 * model that the subclass writes and reads when it refreshes the row.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.goods.viewmodel.item.GoodsSpecItemViewModel;

public abstract class GoodsListItemBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final SuperTextView tagText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView loginTipText;

  public final TextView nameText;

  public final TextView priceText;

  public final ViewSwitcher switcher;

  /**
   * Stays null until the subclass setter assigns it; the subclass treats a null model as empty
   * values instead of failing.
   */
  protected GoodsSpecItemViewModel viewModel;

  protected GoodsListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, SuperTextView tagText, TextView titleText,
      TextView subtitleText, TextView loginTipText, TextView nameText, TextView priceText,
      ViewSwitcher switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.tagText = tagText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.loginTipText = loginTipText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.switcher = switcher;
  }
}
