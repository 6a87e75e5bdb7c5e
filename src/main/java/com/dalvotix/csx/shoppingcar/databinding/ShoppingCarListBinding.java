/*
 * Declares the view references and view model slot for a shopping car list layout: a title bar, a
 * refresh layout, a custom recycler view, a no-data container, a ViewSwitcher, and price and
 * action text views. Each field is final and assigned once in the constructor, in parameter order.
 * The protected viewModel holds a ShoppingCarViewModel for a subclass to bind.
 */
package com.dalvotix.csx.shoppingcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarViewModel;

public abstract class ShoppingCarListBinding extends ViewDataBinding {
    public final CommonTitleBar titleBar;
    public final FrameLayout noDataContainer;
    public final CustomRecycleView recyclerView;
    public final TwinklingRefreshLayout refreshLayout;
    public final TextView tvShopingcarBottom;
    public final TextView tvShoppingcarPrePrice;
    public final TextView tvShoppingcarPrePriceCon;
    public final TextView tvShoppingcarHuiPriceCon;
    public final TextView tvSelectAll;
    public final TextView tvDelete;
    public final TextView tvCollection;
    public final TextView tvEmptyHint;
    public final ViewSwitcher viewSwitcher;

    /**
     * Starts out null, since the constructor does not set it. Nothing in this class reads it.
     */
    protected ShoppingCarViewModel viewModel;

    /**
     * The thirteen view parameters map one-to-one, in order, onto the public fields. Two TextViews
     * passed in swapped order would still compile and silently attach the wrong view to a field.
     */
    protected ShoppingCarListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     CommonTitleBar titleBar, FrameLayout noDataContainer, CustomRecycleView recyclerView, TwinklingRefreshLayout refreshLayout, TextView tvShopingcarBottom, TextView tvShoppingcarPrePrice
            , TextView tvShoppingcarPrePriceCon, TextView tvShoppingcarHuiPriceCon, TextView tvSelectAll, TextView tvDelete, TextView tvCollection, TextView tvEmptyHint, ViewSwitcher viewSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.noDataContainer = noDataContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvShopingcarBottom = tvShopingcarBottom;
        this.tvShoppingcarPrePrice = tvShoppingcarPrePrice;
        this.tvShoppingcarPrePriceCon = tvShoppingcarPrePriceCon;
        this.tvShoppingcarHuiPriceCon = tvShoppingcarHuiPriceCon;
        this.tvSelectAll = tvSelectAll;
        this.tvDelete = tvDelete;
        this.tvCollection = tvCollection;
        this.tvEmptyHint = tvEmptyHint;
        this.viewSwitcher = viewSwitcher;
    }
}
