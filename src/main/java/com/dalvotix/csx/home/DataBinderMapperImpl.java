/*
 * Resolves Android data-binding objects for this module's twenty layouts by turning a layout
 * resource id into a local number from 1 to 20, checking the root view's tag, and building the
 * matching binding class. The same layouts appear in three places: layoutIds, the switch in
 * getDataBinder, and LayoutTagHolder. The tag strings in the switch must equal the keys in
 * LayoutTagHolder, so adding or renaming a layout means editing all three. getLayoutId maps a root
 * tag back to its resource id, convertBrIdToString maps variable ids to names, and
 * collectDependencies hands out other modules' mappers.
 */
package com.dalvotix.csx.home;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.home.binding.ImageItemBinding;
import com.dalvotix.csx.home.binding.HomeFragmentBinding;
import com.dalvotix.csx.home.binding.ItemBannerBinding;
import com.dalvotix.csx.home.binding.ItemNoticeBinding;
import com.dalvotix.csx.home.binding.HomeListBinding;
import com.dalvotix.csx.home.binding.ImageTextItemBinding;
import com.dalvotix.csx.home.binding.ProductItemBinding;
import com.dalvotix.csx.home.binding.CmsHomeBinding;
import com.dalvotix.csx.home.binding.TextComponentBinding;
import com.dalvotix.csx.home.binding.ProductItemBinding2;
import com.dalvotix.csx.home.binding.RecyclerComponentBinding;
import com.dalvotix.csx.home.binding.ProductItemBinding3;
import com.dalvotix.csx.home.binding.ComponentListBinding;
import com.dalvotix.csx.home.binding.SingleListBindingImpl;
import com.dalvotix.csx.home.binding.TwoImageBindingImpl;
import com.dalvotix.csx.home.binding.ListSectionBindingImpl;
import com.dalvotix.csx.home.binding.ThreeImageBindingImpl;
import com.dalvotix.csx.home.binding.ListGroupBindingImpl;
import com.dalvotix.csx.home.binding.ItemRemarksBinding;
import com.dalvotix.csx.home.binding.ItemSubtitleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id handled here to a dense local number 1–20 that the switch below uses as
   * its case label; SparseIntArray.get returns 0 for absent keys, so 0 means the layout is not one
   * of this module's.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(20);

  static {
    // Each local number must match the case that builds that layout's binding, e.g.
    // home_item_img_2_layout is 16 here and case 16 builds ListSectionBindingImpl.
    layoutIds.put(R.layout.home_fragment_home, 1);
    layoutIds.put(R.layout.home_item_banner_layout, 2);
    layoutIds.put(R.layout.home_item_boadcast_layout, 3);
    layoutIds.put(R.layout.home_item_btn_layout, 4);
    layoutIds.put(R.layout.home_item_btn_txt_layout, 5);
    layoutIds.put(R.layout.home_item_category_item_layout, 6);
    layoutIds.put(R.layout.home_item_category_layout, 7);
    layoutIds.put(R.layout.home_item_category_title_item_layout, 8);
    layoutIds.put(R.layout.home_item_goods_h_item_layout, 9);
    layoutIds.put(R.layout.home_item_goods_h_layout, 10);
    layoutIds.put(R.layout.home_item_goods_v_item_layout, 11);
    layoutIds.put(R.layout.home_item_goods_v_layout, 12);
    layoutIds.put(R.layout.home_item_img_1_item_layout, 13);
    layoutIds.put(R.layout.home_item_img_1_layout, 14);
    layoutIds.put(R.layout.home_item_img_2_item_layout, 15);
    layoutIds.put(R.layout.home_item_img_2_layout, 16);
    layoutIds.put(R.layout.home_item_img_3_item_layout, 17);
    layoutIds.put(R.layout.home_item_img_3_layout, 18);
    layoutIds.put(R.layout.home_item_title_layout, 19);
    layoutIds.put(R.layout.home_item_viewpager, 20);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not one of the
   * twenty. It throws when a known layout's root has no tag, or has a tag other than the expected
   * "layout/<name>_0" string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag is an error rather than a reason to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. For example, R.layout.home_item_img_2_layout gives 16,
      // and a root tagged "layout/home_item_img_2_layout_0" yields a new ListSectionBindingImpl;
      // any other non-null tag throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/home_item_banner_layout_0".equals(tag)) {
            return new ItemBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_banner_layout is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/home_item_boadcast_layout_0".equals(tag)) {
            return new ItemNoticeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_boadcast_layout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/home_item_btn_layout_0".equals(tag)) {
            return new HomeListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_btn_layout is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/home_item_btn_txt_layout_0".equals(tag)) {
            return new ImageTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_btn_txt_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/home_item_category_item_layout_0".equals(tag)) {
            return new ProductItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_category_item_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/home_item_category_layout_0".equals(tag)) {
            return new CmsHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_category_layout is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/home_item_category_title_item_layout_0".equals(tag)) {
            return new TextComponentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_category_title_item_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/home_item_goods_h_item_layout_0".equals(tag)) {
            return new ProductItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_goods_h_item_layout is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/home_item_goods_h_layout_0".equals(tag)) {
            return new RecyclerComponentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_goods_h_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/home_item_goods_v_item_layout_0".equals(tag)) {
            return new ProductItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_goods_v_item_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/home_item_goods_v_layout_0".equals(tag)) {
            return new ComponentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_goods_v_layout is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/home_item_img_1_item_layout_0".equals(tag)) {
            return new ImageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_img_1_item_layout is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/home_item_img_1_layout_0".equals(tag)) {
            return new SingleListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_img_1_layout is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/home_item_img_2_item_layout_0".equals(tag)) {
            return new TwoImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_img_2_item_layout is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/home_item_img_2_layout_0".equals(tag)) {
            return new ListSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_img_2_layout is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/home_item_img_3_item_layout_0".equals(tag)) {
            return new ThreeImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_img_3_item_layout is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/home_item_img_3_layout_0".equals(tag)) {
            return new ListGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_img_3_layout is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/home_item_title_layout_0".equals(tag)) {
            return new ItemRemarksBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_title_layout is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/home_item_viewpager_0".equals(tag)) {
            return new ItemSubtitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_viewpager is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIds, since every case from 1 to 20 either returns or
    // throws.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. A null or empty array returns null
   * before any lookup, so views[0] below is never read out of range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; a known layout whose first root has no tag still
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check this returns null for every input, known layout or not.
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id, with null and unrecognised tags both
   * giving 0. For example, "layout/home_item_viewpager_0" returns R.layout.home_item_viewpager,
   * which layoutIds in turn maps to 20.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first access to LayoutTagHolder, so its twenty-entry map is built only once a
    // tag lookup is needed.
    Integer tmpVal = LayoutTagHolder.layoutTags.get(tag);
    // Unboxing happens only after the null check, so a tag missing from the map cannot raise a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name via DataNameHolder.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return DataNameHolder.dataNames.get(localId);
  }

  /**
   * Creates a new list holding new instances of three other mappers on every call, always in this
   * order: base adapters, the base module, then the me.goldze.mvvmhabit mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalvotix.csx.base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }
  /**
   * Reverse of the tag checks in getDataBinder: each "layout/<name>_0" key maps to that layout's
   * resource id. Being a nested holder class, its map is built on first use.
   */
  private static class LayoutTagHolder {
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(20);

    static {
      // Every key must match the tag string in the corresponding switch case character for
      // character, or getLayoutId and getDataBinder will disagree about which layout a view
      // belongs to.
      layoutTags.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
      layoutTags.put("layout/home_item_banner_layout_0", R.layout.home_item_banner_layout);
      layoutTags.put("layout/home_item_boadcast_layout_0", R.layout.home_item_boadcast_layout);
      layoutTags.put("layout/home_item_btn_layout_0", R.layout.home_item_btn_layout);
      layoutTags.put("layout/home_item_btn_txt_layout_0", R.layout.home_item_btn_txt_layout);
      layoutTags.put("layout/home_item_category_item_layout_0", R.layout.home_item_category_item_layout);
      layoutTags.put("layout/home_item_category_layout_0", R.layout.home_item_category_layout);
      layoutTags.put("layout/home_item_category_title_item_layout_0", R.layout.home_item_category_title_item_layout);
      layoutTags.put("layout/home_item_goods_h_item_layout_0", R.layout.home_item_goods_h_item_layout);
      layoutTags.put("layout/home_item_goods_h_layout_0", R.layout.home_item_goods_h_layout);
      layoutTags.put("layout/home_item_goods_v_item_layout_0", R.layout.home_item_goods_v_item_layout);
      layoutTags.put("layout/home_item_goods_v_layout_0", R.layout.home_item_goods_v_layout);
      layoutTags.put("layout/home_item_img_1_item_layout_0", R.layout.home_item_img_1_item_layout);
      layoutTags.put("layout/home_item_img_1_layout_0", R.layout.home_item_img_1_layout);
      layoutTags.put("layout/home_item_img_2_item_layout_0", R.layout.home_item_img_2_item_layout);
      layoutTags.put("layout/home_item_img_2_layout_0", R.layout.home_item_img_2_layout);
      layoutTags.put("layout/home_item_img_3_item_layout_0", R.layout.home_item_img_3_item_layout);
      layoutTags.put("layout/home_item_img_3_layout_0", R.layout.home_item_img_3_layout);
      layoutTags.put("layout/home_item_title_layout_0", R.layout.home_item_title_layout);
      layoutTags.put("layout/home_item_viewpager_0", R.layout.home_item_viewpager);
    }
  }
  /**
   * Binding variable names indexed by id, read by convertBrIdToString and, like LayoutTagHolder,
   * built on first access.
   */
  private static class DataNameHolder {
    static final SparseArray<String> dataNames = new SparseArray<String>(3);

    static {
      // Only ids 0 and 1 are defined, so convertBrIdToString returns null for any other id.
      dataNames.put(0, "_all");
      dataNames.put(1, "viewModel");
    }
  }
}
