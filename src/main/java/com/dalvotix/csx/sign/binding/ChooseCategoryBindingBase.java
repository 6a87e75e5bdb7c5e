/*
 * Holds the view references of the choose-category layout and the current view model for
 * ChooseCategoryBinding. The subclass constructor passes the views in, already cast from its
 * bindings array, and passes 0 as the local field count because this layout observes no fields.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.sign.viewmodel.ChooseBusinessCategoryViewModel;

import jsc.kit.wheel.base.WheelItemView;

public abstract class ChooseCategoryBindingBase extends ViewDataBinding {
  public final TextView tvChooseCategoryTip;

  public final TextView tvChooseCategoryTitle;

  public final TextView tvChooseCategoryAction;

  public final WheelItemView wvCategory;

  /**
   * Written by the subclass's setViewModel and read back at the start of executeBindings.
   */
  protected ChooseBusinessCategoryViewModel viewModel;

  protected ChooseCategoryBindingBase(android.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView tvChooseCategoryTip,
      TextView tvChooseCategoryTitle, TextView tvChooseCategoryAction,
      WheelItemView wvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChooseCategoryTip = tvChooseCategoryTip;
    this.tvChooseCategoryTitle = tvChooseCategoryTitle;
    this.tvChooseCategoryAction = tvChooseCategoryAction;
    this.wvCategory = wvCategory;
  }
}
