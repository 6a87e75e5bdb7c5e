/*
 * Abstract base for the help-center section binding. It holds six views handed in once by a
 * subclass constructor and a MineViewModel that subclasses bind from, leaving only setViewModel
 * abstract.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.user.viewmodel.MineViewModel;

public abstract class HelpCenterBaseBinding extends ViewDataBinding{

    //帮助中心
    public final TextView titleView;
    public final View dividerView;
    public final TextView customerServiceView;
    public final TextView itemOneView;
    public final TextView itemTwoView;
    public final View dividerBottomView;

    // variables

    protected MineViewModel viewModel;


    /**
     * localFiledCount goes to ViewDataBinding as the number of observable fields the subclass
     * registers; HelpCenterBinding passes 0.
     */
    protected HelpCenterBaseBinding(DataBindingComponent bindingComponent, View root, int localFiledCount
            ,TextView titleView,View dividerView, TextView customerServiceView, TextView itemOneView
            , TextView itemTwoView,View dividerBottomView){
        super(bindingComponent, root, localFiledCount);
        this.titleView = titleView;
        this.dividerView = dividerView;

        this.customerServiceView = customerServiceView;
        this.itemOneView = itemOneView;
        this.itemTwoView = itemTwoView;
        this.dividerBottomView = dividerBottomView;
    }

    public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
