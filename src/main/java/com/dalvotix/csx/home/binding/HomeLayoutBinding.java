/*
 * Abstract data-binding base for the home screen layout that exposes its title bar, background
 * image, two round buttons, recycle view, refresh layout and hint text as final view fields, plus
 * a HomeViewModel variable. A concrete subclass finds these views in the inflated layout and hands
 * them to the constructor, which stores each one unchanged.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.base.ui.widget.RoundTextView;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

public abstract class HomeLayoutBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final ImageView backImage;
    public final RoundTextView topButton;
    public final CustomRecycleView recycleView;
    public final RoundTextView bottomButton;
    public final TwinklingRefreshLayout refreshLayout;
    public final TextView hintText;
    protected HomeViewModel viewModel;

    protected HomeLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount
            , CommonTitleBar titleBar
            , ImageView backImage, RoundTextView topButton
            , CustomRecycleView recycleView, RoundTextView bottomButton
            , TwinklingRefreshLayout refreshLayout, TextView hintText) {
        // localFieldCount is passed through as given; it sets how many observable fields the
        // concrete binding can register.
        super(bindingComponent, root_view, localFieldCount);
        this.titleBar = titleBar;
        this.backImage = backImage;
        this.topButton = topButton;
        this.recycleView = recycleView;
        this.bottomButton = bottomButton;
        this.refreshLayout = refreshLayout;
        this.hintText = hintText;
    }
}
