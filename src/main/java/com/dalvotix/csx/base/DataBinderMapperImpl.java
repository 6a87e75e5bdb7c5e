/*
 * Turns a base-module layout id and its inflated root view into the matching binding class. It
 * also answers reverse lookups from a layout tag to its id and from a variable id to its name.
 * getDataBinder first maps the R layout id to a small local number through layoutIds, then checks
 * the root view's tag before constructing the binding. A layout it does not know yields null. The
 * tag strings in getDataBinder and LayoutIdMap must stay identical, because one side turns a tag
 * into an id and the other accepts that tag for the id.
 */
package com.dalvotix.csx.base;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the base module: its four bound layouts, which every module mapper names as a
 * dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONWEBVIEWACTIVITY = 1;
  private static final int LAYOUT_EDITPRICELAYOUT = 2;
  private static final int LAYOUT_ITEMGOODSLAYOUT = 3;
  private static final int LAYOUT_ITEMGOODSSPECLAYOUT = 4;

  /**
   * Keys are R layout ids and values the local constants 1 to 4. SparseIntArray.get returns 0 for
   * a missing key, which is why getDataBinder tests for a value above 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.common_webview_activity, LAYOUT_COMMONWEBVIEWACTIVITY);
    layoutIds.put(R.layout.edit_price_layout, LAYOUT_EDITPRICELAYOUT);
    layoutIds.put(R.layout.item_goods_layout, LAYOUT_ITEMGOODSLAYOUT);
    layoutIds.put(R.layout.item_goods_spec_layout, LAYOUT_ITEMGOODSSPECLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A bound layout's root carries a tag such as layout/item_goods_layout_0. A view inflated
      // without data binding has none, and that is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_COMMONWEBVIEWACTIVITY: {
          // Only this exact tag is accepted for the layout id; any other tag on a known layout
          // throws instead of returning null.
          if ("layout/common_webview_activity_0".equals(tag)) {
            return new com.dalvotix.csx.base.binding.WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_webview_activity is invalid. Received: " + tag);
        }
        case LAYOUT_EDITPRICELAYOUT: {
          if ("layout/edit_price_layout_0".equals(tag)) {
            return new com.dalvotix.csx.base.binding.ShoppingCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_price_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGOODSLAYOUT: {
          if ("layout/item_goods_layout_0".equals(tag)) {
            return new com.dalvotix.csx.base.binding.GoodsInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGOODSSPECLAYOUT: {
          if ("layout/item_goods_spec_layout_0".equals(tag)) {
            return new com.dalvotix.csx.base.binding.SpecPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_spec_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are not mapped here; every call returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from LayoutIdMap, gives 0, the same no-layout value that
    // getDataBinder's lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids come from AppContext, so 0 gives _all and 1 gives viewModel; any other id gives null.
    return VariableNameMap.namesById.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two mappers from the libraries this module builds on, returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazy holder: the tag map is built the first time getLayoutId reads it, not when the mapper
   * class loads.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(4);
    static {
      idsByTag.put("layout/common_webview_activity_0", R.layout.common_webview_activity);
      idsByTag.put("layout/edit_price_layout_0", R.layout.edit_price_layout);
      idsByTag.put("layout/item_goods_layout_0", R.layout.item_goods_layout);
      idsByTag.put("layout/item_goods_spec_layout_0", R.layout.item_goods_spec_layout);
    }
  }

  private static class VariableNameMap {
    static final SparseArray<String> namesById = new SparseArray<String>(2);
    static {
      namesById.put(AppContext.all, "_all");
      namesById.put(AppContext.viewModel, "viewModel");
    }
  }
}
