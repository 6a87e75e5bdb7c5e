/*
 * Maps the user module's layout resource ids to the binding classes that wrap their inflated
 * views, and maps a root view tag back to a layout id. getDataBinder turns the layout id into a
 * local index from 1 to 12 through layoutIds. It then checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding. getLayoutId does the reverse
 * lookup through LayoutTagMap, convertBrIdToString turns variable ids into names, and
 * collectDependencies lists three more mappers.
 */
package com.dalvotix.csx.user;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.user.binding.ActivityProblemBinding;
import com.dalvotix.csx.user.binding.ActivityServiceBinding;
import com.dalvotix.csx.user.binding.CouponItemBinding;
import com.dalvotix.csx.user.binding.CustomerInfoBinding;
import com.dalvotix.csx.user.binding.EmptyPlaceholderBinding;
import com.dalvotix.csx.user.binding.HelpCenterBinding;
import com.dalvotix.csx.user.binding.HelpCenterBinding2;
import com.dalvotix.csx.user.binding.MineBinding;
import com.dalvotix.csx.user.binding.MineFragmentBinding;
import com.dalvotix.csx.user.binding.MineFragmentBinding2;
import com.dalvotix.csx.user.binding.MyCouponBinding;
import com.dalvotix.csx.user.binding.TwoTextLinearBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a local index from 1 to 12. SparseIntArray.get yields 0 for an
     * absent key, so 0 stays free to mean "not a layout of this module".
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        // Each index here must match a case label in getDataBinder. For example,
        // user_fragment_main is stored as 3, and case 3 builds a MineBinding.
        layoutIds.put(UserResources.LayoutIds.user_activity_problem, 1);
        layoutIds.put(UserResources.LayoutIds.user_activity_service, 2);
        layoutIds.put(UserResources.LayoutIds.user_fragment_main, 3);
        layoutIds.put(UserResources.LayoutIds.user_include_customer_info, 4);
        layoutIds.put(UserResources.LayoutIds.user_include_help_center, 5);
        layoutIds.put(UserResources.LayoutIds.user_include_my_order, 6);
        layoutIds.put(UserResources.LayoutIds.user_include_tools, 7);
        layoutIds.put(UserResources.LayoutIds.user_item_goods_list_img_layout, 8);
        layoutIds.put(UserResources.LayoutIds.user_item_voucher_layout, 9);
        layoutIds.put(UserResources.LayoutIds.user_my_voucher_activity, 10);
        layoutIds.put(UserResources.LayoutIds.user_pop_settings, 11);
        layoutIds.put(UserResources.LayoutIds.user_viewstub_newest_order, 12);
    }

    /**
     * For a layout not registered here this returns null. For a registered one the root view must
     * carry a tag, or a RuntimeException is thrown. That tag must also equal the layout name in
     * the form "layout/<name>_0", or an IllegalArgumentException is thrown.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // If layoutId is not among the twelve keys, this gives 0 and the method skips straight to
        // the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views of other
            // layouts are never required to have one.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Binding class names do not follow the layout names. user_include_my_order gets
            // MineFragmentBinding, user_include_tools gets HelpCenterBinding2,
            // user_item_goods_list_img_layout gets EmptyPlaceholderBinding, user_pop_settings gets
            // TwoTextLinearBinding and user_viewstub_newest_order gets MineFragmentBinding2.
            switch (localizedLayoutId) {
                case 1: {
                    // Only the exact _0 tag of each layout is accepted. A view with any other tag
                    // fails here rather than being wrapped by the wrong binding class.
                    if ("layout/user_activity_problem_0".equals(tag)) {
                        return new ActivityProblemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_activity_problem is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/user_activity_service_0".equals(tag)) {
                        return new ActivityServiceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_activity_service is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/user_fragment_main_0".equals(tag)) {
                        return new MineBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_fragment_main is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/user_include_customer_info_0".equals(tag)) {
                        return new CustomerInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_include_customer_info is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/user_include_help_center_0".equals(tag)) {
                        return new HelpCenterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_include_help_center is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/user_include_my_order_0".equals(tag)) {
                        return new MineFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_include_my_order is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/user_include_tools_0".equals(tag)) {
                        return new HelpCenterBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_include_tools is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/user_item_goods_list_img_layout_0".equals(tag)) {
                        return new EmptyPlaceholderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_item_goods_list_img_layout is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/user_item_voucher_layout_0".equals(tag)) {
                        return new CouponItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_item_voucher_layout is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/user_my_voucher_activity_0".equals(tag)) {
                        return new MyCouponBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_my_voucher_activity is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/user_pop_settings_0".equals(tag)) {
                        return new TwoTextLinearBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_pop_settings is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/user_viewstub_newest_order_0".equals(tag)) {
                        return new MineFragmentBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_viewstub_newest_order is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in layoutIds, because every index from 1 to 12 either
        // returns or throws inside the switch.
        return null;
    }

    /**
     * Null or empty views gives null. Otherwise, for a registered layout only the first view's tag
     * is checked for null, and the method returns null in every case that does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is examined. Any other roots in the array are not looked at.
            Object tag = views[0].getTag();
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
        Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
        // Checking for null before returning avoids unboxing a missing map entry, which would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        // SparseArray.get returns null for an unknown id. So 0 gives "_all", 1 gives "viewModel",
        // and any other id gives null.
        return BindingNames.propertyNames.get(localizedId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list holding three new mapper instances is built on every call, so callers get no
        // shared state between calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dalvotix.csx.base.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        return result;
    }

    /**
     * These ids match DataBindingIds: 0 is the all id, named "_all", and 1 is viewModel.
     */
    private static class BindingNames {
        static final SparseArray<String> propertyNames = new SparseArray<String>(3);
        static {
            propertyNames.put(0, "_all");
            propertyNames.put(1, "viewModel");
        }
    }

    /**
     * This is the reverse of layoutIds, keyed by the same tag strings that getDataBinder compares.
     * A new layout has to be added to layoutIds, to the switch and here.
     */
    private static class LayoutTagMap {
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(12);
        static {
            layoutIdsByTag.put("layout/user_activity_problem_0", UserResources.LayoutIds.user_activity_problem);
            layoutIdsByTag.put("layout/user_activity_service_0", UserResources.LayoutIds.user_activity_service);
            layoutIdsByTag.put("layout/user_fragment_main_0", UserResources.LayoutIds.user_fragment_main);
            layoutIdsByTag.put("layout/user_include_customer_info_0", UserResources.LayoutIds.user_include_customer_info);
            layoutIdsByTag.put("layout/user_include_help_center_0", UserResources.LayoutIds.user_include_help_center);
            layoutIdsByTag.put("layout/user_include_my_order_0", UserResources.LayoutIds.user_include_my_order);
            layoutIdsByTag.put("layout/user_include_tools_0", UserResources.LayoutIds.user_include_tools);
            layoutIdsByTag.put("layout/user_item_goods_list_img_layout_0", UserResources.LayoutIds.user_item_goods_list_img_layout);
            layoutIdsByTag.put("layout/user_item_voucher_layout_0", UserResources.LayoutIds.user_item_voucher_layout);
            layoutIdsByTag.put("layout/user_my_voucher_activity_0", UserResources.LayoutIds.user_my_voucher_activity);
            layoutIdsByTag.put("layout/user_pop_settings_0", UserResources.LayoutIds.user_pop_settings);
            layoutIdsByTag.put("layout/user_viewstub_newest_order_0", UserResources.LayoutIds.user_viewstub_newest_order);
        }
    }
}
