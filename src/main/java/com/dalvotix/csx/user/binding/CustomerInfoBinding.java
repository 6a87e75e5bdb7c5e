/*
 * Binds the customer-info section to a MineViewModel. It watches the view model's userBean and
 * currentSap observable fields and writes nickname (or name), telephone, sub-customer name and
 * sub-customer code into four text views. Setters and field-change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * re-reads only the groups they select. Bit 0x1 marks userBean, 0x2 currentSap, 0x4 a new view
 * model and 0x8 a full invalidation, so mask 0xd selects the user group and 0xe the customer
 * group.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.base.bean.UserBean;
import com.dalvotix.csx.base.bean.response.CurrentSapResponse;
import com.dalvotix.csx.user.DataBindingIds;
import com.dalvotix.csx.user.UserResources;
import com.dalvotix.csx.user.viewmodel.MineViewModel;

public class CustomerInfoBinding extends MineCustomerInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Slots 5 to 10 of the 11-entry bindings array are filled by view id from this map. Slots
        // 0 to 4 hold the root and the views mapBindings finds by their binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(UserResources.ViewIds.tv_my_info_label, 5);
        viewsWithIds.put(UserResources.ViewIds.v_my_info_line_h, 6);
        viewsWithIds.put(UserResources.ViewIds.tv_customer_nums_label, 7);
        viewsWithIds.put(UserResources.ViewIds.tv_customer_name_label, 8);
        viewsWithIds.put(UserResources.ViewIds.tv_customer_mobile_name_label, 9);
        viewsWithIds.put(UserResources.ViewIds.tv_customer_mobile_label, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with the
     * single full-rebind bit 0x8.
     */
    private long dirtyFlags = -1L;

    public CustomerInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the bindings array size, indices 0 to 10, which the private constructor below
        // casts into the base class view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private CustomerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching registration ids 0 (userBean) and
        // 1 (currentSap) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (View) bindings[6]
        );

        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        this.rootLayout.setTag(null);

        this.nicknameView.setTag(null);
        this.telephoneView.setTag(null);
        this.sapSubCusNameView.setTag(null);
        this.sapSubCusCodeView.setTag(null);

        setRootTag(root);
        // Forces a first bind, so the four text views are filled even before a view model is set;
        // with a null view model they receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending partial bits collapse into one full
                // rebind. 0x8 falls inside both masks 0xd and 0xe.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, so the caller can tell this
        // binding did not take the variable.
        boolean variableSet = true;
        if (DataBindingIds.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both masks 0xd and 0xe, so a new view model re-reads and
            // re-registers both observed fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.viewModel);
        // requestRebind schedules executeBindings rather than running it, so several changes made
        // before the next pass share one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Returning true
        // asks for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((ObservableField<UserBean>) object, fieldId);
            case 1 :
                return onChangeViewModelSapCustomer((ObservableField<CurrentSapResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(ObservableField<UserBean> ViewModelUser, int fieldId) {
        // Only a change reported for the whole field (DataBindingIds.all), as ObservableField.set
        // produces, marks the user group dirty; any other property id is ignored.
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSapCustomer(ObservableField<CurrentSapResponse> ViewModelSapCustomer, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are written then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelUserGetName = null;
        java.lang.String viewModelSapCustomerSapSubCusCode = null;
        java.lang.String viewModelUserGetNickname = null;
        com.dalvotix.csx.user.viewmodel.MineViewModel viewModel = this.viewModel;
        java.lang.String viewModelUserGetTelephone = null;
        com.dalvotix.csx.base.bean.response.CurrentSapResponse viewModelSapCustomerGet = null;
        com.dalvotix.csx.base.bean.UserBean viewModelUserGet = null;
        java.lang.String viewModelSapCustomerSapSubCusName = null;
        boolean viewModelUserGetNicknameIsEmpty = false;
        java.lang.String viewModelUserGetNicknameViewModelUserGetName = null;

        // 0xf covers all four input bits. The 0x10 and 0x20 bits added below are only set inside
        // this block.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    ObservableField<UserBean> viewModelUser = null;
                    if (viewModel != null) {
                        // read viewModel.userBean
                        viewModelUser = viewModel.userBean;
                    }
                    // Re-registering on every pass moves the listener to the current view model's
                    // userBean, or drops it when the view model is null.
                    updateRegistration(0, viewModelUser);
                    if (viewModelUser != null) {
                        viewModelUserGet = viewModelUser.get();
                    }

                if(viewModelUserGet != null) {
                    // read viewModel.userBean.nickname
                    viewModelUserGetNickname = viewModelUserGet.nickname;
                    // read viewModel.userBean.telephone
                    viewModelUserGetTelephone = viewModelUserGet.telephone;
                }
                    // read TextUtils.isEmpty(viewModel.userBean.nickname)
                    viewModelUserGetNicknameIsEmpty = TextUtils.isEmpty(viewModelUserGetNickname);
                // Example: a null or empty nickname sets 0x20, so the block further down reads
                // name and nicknameView shows the name. A non-empty nickname sets 0x10, and name
                // is not read.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelUserGetNicknameIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // Example: if only currentSap changed, flags are 0x2. Since 0x2 & 0xd is 0, the user
            // group is skipped and only this block and the last setText pair run.
            if ((dirtyFlags & 0xeL) != 0) {

                    ObservableField<CurrentSapResponse> viewModelSapCustomer = null;
                    if (viewModel != null) {
                        // read viewModel.currentSap
                        viewModelSapCustomer = viewModel.currentSap;
                    }
                    // Uses local id 1, so currentSap changes reach onChangeViewModelSapCustomer.
                    updateRegistration(1, viewModelSapCustomer);
                    if (viewModelSapCustomer != null) {
                        viewModelSapCustomerGet = viewModelSapCustomer.get();
                    }
                    // A null currentSap value leaves both strings null, which clears the two
                    // customer text views.
                    if(viewModelSapCustomerGet != null) {
                        // read viewModel.currentSap.sapSubCusName
                        viewModelSapCustomerSapSubCusName = viewModelSapCustomerGet.sapSubCusName;
                        // read viewModel.currentSap.sapSubCusCode
                        viewModelSapCustomerSapSubCusCode = viewModelSapCustomerGet.sapSubCusCode;
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // viewModelUserGet is null when this pass skipped the user group, but 0x20 is only set
            // when that group ran, so the read sees the current user.
            if (viewModelUserGet != null) {
                // read viewModel.userBean.name
                viewModelUserGetName = viewModelUserGet.name;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // the name stands in for an empty nickname
            viewModelUserGetNicknameViewModelUserGetName = ((viewModelUserGetNicknameIsEmpty) ? (viewModelUserGetName) : (viewModelUserGetNickname));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Each view group is written only when its mask matched, so views of the other group
            // keep their current text.
            TextViewBindingAdapter.setText(this.nicknameView, viewModelUserGetNicknameViewModelUserGetName);
            TextViewBindingAdapter.setText(this.telephoneView, viewModelUserGetTelephone);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.sapSubCusNameView, viewModelSapCustomerSapSubCusName);
            TextViewBindingAdapter.setText(this.sapSubCusCodeView, viewModelSapCustomerSapSubCusCode);
        }
    }
}
