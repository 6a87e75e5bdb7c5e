/*
 * Holds the view references and the view model slot for a form with name and mobile inputs, an
 * address SuperTextView, two labels and a default CheckBox. A subclass looks the views up and
 * passes them to the constructor, which stores each one in a public final field. The subclass
 * assigns viewModel and reads it while binding.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.viewmodel.ModifyConsigneeViewModel;

public abstract class ModifyConsigneeBaseBinding extends ViewDataBinding {

    // bind
    protected ModifyConsigneeViewModel viewModel;

    // views
    public final CommonTitleBar titleBar;
    public final CardView consigneeCard;
    public final EditText nameInput;
    public final EditText mobileInput;
    public final SuperTextView addressText;
    public final TextView mobileLabel;
    public final TextView nameLabel;
    public final CheckBox defaultCheckBox;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, which sizes its observable listener slots
     * from it. Each view argument lands in the field at the same position, so callers must keep
     * this order: for example tvMobile becomes mobileLabel and tvName becomes nameLabel.
     */
    protected ModifyConsigneeBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CommonTitleBar ctbTitle
            , CardView cvConsigneeContainer
            , EditText etName
            , EditText etMobile
            , SuperTextView stvAddress
            , TextView tvMobile
            , TextView tvName
            , CheckBox cbDefault
            ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = ctbTitle;
        this.consigneeCard = cvConsigneeContainer;
        this.nameInput = etName;
        this.mobileInput = etMobile;
        this.addressText = stvAddress;
        this.mobileLabel = tvMobile;
        this.nameLabel = tvName;
        this.defaultCheckBox = cbDefault;
    }
}
