/*
 * Holds the seven view references of the location layout and the current LocationViewModel for
 * LocationBinding. That subclass casts each view from its bindings array and passes a local field
 * count of 1 for the observed poiItems list.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.dalvotix.csx.base.ui.widget.RoundTextView;
import com.dalvotix.csx.sign.viewmodel.LocationViewModel;

public abstract class LocationBindingBase extends ViewDataBinding {
  /**
   * Map view exposed for callers; no binding expression writes to it.
   */
  public final MapView mvMap;

  public final RoundTextView rtvSearchBg;

  public final RecyclerView rvList;

  public final TextView tvLocationHint;

  public final TextView tvCityName;

  public final TextView tvSearchHint;

  public final View vCityNameLine;

  /**
   * Set by LocationBinding.setViewModel and read at the start of executeBindings.
   */
  protected LocationViewModel viewModel;

  protected LocationBindingBase(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MapView mvMap, RoundTextView rtvSearchBg, RecyclerView rvList,
      TextView tvLocationHint, TextView tvCityName, TextView tvSearchHint, View vCityNameLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvMap = mvMap;
    this.rtvSearchBg = rtvSearchBg;
    this.rvList = rvList;
    this.tvLocationHint = tvLocationHint;
    this.tvCityName = tvCityName;
    this.tvSearchHint = tvSearchHint;
    this.vCityNameLine = vCityNameLine;
  }
}
