/*
 * Resolves the goods package's 18 data-binding layouts in two steps. getLayoutId turns a root
 * view's tag string into a layout resource id through GoodsLayoutIdMap. getDataBinder turns that
 * resource id into a local code 1 to 18 through layoutIdCodes, then switches on the code,
 * re-checks the tag and constructs the matching binding class. The tables and the switch must stay
 * in step: each layout appears once in each table, with the same tag string used in its case.
 * Variable names and three dependent mappers are reported for the framework's merged lookup.
 */
package com.dalvotix.csx.goods;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.goods.databinding.CategoryItemBinding;
import com.dalvotix.csx.goods.databinding.CategorySelectBinding;
import com.dalvotix.csx.goods.databinding.GoodsCategoryBinding2;
import com.dalvotix.csx.goods.databinding.GoodsDetailBinding;
import com.dalvotix.csx.goods.databinding.GoodsDetailBinding2;
import com.dalvotix.csx.goods.databinding.GoodsGroupBinding;
import com.dalvotix.csx.goods.databinding.GoodsListItemBindingImpl;
import com.dalvotix.csx.goods.databinding.GoodsNumsBindingImpl;
import com.dalvotix.csx.goods.databinding.GoodsSearchBindingImpl;
import com.dalvotix.csx.goods.databinding.GoodsSpecBinding2;
import com.dalvotix.csx.goods.databinding.GoodsSpecBindingImpl;
import com.dalvotix.csx.goods.databinding.GoodsSpecBindingImpl2;
import com.dalvotix.csx.goods.databinding.GoodsTextBindingImpl;
import com.dalvotix.csx.goods.databinding.GroupItemBinding;
import com.dalvotix.csx.goods.databinding.ImageBinding;
import com.dalvotix.csx.goods.databinding.MyGoodsListBindingImpl;
import com.dalvotix.csx.goods.databinding.OftenShoppingListBindingImpl;
import com.dalvotix.csx.goods.databinding.SuperTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a dense code from 1 to 18 used by the switch in getDataBinder.
   * It is filled in the static block below, and an unregistered id reads back as 0, meaning not
   * handled here.
   */
  private static final SparseIntArray layoutIdCodes = new SparseIntArray(18);

  private static class GoodsLayoutIdMap {
      /**
       * Maps tag string to layout resource id and is read only by getLayoutId. The keys are the
       * exact strings the switch cases compare against, so a key changed here but not in its case
       * makes getDataBinder throw IllegalArgumentException.
       */
      static final HashMap<String, Integer> layoutIdMap = new HashMap<>(18);
      static {
          layoutIdMap.put("layout/goods_category_float_title_layout_0", ResourceIds.Layout.goods_category_float_title_layout);
          layoutIdMap.put("layout/goods_category_fragment_0", ResourceIds.Layout.goods_category_fragment);
          layoutIdMap.put("layout/goods_category_sec_title_layout_0", ResourceIds.Layout.goods_category_sec_title_layout);
          layoutIdMap.put("layout/goods_detail_activity_0", ResourceIds.Layout.goods_detail_activity);
          layoutIdMap.put("layout/goods_include_choose_goods_spec_layout_0", ResourceIds.Layout.goods_include_choose_goods_spec_layout);
          layoutIdMap.put("layout/goods_include_goods_item_layout_0", ResourceIds.Layout.goods_include_goods_item_layout);
          layoutIdMap.put("layout/goods_item_category_goods_content_layout_0", ResourceIds.Layout.goods_item_category_goods_content_layout);
          layoutIdMap.put("layout/goods_item_category_goods_content_spec_layout_0", ResourceIds.Layout.goods_item_category_goods_content_spec_layout);
          layoutIdMap.put("layout/goods_item_group_title_layout_0", ResourceIds.Layout.goods_item_group_title_layout);
          layoutIdMap.put("layout/goods_item_img_detail_layout_0", ResourceIds.Layout.goods_item_img_detail_layout);
          layoutIdMap.put("layout/goods_item_often_shopping_list_layout_0", ResourceIds.Layout.goods_item_often_shopping_list_layout);
          layoutIdMap.put("layout/goods_item_spec_title_item_layout_0", ResourceIds.Layout.goods_item_spec_title_item_layout);
          layoutIdMap.put("layout/goods_item_sub_spec_layout_0", ResourceIds.Layout.goods_item_sub_spec_layout);
          layoutIdMap.put("layout/goods_my_goods_list_fragment_0", ResourceIds.Layout.goods_my_goods_list_fragment);
          layoutIdMap.put("layout/goods_often_shopping_list_fragment_0", ResourceIds.Layout.goods_often_shopping_list_fragment);
          layoutIdMap.put("layout/goods_search_activity_0", ResourceIds.Layout.goods_search_activity);
          layoutIdMap.put("layout/goods_search_history_key_layout_0", ResourceIds.Layout.goods_search_history_key_layout);
          layoutIdMap.put("layout/goods_shopping_list_float_title_layout_0", ResourceIds.Layout.goods_shopping_list_float_title_layout);
        }
}

  private static class GoodsVariableNames {
      /**
       * Holds names for variable ids 0 and 1 only; the capacity of 3 is just an initial size.
       */
      static final SparseArray<String> variableNames = new SparseArray<String>(3);

      static {
          variableNames.put(0, "_all");
          variableNames.put(1, "viewModel");
        }
}
  static {
      // Codes follow the alphabetical order of the layout names, 1 through 18. A new layout needs
      // the next free code here, an entry in GoodsLayoutIdMap and a case in getDataBinder.
      layoutIdCodes.put(ResourceIds.Layout.goods_category_float_title_layout, 1);
        layoutIdCodes.put(ResourceIds.Layout.goods_category_fragment, 2);
        layoutIdCodes.put(ResourceIds.Layout.goods_category_sec_title_layout, 3);
        layoutIdCodes.put(ResourceIds.Layout.goods_detail_activity, 4);
        layoutIdCodes.put(ResourceIds.Layout.goods_include_choose_goods_spec_layout, 5);
        layoutIdCodes.put(ResourceIds.Layout.goods_include_goods_item_layout, 6);
        layoutIdCodes.put(ResourceIds.Layout.goods_item_category_goods_content_layout, 7);
        layoutIdCodes.put(ResourceIds.Layout.goods_item_category_goods_content_spec_layout, 8);
        layoutIdCodes.put(ResourceIds.Layout.goods_item_group_title_layout, 9);
        layoutIdCodes.put(ResourceIds.Layout.goods_item_img_detail_layout, 10);
        layoutIdCodes.put(ResourceIds.Layout.goods_item_often_shopping_list_layout, 11);
        layoutIdCodes.put(ResourceIds.Layout.goods_item_spec_title_item_layout, 12);
        layoutIdCodes.put(ResourceIds.Layout.goods_item_sub_spec_layout, 13);
        layoutIdCodes.put(ResourceIds.Layout.goods_my_goods_list_fragment, 14);
        layoutIdCodes.put(ResourceIds.Layout.goods_often_shopping_list_fragment, 15);
        layoutIdCodes.put(ResourceIds.Layout.goods_search_activity, 16);
        layoutIdCodes.put(ResourceIds.Layout.goods_search_history_key_layout, 17);
        layoutIdCodes.put(ResourceIds.Layout.goods_shopping_list_float_title_layout, 18);
    }

    /**
     * Builds the binding for a single-root layout. For example, for
     * ResourceIds.Layout.goods_search_activity, layoutIdCodes yields 16, the view's tag must equal
     * "layout/goods_search_activity_0", and a GoodsSearchBindingImpl is returned. A layout id not
     * registered here yields code 0, and the method returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and 0 is never a registered code, so the
        // > 0 test separates this package's layouts from all others.
        int localizedLayoutId = layoutIdCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A tagless root cannot be matched to a layout, so this throws instead of returning
            // null. The view must be non-null once the layout is known, because getTag is called
            // on it.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares its tag with String.equals, so a tag that is not a String never
            // matches and ends at that case's IllegalArgumentException.
            switch(localizedLayoutId) {
                  // Binding class names do not follow the layout names (code 1 builds
                  // CategoryItemBinding). Check each case's constructor against the layout it
                  // handles rather than inferring it from the class name.
                  case  1: {
                  if ("layout/goods_category_float_title_layout_0".equals(tag)) {
                    return new CategoryItemBinding(component, view);
                  }
                  // Reached when the layout id is known but the tag belongs to another layout or
                  // variant; the received tag goes into the message.
                  throw new IllegalArgumentException("The tag for goods_category_float_title_layout is invalid. Received: " + tag);
                }
                  case  2: {
                  if ("layout/goods_category_fragment_0".equals(tag)) {
                    return new GoodsCategoryBinding2(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_category_fragment is invalid. Received: " + tag);
                }
                  case  3: {
                  if ("layout/goods_category_sec_title_layout_0".equals(tag)) {
                    return new CategorySelectBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_category_sec_title_layout is invalid. Received: " + tag);
                }
                  case  4: {
                  if ("layout/goods_detail_activity_0".equals(tag)) {
                    return new GoodsDetailBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_detail_activity is invalid. Received: " + tag);
                }
                  case  5: {
                  if ("layout/goods_include_choose_goods_spec_layout_0".equals(tag)) {
                    return new GoodsNumsBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_include_choose_goods_spec_layout is invalid. Received: " + tag);
                }
                  case  6: {
                  if ("layout/goods_include_goods_item_layout_0".equals(tag)) {
                    return new GoodsSpecBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_include_goods_item_layout is invalid. Received: " + tag);
                }
                  case  7: {
                  if ("layout/goods_item_category_goods_content_layout_0".equals(tag)) {
                    // Codes 7 and 8 are the two category content layouts. They build
                    // GoodsDetailBinding2 and GoodsSpecBinding2 respectively, which are distinct
                    // from the GoodsDetailBinding built for code 4.
                    return new GoodsDetailBinding2(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_item_category_goods_content_layout is invalid. Received: " + tag);
                }
                  case  8: {
                  if ("layout/goods_item_category_goods_content_spec_layout_0".equals(tag)) {
                    return new GoodsSpecBinding2(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_item_category_goods_content_spec_layout is invalid. Received: " + tag);
                }
                  case  9: {
                  if ("layout/goods_item_group_title_layout_0".equals(tag)) {
                    return new GoodsGroupBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_item_group_title_layout is invalid. Received: " + tag);
                }
                  case  10: {
                  if ("layout/goods_item_img_detail_layout_0".equals(tag)) {
                    return new ImageBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_item_img_detail_layout is invalid. Received: " + tag);
                }
                  case  11: {
                  if ("layout/goods_item_often_shopping_list_layout_0".equals(tag)) {
                    // Code 11 builds GoodsSpecBindingImpl2 for the often-shopping-list item
                    // layout, while code 15 builds OftenShoppingListBindingImpl for the fragment.
                    return new GoodsSpecBindingImpl2(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_item_often_shopping_list_layout is invalid. Received: " + tag);
                }
                  case  12: {
                  if ("layout/goods_item_spec_title_item_layout_0".equals(tag)) {
                    return new GoodsTextBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_item_spec_title_item_layout is invalid. Received: " + tag);
                }
                  case  13: {
                  if ("layout/goods_item_sub_spec_layout_0".equals(tag)) {
                    return new GoodsListItemBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_item_sub_spec_layout is invalid. Received: " + tag);
                }
                  case  14: {
                  if ("layout/goods_my_goods_list_fragment_0".equals(tag)) {
                    return new MyGoodsListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_my_goods_list_fragment is invalid. Received: " + tag);
                }
                  case  15: {
                  if ("layout/goods_often_shopping_list_fragment_0".equals(tag)) {
                    return new OftenShoppingListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_often_shopping_list_fragment is invalid. Received: " + tag);
                }
                  case  16: {
                  if ("layout/goods_search_activity_0".equals(tag)) {
                    return new GoodsSearchBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_search_activity is invalid. Received: " + tag);
                }
                  case  17: {
                  if ("layout/goods_search_history_key_layout_0".equals(tag)) {
                    return new SuperTextBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_search_history_key_layout is invalid. Received: " + tag);
                }
                  case  18: {
                  if ("layout/goods_shopping_list_float_title_layout_0".equals(tag)) {
                    return new GroupItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for goods_shopping_list_float_title_layout is invalid. Received: " + tag);
                }
                          }
        }
        // Reached only when the code is 0, because every code from 1 to 18 either returns or
        // throws above; the merged lookup can then try the mappers from collectDependencies.
        return null;
    }

    /**
     * Multi-root variant. No layout here is handled with several roots, so after checking the
     * first view's tag the result is always null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is indexed.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked. A missing tag on a registered layout still
            // throws, as in the single-view overload.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    /**
     * Works in the opposite direction to getDataBinder's lookup: it maps a tag string to a layout
     * resource id, with 0 for a null or unknown tag. For example, "layout/goods_detail_activity_0"
     * gives ResourceIds.Layout.goods_detail_activity.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = GoodsLayoutIdMap.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Any id other than 0 or 1 returns null; for instance, 2 returns null here.
        return GoodsVariableNames.variableNames.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Three mappers, matching the initial capacity. Unlike the app-level mapper, no other
        // feature packages are listed, so only the base adapters, the base package and mvvmhabit
        // are reachable from here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dalvotix.csx.base.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        return result;
    }
}
