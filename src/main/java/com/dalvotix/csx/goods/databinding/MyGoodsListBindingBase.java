/*
 * Abstract binding base for the goods list screen. Its constructor stores the located views (list,
 * tabs, refresh layout, no-data views and title mask) in public final fields for callers to use
 * directly. Binding logic and the view model slot are left to a subclass such as
 * MyGoodsListBindingImpl.
 */
package com.dalvotix.csx.goods.databinding;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.goods.viewmodel.MyGoodsListViewModel;

public abstract class MyGoodsListBindingBase extends android.databinding.ViewDataBinding {
    public final android.widget.FrameLayout noDataContainer;
    public final com.dalvotix.csx.base.ui.widget.CustomRecycleView categoryList;
    public final com.coorchice.library.SuperTextView titleMask;
    public final android.support.design.widget.TabLayout categoryTabs;
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;
    public final android.widget.TextView noDataText;
    public final android.widget.TextView chooseCategoryTitle;

    /**
     * Assigned by MyGoodsListBindingImpl.setViewModel and read on each of its binding passes.
     */
    protected MyGoodsListViewModel mViewModel;

    /**
     * localFieldCount gives the number of observable slots the subclass registers, 3 in
     * MyGoodsListBindingImpl. Each view argument is kept unchanged in its field.
     */
    protected MyGoodsListBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout noDataContainer, CustomRecycleView categoryList, SuperTextView titleMask, TabLayout categoryTabs, TwinklingRefreshLayout refreshLayout, TextView noDataText, TextView chooseCategoryTitle) {
        super(bindingComponent, root, localFieldCount);
        this.noDataContainer = noDataContainer;
        this.categoryList = categoryList;
        this.titleMask = titleMask;
        this.categoryTabs = categoryTabs;
        this.refreshLayout = refreshLayout;
        this.noDataText = noDataText;
        this.chooseCategoryTitle = chooseCategoryTitle;
    }
}
