/*
 * Abstract binding for a layout with a title bar, a scrollable content area, four included
 * layouts, and a set of image, text and divider views, plus a MineViewModel slot for subclasses.
 * The constructor stores each view it receives as a public final field. It also registers the four
 * included bindings as contained in this one. It reads and writes nothing on the views.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.user.viewmodel.MineViewModel;

/**
 * 我的  Fragment
 */
public abstract class MineFragmentBindingBase extends ViewDataBinding {
    public final CommonTitleBar titleBar;
    public final ConstraintLayout contentLayout;
    public final MineCustomerInfoBaseBinding headerInfo;
    public final HelpCenterBaseBinding orderStatus;
    public final MineToolsBaseBinding serviceEntries;
    public final AbstractHelpCenterBinding toolsPanel;
    public final ImageView avatarImage;
    public final ImageView settingsImage;
    public final NestedScrollView scrollView;
    public final TextView nameText;
    public final TextView sapCustomerNameText;
    public final TextView levelText;
    public final TextView vipLabelText;
    public final TextView couponText;
    public final TextView balanceText;
    public final View topDivider;
    public final View bottomDivider;

    /**
     * Protected so that subclasses can assign it. This constructor leaves it null.
     */
    protected MineViewModel viewModel;

    /**
     * Arguments are stored in field order, with two exceptions: the phoneText argument becomes
     * sapCustomerNameText and pointsText becomes vipLabelText. Callers must pass those views in
     * these positions.
     */
    protected MineFragmentBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommonTitleBar titleBar
        , ConstraintLayout contentLayout
        , MineCustomerInfoBaseBinding headerInfo
        , HelpCenterBaseBinding orderStatus
        , MineToolsBaseBinding serviceEntries
        , AbstractHelpCenterBinding toolsPanel
        , ImageView avatarImage
        , ImageView settingsImage
        , NestedScrollView scrollView
        , TextView nameText
        , TextView phoneText
        , TextView levelText
        , TextView pointsText
        , TextView couponText
        , TextView balanceText
        , View topDivider
        , View bottomDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.headerInfo = headerInfo;
        // setContainedBinding follows each included binding right after it is stored, so
        // headerInfo, orderStatus, serviceEntries and toolsPanel are each marked as contained in
        // this binding.
        setContainedBinding(this.headerInfo);
        this.orderStatus = orderStatus;
        setContainedBinding(this.orderStatus);
        this.serviceEntries = serviceEntries;
        setContainedBinding(this.serviceEntries);
        this.toolsPanel = toolsPanel;
        setContainedBinding(this.toolsPanel);
        this.avatarImage = avatarImage;
        this.settingsImage = settingsImage;
        this.scrollView = scrollView;
        this.nameText = nameText;
        this.sapCustomerNameText = phoneText;
        this.levelText = levelText;
        this.vipLabelText = pointsText;
        this.couponText = couponText;
        this.balanceText = balanceText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
