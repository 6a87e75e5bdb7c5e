/*
 * Abstract binding base that keeps the title view, tab layout and view pager given by a subclass
 * in public final fields, and leaves a GoodsOftenShoppingListViewModel slot for that subclass to
 * set.
 */
package com.dalvotix.csx.goods.databinding;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.goods.viewmodel.GoodsOftenShoppingListViewModel;

public abstract class OftenShoppingListBindingBase extends android.databinding.ViewDataBinding {
    public final com.coorchice.library.SuperTextView stvTitle;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * Assigned by OftenShoppingListBindingImpl.setViewModel and read when it binds.
     */
    protected GoodsOftenShoppingListViewModel mViewModel;

    protected OftenShoppingListBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, SuperTextView stvTitle, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.stvTitle = stvTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
