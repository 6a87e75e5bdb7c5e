/*
 * Groups a two-column image component into rows: each Image2ItemViewModel gets the full resource
 * list plus the start index of its pair.
 */
package com.dalvotix.csx.home.viewmodel.component;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.HomeR;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class Image2ListViewModel extends ComponentViewModel {
    public ObservableList<Image2ItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<Image2ItemViewModel> itemBinding = ItemBinding.of(HomeConstants.STATE_READY, HomeR.LayoutRes.home_item_img_2_item_layout);

    public Image2ListViewModel(HomeViewModel model, CmsResultResponse.PageComponents components) {
        super(model, components);
        loadItems();
    }

    public void loadItems() {
        // No component or resources means no rows; calling this again adds all the rows a second
        // time.
        if (components.get() == null || components.get().resources == null)
            return;

        // one item per complete pair of resources, positioned at the pair's first index
        for (int i = 0; i < components.get().resources.size(); i++) {
            // This is true at i = 1, 3, 5 and so on, which gives positions 0, 2, 4. With 5
            // resources, rows start at 0 and 2, and the fifth resource gets no row.
            if ((i + 1) % 2 == 0)
                items.add(new Image2ItemViewModel(this, components.get().resources, i-1));
        }
    }
}
