/*
 * Data binding mapper for the app's top-level package. It registers no layouts of its own, so
 * lookups by layout id or tag come back empty. It names three binding variable ids. It lists the
 * mappers of the base adapters, the base, goods, home, main, order, shoppingcar, sign and user
 * packages and mvvmhabit as dependencies, so their layouts are resolved through them.
 */
package com.dalvotix.csx.businesspurchase;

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
   * Left empty, so get() returns SparseIntArray's default 0 for every layout id and both
   * getDataBinder overloads go straight to returning null.
   */
  private static final SparseIntArray layoutIdCodes = new SparseIntArray(0);

  private static class BusinessLayoutIdMap {
      static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);
}

  private static class BusinessVariableNames {
      /**
       * Names variable ids 0 to 2; the capacity of 4 is only an initial size.
       */
      static final SparseArray<String> variableNames = new SparseArray<String>(4);

      static {
          variableNames.put(0, "_all");
          variableNames.put(1, "viewModel");
          variableNames.put(2, "shoppingCar");
      }
  }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null before views[0] is read, so no index error can occur.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag falls back to 0, the same value a null tag gets.
        Integer tmpVal = BusinessLayoutIdMap.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Any id outside 0 to 2 yields null from SparseArray.get.
        return BusinessVariableNames.variableNames.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Ten mappers, matching the initial capacity; each contributes its own package's layouts
        // and variable names to the merged lookup.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dalvotix.csx.base.DataBinderMapperImpl());
        result.add(new com.dalvotix.csx.goods.DataBinderMapperImpl());
        result.add(new com.dalvotix.csx.home.DataBinderMapperImpl());
        result.add(new com.dalvotix.csx.main.DataBinderMapperImpl());
        result.add(new com.dalvotix.csx.order.DataBinderMapperImpl());
        result.add(new com.dalvotix.csx.shoppingcar.DataBinderMapperImpl());
        result.add(new com.dalvotix.csx.sign.DataBinderMapperImpl());
        result.add(new com.dalvotix.csx.user.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        return result;
    }
}
