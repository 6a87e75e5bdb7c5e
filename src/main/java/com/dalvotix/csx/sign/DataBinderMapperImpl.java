/*
 * Resolves a layout resource id, plus the tag on its root view, into the matching binding class
 * for the sign module's eleven layouts. A static SparseIntArray maps each R.layout id to a local
 * case number from 1 to 11. getDataBinder switches on that number and checks the root tag before
 * it constructs the binding. getLayoutId runs the reverse lookup from a tag string to an R.layout
 * id. Unknown layouts yield null or 0, and collectDependencies lists three further mappers.
 */
package com.dalvotix.csx.sign;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.sign.binding.ChooseCategoryBinding;
import com.dalvotix.csx.sign.binding.InputPhoneBinding;
import com.dalvotix.csx.sign.binding.LocationBinding;
import com.dalvotix.csx.sign.binding.LoginViewBindingImpl;
import com.dalvotix.csx.sign.binding.PoiItemBinding;
import com.dalvotix.csx.sign.binding.RegStoreInfo1BindingImpl;
import com.dalvotix.csx.sign.binding.RegStoreInfo2BindingImpl;
import com.dalvotix.csx.sign.binding.RegisterViewBindingImpl;
import com.dalvotix.csx.sign.binding.SearchAddressBindingImpl;
import com.dalvotix.csx.sign.binding.SearchResultItemBinding;
import com.dalvotix.csx.sign.binding.UpStoreFaceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must mean "not a layout of this module". A new layout needs a new unique positive number here,
   * a put in the static block, an sKeys entry and a switch case.
   */
  private static final int LAYOUT_SIGNCHOSEBUSINESSCATEGORYACTIVITY =
      1;

  private static final int LAYOUT_SIGNINCLUDEINPUTPHONE = 2;

  private static final int LAYOUT_SIGNITEMLOCATIONADDRESSLAYOUT = 3;

  private static final int LAYOUT_SIGNITEMLOCATIONPOILAYOUT = 4;

  private static final int LAYOUT_SIGNLOCATIONACTIVITY = 5;

  private static final int LAYOUT_SIGNLOGINACTIVITY = 6;

  private static final int LAYOUT_SIGNREGSTOREINFO1ACTIVITY = 7;

  private static final int LAYOUT_SIGNREGSTOREINFO2ACTIVITY = 8;

  private static final int LAYOUT_SIGNREGISTERACTIVITY = 9;

  private static final int LAYOUT_SIGNSEARCHADDRESSACTIVITY = 10;

  private static final int LAYOUT_SIGNUPSTOREFACEACTIVITY = 11;

  /**
   * Capacity 11 matches the eleven layouts registered below. It is only an initial size, so adding
   * layouts still works.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    layoutIds.put(com.dalvotix.csx.sign.R.layout.sign_chose_business_category_activity, LAYOUT_SIGNCHOSEBUSINESSCATEGORYACTIVITY);
    layoutIds.put(com.dalvotix.csx.sign.R.layout.sign_include_input_phone, LAYOUT_SIGNINCLUDEINPUTPHONE);
    layoutIds.put(com.dalvotix.csx.sign.R.layout.sign_item_location_address_layout, LAYOUT_SIGNITEMLOCATIONADDRESSLAYOUT);
    layoutIds.put(com.dalvotix.csx.sign.R.layout.sign_item_location_poi_layout, LAYOUT_SIGNITEMLOCATIONPOILAYOUT);
    layoutIds.put(com.dalvotix.csx.sign.R.layout.sign_location_activity, LAYOUT_SIGNLOCATIONACTIVITY);
    layoutIds.put(com.dalvotix.csx.sign.R.layout.sign_login_activity, LAYOUT_SIGNLOGINACTIVITY);
    layoutIds.put(com.dalvotix.csx.sign.R.layout.sign_reg_store_info1_activity, LAYOUT_SIGNREGSTOREINFO1ACTIVITY);
    layoutIds.put(com.dalvotix.csx.sign.R.layout.sign_reg_store_info2_activity, LAYOUT_SIGNREGSTOREINFO2ACTIVITY);
    layoutIds.put(com.dalvotix.csx.sign.R.layout.sign_register_activity, LAYOUT_SIGNREGISTERACTIVITY);
    layoutIds.put(com.dalvotix.csx.sign.R.layout.sign_search_address_activity, LAYOUT_SIGNSEARCHADDRESSACTIVITY);
    layoutIds.put(com.dalvotix.csx.sign.R.layout.sign_up_store_face_activity, LAYOUT_SIGNUPSTOREFACEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout from another module is absent from layoutIds, yields 0 and goes straight to the
    // null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout must carry a tag on its root view, because the variant check below compares
      // that tag. A missing tag is a hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SIGNCHOSEBUSINESSCATEGORYACTIVITY: {
          // Each case accepts only the one "layout/<name>_0" tag string, and any other tag value
          // throws IllegalArgumentException. For example, the sign_login_activity id with tag
          // "layout/sign_login_activity_0" returns a LoginViewBindingImpl.
          if ("layout/sign_chose_business_category_activity_0".equals(tag)) {
            return new ChooseCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_chose_business_category_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNINCLUDEINPUTPHONE: {
          if ("layout/sign_include_input_phone_0".equals(tag)) {
            return new InputPhoneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_include_input_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNITEMLOCATIONADDRESSLAYOUT: {
          if ("layout/sign_item_location_address_layout_0".equals(tag)) {
            // Binding class names do not always follow the layout names; here
            // sign_item_location_address_layout maps to SearchResultItemBinding. Check this switch
            // when renaming either one.
            return new SearchResultItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_item_location_address_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNITEMLOCATIONPOILAYOUT: {
          if ("layout/sign_item_location_poi_layout_0".equals(tag)) {
            return new PoiItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_item_location_poi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNLOCATIONACTIVITY: {
          if ("layout/sign_location_activity_0".equals(tag)) {
            return new LocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_location_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNLOGINACTIVITY: {
          if ("layout/sign_login_activity_0".equals(tag)) {
            return new LoginViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNREGSTOREINFO1ACTIVITY: {
          if ("layout/sign_reg_store_info1_activity_0".equals(tag)) {
            return new RegStoreInfo1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_reg_store_info1_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNREGSTOREINFO2ACTIVITY: {
          if ("layout/sign_reg_store_info2_activity_0".equals(tag)) {
            return new RegStoreInfo2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_reg_store_info2_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNREGISTERACTIVITY: {
          if ("layout/sign_register_activity_0".equals(tag)) {
            return new RegisterViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_register_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNSEARCHADDRESSACTIVITY: {
          if ("layout/sign_search_address_activity_0".equals(tag)) {
            return new SearchAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_search_address_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPSTOREFACEACTIVITY: {
          if ("layout/sign_up_store_face_activity_0".equals(tag)) {
            return new UpStoreFaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_up_store_face_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for layoutId, leaving the caller free to try
    // the dependency mappers.
    return null;
  }

  /**
   * This multi-root overload only checks that the first view of a known layout carries a tag, and
   * throws if it does not. It returns null on every path, so none of this module's layouts gets a
   * binding through it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by mapping a tag string such as
   * "layout/sign_login_activity_0" to its R.layout id. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerIdLookup, so 0 gives "_all", 1 gives "viewModel" and any other value
   * gives null. These values match the _all and viewModel ids in SignConstants.
   */
  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    return InnerIdLookup.idNames.get(localizedLayoutId);
  }

  /**
   * The map sits in a nested holder class, so it is built only when getLayoutId first touches it,
   * not when this mapper's class is initialized.
   */
  private static class InnerLayoutIdLookup {

    /**
     * The keys are the same tag strings that getDataBinder compares against, so a key and its
     * switch case must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/sign_chose_business_category_activity_0", com.dalvotix.csx.sign.R.layout.sign_chose_business_category_activity);
      sKeys.put("layout/sign_include_input_phone_0", com.dalvotix.csx.sign.R.layout.sign_include_input_phone);
      sKeys.put("layout/sign_item_location_address_layout_0", com.dalvotix.csx.sign.R.layout.sign_item_location_address_layout);
      sKeys.put("layout/sign_item_location_poi_layout_0", com.dalvotix.csx.sign.R.layout.sign_item_location_poi_layout);
      sKeys.put("layout/sign_location_activity_0", com.dalvotix.csx.sign.R.layout.sign_location_activity);
      sKeys.put("layout/sign_login_activity_0", com.dalvotix.csx.sign.R.layout.sign_login_activity);
      sKeys.put("layout/sign_reg_store_info1_activity_0", com.dalvotix.csx.sign.R.layout.sign_reg_store_info1_activity);
      sKeys.put("layout/sign_reg_store_info2_activity_0", com.dalvotix.csx.sign.R.layout.sign_reg_store_info2_activity);
      sKeys.put("layout/sign_register_activity_0", com.dalvotix.csx.sign.R.layout.sign_register_activity);
      sKeys.put("layout/sign_search_address_activity_0", com.dalvotix.csx.sign.R.layout.sign_search_address_activity);
      sKeys.put("layout/sign_up_store_face_activity_0", com.dalvotix.csx.sign.R.layout.sign_up_store_face_activity);
    }
  }

  private static class InnerIdLookup {
    /**
     * The array holds two entries; 3 is only an initial capacity.
     */
    static final SparseArray<String> idNames = new SparseArray<String>(3);

    static {
      idNames.put(0, "_all");
      idNames.put(1, "viewModel");
    }
  }

  /**
   * Builds a new list on each call holding three other mappers, in this order: the data binding
   * base adapters, the base module and the mvvmhabit library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalvotix.csx.base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }
}
