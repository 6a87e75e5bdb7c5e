/*
 * Maps layout ids and root-view tags to binding classes for this module's one layout,
 * main_activity_main. getDataBinder looks the layout up in layoutIds, checks the root view's tag
 * and builds MainActivityBindingImpl. getLayoutId goes the other way, from tag to layout id,
 * through LayoutIdMap. collectDependencies lists the mappers of the base adapters, the
 * com.dalvotix.csx.base module and the MVVM library, so their layouts resolve as well.
 */
package com.dalvotix.csx.main;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R layout ids to local case numbers starting at 1; SparseIntArray.get returns 0 for an
   * unknown id, which the > 0 checks treat as not this module's layout.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.main_activity_main, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must be exactly the _0 form registered in LayoutIdMap; any other tag throws
          // below instead of falling through to null.
          if ("layout/main_activity_main_0".equals(tag)) {
            return new com.dalvotix.csx.main.databinding.MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layout is registered, so the switch below has no cases: this overload returns
    // null, or throws when the first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 1 maps to viewModel, matching BindingVariables.viewModelId; an unknown id returns null.
    return VariableNameMap.namesById.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalvotix.csx.base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(1);
    static {
      idsByTag.put("layout/main_activity_main_0", R.layout.main_activity_main);
    }
  }

  private static class VariableNameMap {
    static final SparseArray<String> namesById = new SparseArray<String>(3);
    static {
      namesById.put(0, "_all");
      namesById.put(1, "viewModel");
    }
  }
}
