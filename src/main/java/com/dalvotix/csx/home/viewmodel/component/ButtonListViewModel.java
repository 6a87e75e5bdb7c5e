/*
 * Turns a button component's resources into button item view models, one per resource and in
 * resource order. They sit in an observable list with the layout binding the list adapter uses to
 * draw each button.
 */
package com.dalvotix.csx.home.viewmodel.component;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.HomeR;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ButtonListViewModel extends ComponentViewModel {
    public final ObservableList<ButtonItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<ButtonItemViewModel> itemBinding = ItemBinding.of(HomeConstants.STATE_READY, HomeR.LayoutRes.home_item_btn_txt_layout);

    public ButtonListViewModel(HomeViewModel model, CmsResultResponse.PageComponents components) {
        super(model, components);
        // Items are built once, during construction, after the superclass has stored the
        // component.
        loadItems();
    }

    public void loadItems(){
        // A missing component or resource list leaves the list empty; calling this again appends
        // duplicates, because items is never cleared.
        if (components.get() == null || components.get().resources == null)
            return;

        for (CmsResultResponse.Resources resources : components.get().resources) {
            items.add(new ButtonItemViewModel(this, resources));
        }
    }
}
