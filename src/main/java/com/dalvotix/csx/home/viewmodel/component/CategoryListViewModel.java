/*
 * Drives a tabbed category component: each sub-component becomes a tab title, and the products of
 * the selected tab fill a second list. A tab title calls selectCategory when clicked. That call
 * marks the tab in the shared nav binder and rebuilds the product list, so only the selected tab's
 * products exist at any time.
 */
package com.dalvotix.csx.home.viewmodel.component;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.HomeR;
import com.dalvotix.csx.home.adapter.SelectableItemBinder;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CategoryListViewModel extends ComponentViewModel {
    public final ObservableList<CategoryTitleItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<CategoryTitleItemViewModel> itemBinding = ItemBinding.of(HomeConstants.STATE_READY, HomeR.LayoutRes.home_item_category_title_item_layout);
    public final SelectableItemBinder categoryNav = new SelectableItemBinder();
    public final ObservableList<CategoryItemViewModel> categoryItems = new ObservableArrayList<>();
    public final ItemBinding<CategoryItemViewModel> categoryItemBinding = ItemBinding.of(HomeConstants.STATE_READY, HomeR.LayoutRes.home_item_category_item_layout);

    public CategoryListViewModel(HomeViewModel model, CmsResultResponse.PageComponents components) {
        super(model, components);
        loadCategories();
    }

    private void loadCategories() {
        // Requires a non-null component with at least one sub-component; the first one is selected
        // at start, and an empty list makes get(0) throw.
        for (CmsResultResponse.PageComponents c : components.get().subPageComponents) {
            items.add(new CategoryTitleItemViewModel(this, c));
        }
        selectCategory(components.get().subPageComponents.get(0));
    }

    public void selectCategory(CmsResultResponse.PageComponents component) {
        categoryNav.setSelectedId(component.id);
        // Clearing before refilling replaces the previous tab's products; selecting the same tab
        // again rebuilds fresh item view models.
        categoryItems.clear();
        for (CmsResultResponse.Resources r : component.resources) {
            categoryItems.add(new CategoryItemViewModel(this, r));
        }
    }
}
