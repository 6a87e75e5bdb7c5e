/*
 * One tab title of a category list, holding its sub-component and a click command that asks the
 * parent list to switch to this tab.
 */
package com.dalvotix.csx.home.viewmodel.component;

import android.databinding.ObservableField;

import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

import me.goldze.mvvmhabit.base.e_2;
import me.goldze.mvvmhabit.binding.a.a_2;
import me.goldze.mvvmhabit.binding.a.b_2;

public class CategoryTitleItemViewModel extends e_2<HomeViewModel> {
    public ObservableField<CmsResultResponse.PageComponents> components = new ObservableField<>();
    public CategoryListViewModel parent;
    /**
     * This field initializer runs before the constructor assigns parent, but parent and components
     * are read only when the title is clicked, and by then both are set.
     */
    public b_2 clickCommand = new b_2(new a_2() {
        @Override
        public void call() {
            parent.selectCategory(components.get());
        }
    });

    public CategoryTitleItemViewModel(CategoryListViewModel parent, CmsResultResponse.PageComponents components) {
        super(parent.getModel());
        this.parent = parent;
        this.components.set(components);
    }
}
