/*
 * Holds the icon, address and title views of a search result row and its SearchItemViewModel for
 * SearchResultItemBinding. That subclass supplies the views from its bindings array and a local
 * field count of 1 for addressData.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.sign.viewmodel.item.SearchItemViewModel;

public abstract class SearchResultItemBindingBase extends ViewDataBinding {
  public final ImageView ivIcon;

  public final TextView tvAddress;

  public final TextView tvTitle;

  protected SearchItemViewModel viewModel;

  protected SearchResultItemBindingBase(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }
}
