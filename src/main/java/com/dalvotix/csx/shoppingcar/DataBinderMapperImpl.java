/*
 * Maps the shopping car module's six layouts to their binding classes for Android data binding.
 * layoutIdMap turns a resource layout id into a local code from 1 to 6. getDataBinder checks the
 * root view's tag against the tag expected for that layout and builds the matching binding, while
 * getLayoutId goes the other way, from a tag string to a layout id. Layouts this mapper does not
 * know yield null or 0, which lets the data binding library try the mappers listed by
 * collectDependencies. BindingVariables names the variable ids declared in ShoppingCarTypes.
 */
package com.dalvotix.csx.shoppingcar;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.shoppingcar.databinding.AllShoppingCarGoodsBindingImpl;
import com.dalvotix.csx.shoppingcar.databinding.CartGoodsItemBindingImpl;
import com.dalvotix.csx.shoppingcar.databinding.ShoppingCarActivityBindingImpl;
import com.dalvotix.csx.shoppingcar.databinding.ShoppingCarBinding2;
import com.dalvotix.csx.shoppingcar.databinding.ShoppingCarGoodsInfoBindingImpl;
import com.dalvotix.csx.shoppingcar.databinding.ShoppingCarItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as unknown.
     */
    private static final int LAYOUT_AllShoppingCarGoods = 2;

    private static final int LAYOUT_CartGoodsItem = 1;

    private static final int LAYOUT_ShoppingCarActivityLayout = 3;

    private static final int LAYOUT_ShoppingCarBinding2 = 6;

    private static final int LAYOUT_ShoppingCarGoodsInfo = 4;

    private static final int LAYOUT_ShoppingCarItem = 5;

    /**
     * Keyed by resource layout id and filled once in the static block, before any lookup can run.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(6);

    static {
        layoutIdMap.put(R.layout.shopping_car_item_layout, LAYOUT_CartGoodsItem);
        layoutIdMap.put(R.layout.shoppingcar_all_goods_activity, LAYOUT_AllShoppingCarGoods);
        layoutIdMap.put(R.layout.shoppingcar_fragment_main, LAYOUT_ShoppingCarActivityLayout);
        layoutIdMap.put(R.layout.shoppingcar_goods_list_item_layout, LAYOUT_ShoppingCarGoodsInfo);
        layoutIdMap.put(R.layout.shoppingcar_item, LAYOUT_ShoppingCarItem);
        layoutIdMap.put(R.layout.shoppingcar_main_fragment, LAYOUT_ShoppingCarBinding2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout id not put in the static block this is 0, so the method falls through to
        // return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // A null tag throws instead of letting the method return null for a known layout.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CartGoodsItem: {
                    // Expected tags have the form layout/, then the layout name, then _0. A view
                    // for shopping_car_item_layout carrying any other tag gets an
                    // IllegalArgumentException that names the received tag.
                    if ("layout/shopping_car_item_layout_0".equals(tag)) {
                        return new CartGoodsItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shopping_car_item_layout is invalid. Received: " + tag);
                }
                case LAYOUT_AllShoppingCarGoods: {
                    if ("layout/shoppingcar_all_goods_activity_0".equals(tag)) {
                        return new AllShoppingCarGoodsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shoppingcar_all_goods_activity is invalid. Received: " + tag);
                }
                case LAYOUT_ShoppingCarActivityLayout: {
                    if ("layout/shoppingcar_fragment_main_0".equals(tag)) {
                        return new ShoppingCarActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shoppingcar_fragment_main is invalid. Received: " + tag);
                }
                case LAYOUT_ShoppingCarGoodsInfo: {
                    if ("layout/shoppingcar_goods_list_item_layout_0".equals(tag)) {
                        return new ShoppingCarGoodsInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shoppingcar_goods_list_item_layout is invalid. Received: " + tag);
                }
                case LAYOUT_ShoppingCarItem: {
                    if ("layout/shoppingcar_item_0".equals(tag)) {
                        return new ShoppingCarItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shoppingcar_item is invalid. Received: " + tag);
                }
                case LAYOUT_ShoppingCarBinding2: {
                    if ("layout/shoppingcar_main_fragment_0".equals(tag)) {
                        // ShoppingCarBinding2 is constructed directly, unlike the other five
                        // cases, which build BindingImpl classes.
                        return new ShoppingCarBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shoppingcar_main_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root view's tag is checked, and a null tag throws the same
            // RuntimeException as the single-view method.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets 0 up front, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdByTag.tagToLayoutId.get(tag);
        // The null check guards the unboxing, so a tag missing from tagToLayoutId returns 0
        // instead of throwing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        // SparseArray.get returns null for any id other than 0, 1 and 2.
        return BindingVariables.variableNames.get(localizedId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The three mappers cover the data binding base adapters, the shared base module and the
        // mvvmhabit library, so bindings declared in those modules can be found too.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dalvotix.csx.base.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        return result;
    }

    private static class LayoutIdByTag {
        /**
         * The reverse of layoutIdMap's keys: each expected root tag is mapped to its resource
         * layout id. It is filled when the nested class is first used.
         */
        final static HashMap<String, Integer> tagToLayoutId = new HashMap<>(6);

        static {
            tagToLayoutId.put("layout/shopping_car_item_layout_0", R.layout.shopping_car_item_layout);

            tagToLayoutId.put("layout/shoppingcar_all_goods_activity_0", R.layout.shoppingcar_all_goods_activity);

            tagToLayoutId.put("layout/shoppingcar_fragment_main_0", R.layout.shoppingcar_fragment_main);

            tagToLayoutId.put("layout/shoppingcar_goods_list_item_layout_0", R.layout.shoppingcar_goods_list_item_layout);

            tagToLayoutId.put("layout/shoppingcar_item_0", R.layout.shoppingcar_item);

            tagToLayoutId.put("layout/shoppingcar_main_fragment_0", R.layout.shoppingcar_main_fragment);

        }
    }

    private static class BindingVariables {
        /**
         * Index 0 is _all, and 1 and 2 match viewModel and shoppingCar in ShoppingCarTypes.
         */
        final static SparseArray<String> variableNames = new SparseArray<String>(4);

        static {
            variableNames.put(0, "_all");

            variableNames.put(1, "viewModel");

            variableNames.put(2, "shoppingCar");

        }
    }
}
