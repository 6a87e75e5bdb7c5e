/*
 * Abstract base for the first store-registration layout's binding, holding final references to its
 * two text inputs, its labels and action texts, and its divider views, plus a slot for the view
 * model. The constructor only stores the views it is given. Subclasses decide which inflated view
 * goes into which field, and they assign and read the view model.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotix.csx.sign.viewmodel.RegStoreInfo1ViewModel;

public abstract class RegStoreInfo1Binding extends ViewDataBinding {
    /**
     * Stays null until the subclass setter runs; the subclass rebind reads it and leaves its
     * commands null when it is unset.
     */
    protected RegStoreInfo1ViewModel regStoreInfo1ViewModel;
    public final EditText etInputStoreAddressDetail;
    public final EditText etInputStoreName;
    public final TextView tvLocation;
    public final TextView tvLoginTitle;
    public final TextView tvReceivingAddressName;
    public final TextView tvNext;
    public final TextView tvStoreAddressDetailName;
    public final TextView tvStoreName;
    public final TextView tvHint;
    public final View vStoreAddressDetailLine;
    public final View vStoreAddressLine;
    public final View vStoreNameLine;

    protected RegStoreInfo1Binding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etInputStoreAddressDetail, EditText etInputStoreName, TextView tvLocation
        , TextView tvLoginTitle, TextView tvReceivingAddressName, TextView tvNext
        , TextView tvStoreAddressDetailName, TextView tvStoreName, TextView tvHint
        , View vStoreAddressDetailLine, View vStoreAddressLine, View vStoreNameLine) {
        // Only the local field count goes to the superclass; unlike the login base, nothing is
        // registered here as a contained binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputStoreAddressDetail = etInputStoreAddressDetail;
        this.etInputStoreName = etInputStoreName;
        this.tvLocation = tvLocation;
        this.tvLoginTitle = tvLoginTitle;
        this.tvReceivingAddressName = tvReceivingAddressName;
        this.tvNext = tvNext;
        this.tvStoreAddressDetailName = tvStoreAddressDetailName;
        this.tvStoreName = tvStoreName;
        this.tvHint = tvHint;
        this.vStoreAddressDetailLine = vStoreAddressDetailLine;
        this.vStoreAddressLine = vStoreAddressLine;
        this.vStoreNameLine = vStoreNameLine;
    }

}
