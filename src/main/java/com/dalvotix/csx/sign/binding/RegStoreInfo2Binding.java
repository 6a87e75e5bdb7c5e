/*
 * Abstract base for the second store-registration layout's binding: it keeps final references to
 * two text inputs, several labels and action texts, and three divider views, plus a protected
 * view-model slot. Its constructor only stores what it receives. Mapping inflated views to fields,
 * and all handling of the view model, are left to subclasses.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotix.csx.sign.viewmodel.RegStoreInfo2ViewModel;

public abstract class RegStoreInfo2Binding extends ViewDataBinding {
    /**
     * Null until the subclass setter assigns it; while it is null, the subclass rebind passes null
     * commands to its views.
     */
    protected RegStoreInfo2ViewModel regStoreInfo2ViewModel;
    public final EditText etInputInvitationCode;
    public final EditText etInputYourName;
    public final TextView tvBusinessCategoryName;
    public final TextView tvCategory;
    public final TextView tvRegStoreTitle;
    public final TextView tvUploadFace;
    public final TextView tvSaleInvitationCodeTitle;
    public final TextView tvHint;
    public final TextView tvYourName;
    public final View vBusinessCategoryLine;
    public final View vStoreAddressDetailLine;
    public final View vYourNameLine;

    protected RegStoreInfo2Binding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etInputInvitationCode, EditText etInputYourName, TextView tvBusinessCategoryName
        , TextView tvCategory, TextView tvRegStoreTitle, TextView tvUploadFace
        , TextView tvSaleInvitationCodeTitle, TextView tvHint, TextView tvYourName
        , View vBusinessCategoryLine, View vStoreAddressDetailLine, View vYourNameLine) {
        // Only the local field count reaches the superclass; there is no included binding to
        // register as a child here.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputInvitationCode = etInputInvitationCode;
        this.etInputYourName = etInputYourName;
        this.tvBusinessCategoryName = tvBusinessCategoryName;
        this.tvCategory = tvCategory;
        this.tvRegStoreTitle = tvRegStoreTitle;
        this.tvUploadFace = tvUploadFace;
        this.tvSaleInvitationCodeTitle = tvSaleInvitationCodeTitle;
        this.tvHint = tvHint;
        this.tvYourName = tvYourName;
        this.vBusinessCategoryLine = vBusinessCategoryLine;
        this.vStoreAddressDetailLine = vStoreAddressDetailLine;
        this.vYourNameLine = vYourNameLine;
    }

}
