/*
 * Abstract base for the customer-info section binding. It holds the section's root and ten views
 * as final fields, supplied once by a subclass constructor, plus the MineViewModel a subclass
 * binds from. CustomerInfoBinding fills these from its mapBindings array and writes text only into
 * nicknameView, telephoneView, sapSubCusNameView and sapSubCusCodeView.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.user.viewmodel.MineViewModel;

public abstract class MineCustomerInfoBaseBinding extends ViewDataBinding{

    @NonNull
    public final ConstraintLayout rootLayout;

    //个人信息
    @NonNull
    public final TextView customerNumsView;
    @NonNull
    public final TextView nameLabelView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView telephoneView;

    @NonNull
    public final TextView nameTitleView;
    @NonNull
    public final TextView sapSubCusNameView;
    @NonNull
    public final TextView mobileTitleView;
    @NonNull
    public final TextView sapSubCusCodeView;
    @NonNull
    public final TextView mobileLabelView;
    @NonNull
    public final View dividerView;


    // variables

    protected MineViewModel viewModel;


    /**
     * localFiledCount is handed to ViewDataBinding as the number of observed fields;
     * CustomerInfoBinding passes 2.
     */
    protected MineCustomerInfoBaseBinding(DataBindingComponent bindingComponent, View root, int localFiledCount
            ,ConstraintLayout rootLayout
            ,TextView customerNumsView,TextView nameLabelView,TextView nicknameView,TextView telephoneView,TextView nameTitleView
            ,TextView sapSubCusNameView,TextView mobileTitleView,TextView sapSubCusCodeView,TextView mobileLabelView,View dividerView){
        super(bindingComponent, root, localFiledCount);
        this.rootLayout = rootLayout;
        this.customerNumsView = customerNumsView;
        this.nameLabelView = nameLabelView;
        this.nicknameView = nicknameView;
        this.telephoneView = telephoneView;

        this.nameTitleView = nameTitleView;
        this.sapSubCusNameView = sapSubCusNameView;
        this.mobileTitleView = mobileTitleView;
        this.sapSubCusCodeView = sapSubCusCodeView;
        this.mobileLabelView = mobileLabelView;
        this.dividerView = dividerView;
    }
    /**
     * CustomerInfoBinding's implementation stores the model, marks bit 0x4 dirty and requests a
     * rebind rather than binding at once.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
