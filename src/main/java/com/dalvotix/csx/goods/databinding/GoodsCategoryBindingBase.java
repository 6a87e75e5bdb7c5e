/*
 * Declares the view references and view-model slot for the goods category layout. A subclass
 * constructor supplies every view once and they stay final, while viewModel is left for the
 * subclass's setViewModel. In GoodsCategoryBinding2, goodsRecycler, categoryRecycler, stvLeft,
 * refreshLayout, leftText, rightText and confirmText receive bound values. noDataContainer,
 * titleMask, categoryTabs, chooseTitle and line are passed in but get none.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.goods.viewmodel.GoodsCategoryViewModel;

public abstract class GoodsCategoryBindingBase extends ViewDataBinding {
    public final FrameLayout noDataContainer;
    public final CustomRecycleView goodsRecycler;
    public final CustomRecycleView categoryRecycler;
    public final SuperTextView stvLeft;
    public final SuperTextView titleMask;
    public final TabLayout categoryTabs;
    public final TwinklingRefreshLayout refreshLayout;
    public final TextView leftText;
    public final TextView rightText;
    public final TextView chooseTitle;
    public final TextView confirmText;
    public final View line;
    /**
     * Null until setViewModel runs; each executeBindings copies it once into a local, so one pass
     * uses a single view model throughout.
     */
    protected GoodsCategoryViewModel viewModel;

    /**
     * localFieldCount is passed to ViewDataBinding and sets how many observables the subclass can
     * register by id; GoodsCategoryBinding2 passes 4.
     */
    protected GoodsCategoryBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout noDataContainer, CustomRecycleView goodsRecycler, CustomRecycleView categoryRecycler, SuperTextView stvLeft, SuperTextView titleMask, TabLayout categoryTabs, TwinklingRefreshLayout refreshLayout, TextView leftText, TextView rightText, TextView chooseTitle, TextView confirmText, View line) {
        super(bindingComponent, root, localFieldCount);
        this.noDataContainer = noDataContainer;
        this.goodsRecycler = goodsRecycler;
        this.categoryRecycler = categoryRecycler;
        this.stvLeft = stvLeft;
        this.titleMask = titleMask;
        this.categoryTabs = categoryTabs;
        this.refreshLayout = refreshLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.chooseTitle = chooseTitle;
        this.confirmText = confirmText;
        this.line = line;
    }
}
