/*
 * Abstract base for a MineViewModel-driven section binding with a root layout, text views, two
 * SuperTextView views, a divider and a ViewStubProxy. All of these are final fields passed in once
 * by a subclass constructor. A subclass receives its view model through setViewModel and binds
 * from it.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.user.viewmodel.MineViewModel;

public abstract class MineToolsBaseBinding extends ViewDataBinding{

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView accountView;
    @NonNull
    public final TextView balanceView;
    @NonNull
    public final TextView couponView;
    @NonNull
    public final TextView settingView;
    @NonNull
    public final TextView helpView;
    @NonNull
    public final SuperTextView supportSuperTextView;

    public final View dividerView;
    public final TextView titleTextView;
    public final TextView contentView;
    public final TextView detailView;
    public final SuperTextView actionSuperTextView;
    /**
     * A ViewStubProxy wraps a ViewStub, so the switch layout's view exists only after the stub is
     * inflated. Code must go through the proxy rather than assume a view is present.
     */
    public final ViewStubProxy switchView;


    // variables

    protected MineViewModel viewModel;


    /**
     * localFiledCount is passed to ViewDataBinding as the number of observable fields the subclass
     * registers.
     */
    protected MineToolsBaseBinding(DataBindingComponent bindingComponent, View root, int localFiledCount
            ,ConstraintLayout rootLayout
            ,TextView nameView,TextView phoneView,TextView accountView,TextView balanceView,TextView couponView,TextView settingView,TextView helpView
            ,SuperTextView supportSuperTextView,View dividerView,TextView titleTextView,TextView contentView,TextView detailView
            ,SuperTextView actionSuperTextView,ViewStubProxy switchView){
        super(bindingComponent, root, localFiledCount);
        this.rootLayout = rootLayout;

        this.nameView = nameView;
        this.phoneView = phoneView;
        this.accountView = accountView;
        this.balanceView = balanceView;
        this.couponView = couponView;
        this.settingView = settingView;
        this.helpView = helpView;
        this.supportSuperTextView = supportSuperTextView;

        this.dividerView = dividerView;
        this.titleTextView = titleTextView;
        this.contentView = contentView;
        this.detailView = detailView;
        this.actionSuperTextView = actionSuperTextView;
        this.switchView = switchView;
    }

    /**
     * MineBinding calls setViewModel on its included bindings on each view-model change or full
     * invalidation, before it executes them.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
