/*
 * Holds the view references of a point-of-interest row and its LocationItemViewModel for
 * PoiItemBinding. That subclass passes the views in from its bindings array with a local field
 * count of 1 for the observed poi field. The icon and current-tag views are only exposed; nothing
 * is bound to them.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.base.ui.widget.RoundTextView;
import com.dalvotix.csx.sign.viewmodel.item.LocationItemViewModel;

public abstract class PoiItemBindingBase extends ViewDataBinding {
  public final ImageView ivIconTag;

  public final RoundTextView rtvIsCurrentTag;

  public final TextView tvAddress;

  public final TextView tvName;

  public final TextView tvDistance;

  protected LocationItemViewModel viewModel;

  protected PoiItemBindingBase(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIconTag, RoundTextView rtvIsCurrentTag, TextView tvAddress,
      TextView tvName, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconTag = ivIconTag;
    this.rtvIsCurrentTag = rtvIsCurrentTag;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvDistance = tvDistance;
  }
}
