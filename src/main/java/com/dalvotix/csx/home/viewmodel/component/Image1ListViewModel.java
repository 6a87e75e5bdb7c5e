/*
 * Builds a single-image component: one Image1ItemViewModel per resource, in order, held in an
 * observable list with the layout binding for each image row.
 */
package com.dalvotix.csx.home.viewmodel.component;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.HomeR;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class Image1ListViewModel extends ComponentViewModel {
    public final ObservableList<Image1ItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<Image1ItemViewModel> itemBinding = ItemBinding.of(HomeConstants.STATE_READY, HomeR.LayoutRes.home_item_img_1_item_layout);

    public Image1ListViewModel(HomeViewModel model, CmsResultResponse.PageComponents components) {
        super(model, components);
        // Items exist as soon as the constructor returns, because the superclass stores the
        // component first.
        loadItems();
    }

    public void loadItems(){
        // A null component or resource list yields no items; another call appends duplicates.
        if (components.get() == null || components.get().resources == null)
            return;

        for (CmsResultResponse.Resources resources : components.get().resources) {
            items.add(new Image1ItemViewModel(this, resources));
        }
    }
}
