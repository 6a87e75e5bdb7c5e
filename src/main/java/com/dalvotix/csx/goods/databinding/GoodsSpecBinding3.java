/*
 * Declares the views of a goods group card, including a nested binding for an included item
 * layout, and the group view model a concrete subclass binds; the constructor stores the
 * references the subclass resolved and links the nested binding to this one.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Barrier;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel;

public abstract class GoodsSpecBinding3 extends ViewDataBinding {
  public final Barrier barrier;

  public final Group group;

  public final GoodsSpecBinding includedItem;

  public final ImageView specImage;

  public final RecyclerView specList;

  public final SuperTextView toggleText;

  public final TextView productNameText;

  public final View specLine;

  protected GoodsGroupItemViewModel viewModel;

  protected GoodsSpecBinding3(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Group group, GoodsSpecBinding includedItem, ImageView specImage,
      RecyclerView specList, SuperTextView toggleText, TextView productNameText, View specLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.group = group;
    this.includedItem = includedItem;
    // Marks the included binding as contained by this one, so the parent drives it; the subclass
    // accordingly forwards invalidateAll, hasPendingBindings and executeBindings to it.
    setContainedBinding(this.includedItem);
    this.specImage = specImage;
    this.specList = specList;
    this.toggleText = toggleText;
    this.productNameText = productNameText;
    this.specLine = specLine;
  }
}
