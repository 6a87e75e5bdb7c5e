/*
 * Groups a three-column image component into rows: each Image3ItemViewModel gets the full resource
 * list plus the start index of its group of three.
 */
package com.dalvotix.csx.home.viewmodel.component;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.HomeR;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class Image3ListViewModel extends ComponentViewModel {
    public ObservableList<Image3ItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<Image3ItemViewModel> itemBinding = ItemBinding.of(HomeConstants.STATE_READY, HomeR.LayoutRes.home_item_img_3_item_layout);

    public Image3ListViewModel(HomeViewModel model, CmsResultResponse.PageComponents components) {
        super(model, components);
        loadItems();
    }

    public void loadItems() {
        // No component or resources means no rows; calling this again adds all the rows a second
        // time.
        if (components.get() == null || components.get().resources == null)
            return;

        // one item per complete group of three resources, positioned at the group's first index
        for (int i = 0; i < components.get().resources.size(); i++) {
            // This is true at i = 2, 5, 8 and so on, which gives positions 0, 3, 6. With 7
            // resources, rows start at 0 and 3, and the seventh resource gets no row.
            if ((i + 1) % 3 == 0)
                items.add(new Image3ItemViewModel(this, components.get().resources, i - 2));
        }
    }
}
