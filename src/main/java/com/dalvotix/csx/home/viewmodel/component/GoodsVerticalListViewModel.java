/*
 * Builds the vertical goods list component by wrapping each resource in a
 * GoodsVerticalItemViewModel. The items are kept in an observable list along with the item layout
 * the adapter binds.
 */
package com.dalvotix.csx.home.viewmodel.component;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.HomeR;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GoodsVerticalListViewModel extends ComponentViewModel {
    public final ObservableList<GoodsVerticalItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<GoodsVerticalItemViewModel> itemBinding = ItemBinding.of(HomeConstants.STATE_READY, HomeR.LayoutRes.home_item_goods_v_item_layout);

    public GoodsVerticalListViewModel(HomeViewModel model, CmsResultResponse.PageComponents components) {
        super(model, components);
        // Loading happens in the constructor, so the list is complete before any view binds to it.
        loadItems();
    }

    public void loadItems(){
        // Without a component or resources the list stays empty; repeated calls append items
        // rather than replace them.
        if (components.get() == null || components.get().resources == null)
            return;

        for (CmsResultResponse.Resources resources : components.get().resources) {
            items.add(new GoodsVerticalItemViewModel(this, resources));
        }
    }
}
