/*
 * Maps the order module's layout resources to their generated data-binding classes. A static table
 * turns each layout resource id into a local index from 1 to 24. getDataBinder looks up that
 * index, checks the root view's tag and creates the matching binding class, while getLayoutId goes
 * the other way, from tag string to resource id, through LayoutIdMap. convertBrIdToString names
 * the two binding variable ids, and collectDependencies returns the mappers of the libraries these
 * layouts build on, so they can be consulted alongside this one.
 */
package com.dalvotix.csx.order;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.order.databinding.BillDetailBinding;
import com.dalvotix.csx.order.databinding.ChooseConsigneeBinding;
import com.dalvotix.csx.order.databinding.OrderConfirmBinding2;
import com.dalvotix.csx.order.databinding.OrderDetailBindingImpl;
import com.dalvotix.csx.order.databinding.GoodsSummaryBindingImpl;
import com.dalvotix.csx.order.databinding.GoodsSummaryTypeBindingImpl;
import com.dalvotix.csx.order.databinding.OrderConfirmDiscountBindingImpl;
import com.dalvotix.csx.order.databinding.OrderConfirmGoodsListBindingImpl;
import com.dalvotix.csx.order.databinding.OrderConfirmPaymentBinding;
import com.dalvotix.csx.order.databinding.OrderConfirmRemarkBinding;
import com.dalvotix.csx.order.databinding.OrderConfirmStoreBinding;
import com.dalvotix.csx.order.databinding.OrderConfirmDeliveryBinding;
import com.dalvotix.csx.order.databinding.ReceiverItemBinding;
import com.dalvotix.csx.order.databinding.OrderProductDetailBindingImpl;
import com.dalvotix.csx.order.databinding.OrderImageBindingImpl;
import com.dalvotix.csx.order.databinding.OrderSummaryBindingImpl;
import com.dalvotix.csx.order.databinding.PayMethodItemBinding;
import com.dalvotix.csx.order.databinding.OrderListBinding;
import com.dalvotix.csx.order.databinding.ModifyConsigneeBinding;
import com.dalvotix.csx.order.databinding.MyOrderBinding;
import com.dalvotix.csx.order.databinding.OrderResultBinding;
import com.dalvotix.csx.order.databinding.MyReportBinding;
import com.dalvotix.csx.order.databinding.PayResultBinding2;
import com.dalvotix.csx.order.databinding.WriteOrderRemarkBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled in static initializers, so every instance shares them
 * and needs no setup before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are local indexes 1 to 24, used as switch labels in
   * getDataBinder. The value 0 is never stored, because SparseIntArray.get returns 0 for an absent
   * key and callers treat 0 as a layout outside this module. The initial capacity of 24 matches
   * the number of entries put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(24);

  static {
    // Index 1 opens a contiguous run up to 24, and each index must equal a case label in
    // getDataBinder. Adding a layout means adding a put here, a case there and a tag entry in
    // LayoutIdMap; a put without a matching case falls out of the switch and returns null.
    layoutIds.put(OrderResources.Layout.order_bill_detail_activity , 1);
    layoutIds.put(OrderResources.Layout.order_choose_consignee_layout , 2);
    layoutIds.put(OrderResources.Layout.order_confirm_activity , 3);
    layoutIds.put(OrderResources.Layout.order_detail_activity , 4);
    layoutIds.put(OrderResources.Layout.order_goods_summary_activity , 5);
    layoutIds.put(OrderResources.Layout.order_goods_summary_frgment , 6);
    layoutIds.put(OrderResources.Layout.order_include_discount_hunlage_layout , 7);
    layoutIds.put(OrderResources.Layout.order_include_goods_list_layout , 8);
    layoutIds.put(OrderResources.Layout.order_include_pay_method_layout , 9);
    layoutIds.put(OrderResources.Layout.order_include_remark_layout , 10);
    layoutIds.put(OrderResources.Layout.order_include_store_info_layout , 11);
    layoutIds.put(OrderResources.Layout.order_item_bill_detail_layout , 12);
    layoutIds.put(OrderResources.Layout.order_item_choose_consignee_layout , 13);
    layoutIds.put(OrderResources.Layout.order_item_detail_goods_list_layout , 14);
    layoutIds.put(OrderResources.Layout.order_item_goods_list_img_layout , 15);
    layoutIds.put(OrderResources.Layout.order_item_goods_summary_layout , 16);
    layoutIds.put(OrderResources.Layout.order_item_pay_method_layout , 17);
    layoutIds.put(OrderResources.Layout.order_list_with_type_fragment , 18);
    layoutIds.put(OrderResources.Layout.order_modify_consignee_layout , 19);
    layoutIds.put(OrderResources.Layout.order_my_order_activity , 20);
    layoutIds.put(OrderResources.Layout.order_my_order_list_item_layout , 21);
    layoutIds.put(OrderResources.Layout.order_my_report_activity , 22);
    layoutIds.put(OrderResources.Layout.order_pay_result_activity , 23);
    // Putting the same resource id twice would overwrite the earlier index, since SparseIntArray
    // keeps one value per key.
    layoutIds.put(OrderResources.Layout.order_write_remark_activity , 24);
  }

  /**
   * Builds the binding for a single root view. For example, the resource id of
   * order_confirm_activity yields 3 from the table, the view's tag must then equal
   * "layout/order_confirm_activity_0", and the result is an OrderConfirmBinding2 built from the
   * given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A lookup result of 0 means the layout belongs to another module or library, so the method
    // skips every check and returns null instead of throwing.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Inside this module, a root view without a tag cannot be matched to a layout, so it fails
      // with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by calling equals on a string literal, so a tag that is not a
      // String fails the comparison instead of throwing a cast error. Any mismatch throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/order_bill_detail_activity_0".equals(tag)) {
            return new BillDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_bill_detail_activity is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/order_choose_consignee_layout_0".equals(tag)) {
            return new ChooseConsigneeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_choose_consignee_layout is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/order_confirm_activity_0".equals(tag)) {
            return new OrderConfirmBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_activity is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/order_detail_activity_0".equals(tag)) {
            return new OrderDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_activity is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/order_goods_summary_activity_0".equals(tag)) {
            return new GoodsSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_goods_summary_activity is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/order_goods_summary_frgment_0".equals(tag)) {
            return new GoodsSummaryTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_goods_summary_frgment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/order_include_discount_hunlage_layout_0".equals(tag)) {
            return new OrderConfirmDiscountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_include_discount_hunlage_layout is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/order_include_goods_list_layout_0".equals(tag)) {
            return new OrderConfirmGoodsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_include_goods_list_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/order_include_pay_method_layout_0".equals(tag)) {
            return new OrderConfirmPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_include_pay_method_layout is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/order_include_remark_layout_0".equals(tag)) {
            return new OrderConfirmRemarkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_include_remark_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/order_include_store_info_layout_0".equals(tag)) {
            return new OrderConfirmStoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_include_store_info_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/order_item_bill_detail_layout_0".equals(tag)) {
            return new OrderConfirmDeliveryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_item_bill_detail_layout is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/order_item_choose_consignee_layout_0".equals(tag)) {
            return new ReceiverItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_item_choose_consignee_layout is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/order_item_detail_goods_list_layout_0".equals(tag)) {
            return new OrderProductDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_item_detail_goods_list_layout is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/order_item_goods_list_img_layout_0".equals(tag)) {
            return new OrderImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_item_goods_list_img_layout is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/order_item_goods_summary_layout_0".equals(tag)) {
            return new OrderSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_item_goods_summary_layout is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/order_item_pay_method_layout_0".equals(tag)) {
            return new PayMethodItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_item_pay_method_layout is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/order_list_with_type_fragment_0".equals(tag)) {
            return new OrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_list_with_type_fragment is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/order_modify_consignee_layout_0".equals(tag)) {
            return new ModifyConsigneeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_modify_consignee_layout is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/order_my_order_activity_0".equals(tag)) {
            return new MyOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_my_order_activity is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/order_my_order_list_item_layout_0".equals(tag)) {
            return new OrderResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_my_order_list_item_layout is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/order_my_report_activity_0".equals(tag)) {
            return new MyReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_my_report_activity is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/order_pay_result_activity_0".equals(tag)) {
            return new PayResultBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_pay_result_activity is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/order_write_remark_activity_0".equals(tag)) {
            return new WriteOrderRemarkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_write_remark_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIds, or for an index that has no case label.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. After its checks it returns null on every
   * path, so no binding is built here for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a layout of this module the first view must still carry a tag; a missing tag throws,
    // while a present tag is not compared and the method falls through to null.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id recorded in LayoutIdMap, giving 0
   * when the tag is unknown, such as a tag from another module's layout.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = LayoutIdMap.idsByTag.get(tag);
    // Unboxing a null Integer would throw NullPointerException, which is why the null test comes
    // before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The argument is used as a binding variable id and looked up in LayoutNames; SparseArray.get
   * returns null for any id other than 0 or 1.
   */
  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    return LayoutNames.namesById.get(localizedLayoutId);
  }

  /**
   * Returns three mappers: the framework's base adapters, the module under com.dalvotix.csx.base
   * and the mvvmhabit library. A fresh list and fresh mapper objects are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalvotix.csx.base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for binding variable ids. Ids 0 and 1 match OrderBindingKeys.all and
   * OrderBindingKeys.viewModel, with 0 stored under the name "_all". As a nested class, its static
   * initializer runs only on first use, so the array is built when convertBrIdToString is first
   * called.
   */
  private static class LayoutNames {
    static final SparseArray<String> namesById = new SparseArray<String>(3);
    static {
      namesById.put(0, "_all");
      namesById.put(1, "viewModel");
    }
  }

  /**
   * Loaded only when getLayoutId first touches it, because a nested class's static initializer
   * runs on first use. Its 24 entries invert layoutIds, pairing each tag string checked in
   * getDataBinder with its layout resource id, so a tag renamed in one place must be renamed in
   * both.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(24);
    static {
      idsByTag.put("layout/order_bill_detail_activity_0", com.dalvotix.csx.order.OrderResources.Layout.order_bill_detail_activity);
      idsByTag.put("layout/order_choose_consignee_layout_0", com.dalvotix.csx.order.OrderResources.Layout.order_choose_consignee_layout);
      idsByTag.put("layout/order_confirm_activity_0", com.dalvotix.csx.order.OrderResources.Layout.order_confirm_activity);
      idsByTag.put("layout/order_detail_activity_0", com.dalvotix.csx.order.OrderResources.Layout.order_detail_activity);
      idsByTag.put("layout/order_goods_summary_activity_0", com.dalvotix.csx.order.OrderResources.Layout.order_goods_summary_activity);
      idsByTag.put("layout/order_goods_summary_frgment_0", com.dalvotix.csx.order.OrderResources.Layout.order_goods_summary_frgment);
      idsByTag.put("layout/order_include_discount_hunlage_layout_0", com.dalvotix.csx.order.OrderResources.Layout.order_include_discount_hunlage_layout);
      idsByTag.put("layout/order_include_goods_list_layout_0", com.dalvotix.csx.order.OrderResources.Layout.order_include_goods_list_layout);
      idsByTag.put("layout/order_include_pay_method_layout_0", com.dalvotix.csx.order.OrderResources.Layout.order_include_pay_method_layout);
      idsByTag.put("layout/order_include_remark_layout_0", com.dalvotix.csx.order.OrderResources.Layout.order_include_remark_layout);
      idsByTag.put("layout/order_include_store_info_layout_0", com.dalvotix.csx.order.OrderResources.Layout.order_include_store_info_layout);
      idsByTag.put("layout/order_item_bill_detail_layout_0", com.dalvotix.csx.order.OrderResources.Layout.order_item_bill_detail_layout);
      idsByTag.put("layout/order_item_choose_consignee_layout_0", com.dalvotix.csx.order.OrderResources.Layout.order_item_choose_consignee_layout);
      idsByTag.put("layout/order_item_detail_goods_list_layout_0", com.dalvotix.csx.order.OrderResources.Layout.order_item_detail_goods_list_layout);
      idsByTag.put("layout/order_item_goods_list_img_layout_0", com.dalvotix.csx.order.OrderResources.Layout.order_item_goods_list_img_layout);
      idsByTag.put("layout/order_item_goods_summary_layout_0", com.dalvotix.csx.order.OrderResources.Layout.order_item_goods_summary_layout);
      idsByTag.put("layout/order_item_pay_method_layout_0", com.dalvotix.csx.order.OrderResources.Layout.order_item_pay_method_layout);
      idsByTag.put("layout/order_list_with_type_fragment_0", com.dalvotix.csx.order.OrderResources.Layout.order_list_with_type_fragment);
      idsByTag.put("layout/order_modify_consignee_layout_0", com.dalvotix.csx.order.OrderResources.Layout.order_modify_consignee_layout);
      idsByTag.put("layout/order_my_order_activity_0", com.dalvotix.csx.order.OrderResources.Layout.order_my_order_activity);
      idsByTag.put("layout/order_my_order_list_item_layout_0", com.dalvotix.csx.order.OrderResources.Layout.order_my_order_list_item_layout);
      idsByTag.put("layout/order_my_report_activity_0", com.dalvotix.csx.order.OrderResources.Layout.order_my_report_activity);
      idsByTag.put("layout/order_pay_result_activity_0", com.dalvotix.csx.order.OrderResources.Layout.order_pay_result_activity);
      idsByTag.put("layout/order_write_remark_activity_0", com.dalvotix.csx.order.OrderResources.Layout.order_write_remark_activity);
    }
  }
}
