/*
 * Builds the horizontal goods strip: one GoodsHorizontalItemViewModel per resource, in resource
 * order, held in an observable list bound to the horizontal item layout.
 */
package com.dalvotix.csx.home.viewmodel.component;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.HomeR;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GoodsHorizontalListViewModel extends ComponentViewModel {
    public final ObservableList<GoodsHorizontalItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<GoodsHorizontalItemViewModel> itemBinding = ItemBinding.of(HomeConstants.STATE_READY, HomeR.LayoutRes.home_item_goods_h_item_layout);

    public GoodsHorizontalListViewModel(HomeViewModel model, CmsResultResponse.PageComponents components) {
        super(model, components);
        loadItems();
    }

    public void loadItems(){
        // A null component or resource list leaves the strip empty; a second call appends a second
        // copy, because items is never cleared.
        if (components.get() == null || components.get().resources == null)
            return;

        for (CmsResultResponse.Resources resources : components.get().resources) {
            // Each item reads the login state as it is built, so price visibility reflects the
            // session at construction time.
            items.add(new GoodsHorizontalItemViewModel(this, resources));
        }
    }
}
