/*
 * Abstract base that keeps the five views of the service layout as public final fields, together
 * with a BaseViewModel slot. The constructor forwards localFieldCount to ViewDataBinding and
 * stores each view unchanged.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * user_activity_service 布局的绑定基类
 */
public abstract class ServiceBindingBase extends ViewDataBinding {
    public final RelativeLayout serviceRow;
    public final View titleView;
    public final TextView privateContractText;
    public final TextView serviceContractText;
    public final View serviceLine;

    /**
     * Written by subclasses such as ActivityServiceBinding.setViewModel. Null until one of them
     * sets it.
     */
    protected BaseViewModel viewModel;

    protected ServiceBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout serviceRow
        , View titleView
        , TextView privateContractText
        , TextView serviceContractText
        , View serviceLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.serviceRow = serviceRow;
        this.titleView = titleView;
        this.privateContractText = privateContractText;
        this.serviceContractText = serviceContractText;
        this.serviceLine = serviceLine;
    }
}
