/*
 * Binds the "mine" screen to a MineViewModel. It writes the voucher count, credit balance,
 * sub-customer name and VIP label into text views, switches four areas between VISIBLE and GONE by
 * vipFlag, attaches two commands, and passes the view model to four included layout bindings.
 * Field callbacks and setters only OR bits into dirtyFlags. executeBindings snapshots those bits
 * and runs just the groups whose mask matches; each mask joins one field bit with 0x200 (new view
 * model) and 0x400 (full invalidation). It ends by running the included bindings in the same pass.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.base.bean.response.CurrentSapResponse;
import com.dalvotix.csx.base.bean.response.ShopUserInfoResultResponse;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.user.DataBindingIds;
import com.dalvotix.csx.user.UserResources;
import com.dalvotix.csx.user.viewmodel.MineViewModel;

public class MineBinding extends MineFragmentBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // 20 slots. setIncludes says the view in slot 1 contains the four included layouts, whose
        // bindings land in slots 8 to 11 in the order the names are listed.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(1, new String[]{"user_include_my_order", "user_include_help_center", "user_include_tools", "user_include_customer_info"}, new int[]{8, 9, 10, 11}, new int[]{UserResources.LayoutIds.user_include_my_order, UserResources.LayoutIds.user_include_help_center, UserResources.LayoutIds.user_include_tools, UserResources.LayoutIds.user_include_customer_info});
        viewsWithIds = new SparseIntArray();
        // Slots 12 to 19 are found by view id; the other slots hold the root and the views located
        // by binding tag.
        viewsWithIds.put(UserResources.ViewIds.nsv_container, 12);
        viewsWithIds.put(UserResources.ViewIds.v_head_bg, 13);
        viewsWithIds.put(UserResources.ViewIds.iv_avatar, 14);
        viewsWithIds.put(UserResources.ViewIds.iv_icon_setting, 15);
        viewsWithIds.put(UserResources.ViewIds.tv_coupon_title, 16);
        viewsWithIds.put(UserResources.ViewIds.v_finance_line_v, 17);
        viewsWithIds.put(UserResources.ViewIds.tv_credit_balance_title, 18);
        viewsWithIds.put(UserResources.ViewIds.ctb_title, 19);
    }

    // views
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final View dividerView;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x400.
     */
    private long dirtyFlags = -1L;

    public MineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed local fields, ids 0 to 8, matching the cases of onFieldChange.
        super(bindingComponent, root, 9
                , (CommonTitleBar) bindings[19]
                , (ConstraintLayout) bindings[4]
                , (MineCustomerInfoBaseBinding) bindings[11]
                , (HelpCenterBaseBinding) bindings[9]
                , (MineToolsBaseBinding) bindings[8]
                , (AbstractHelpCenterBinding) bindings[10]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (NestedScrollView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[18]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[17]
                , (View) bindings[13]
        );
        this.contentLayout.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.dividerView = (View) bindings[6];
        this.dividerView.setTag(null);
        this.couponText.setTag(null);
        this.balanceText.setTag(null);
        this.sapCustomerNameText.setTag(null);
        this.vipLabelText.setTag(null);
        setRootTag(root);
        // invalidateAll also invalidates the four included bindings, so the first pass fills them
        // as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every group mask below (0x601, 0x602, 0x600, 0x604, 0x640,
                // 0x680), so a full invalidation redoes every group.
                dirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately for a
        // full rebind to reach their views.
        serviceEntries.invalidateAll();
        orderStatus.invalidateAll();
        toolsPanel.invalidateAll();
        headerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, because this binding runs them from its own
        // executeBindings.
        if (serviceEntries.hasPendingBindings()) {
            return true;
        }
        if (orderStatus.hasPendingBindings()) {
            return true;
        }
        if (toolsPanel.hasPendingBindings()) {
            return true;
        }
        if (headerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x200 also appears in every group mask, so swapping the view model re-reads and
            // re-registers every observed field and pushes the new model into the includes.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers ids 0, 1, 2, 6 and 7. Each case maps id n to bit 1 shifted
        // left by n, from 0x1 for id 0 to 0x100 for id 8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((ObservableField<ShopUserInfoResultResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelVipFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeHelpCenter((HelpCenterBaseBinding) object, fieldId);
            case 4 :
                return onChangeIncludeTools((MineToolsBaseBinding) object, fieldId);
            case 5 :
                return onChangeIncludeCustomerInfo((AbstractHelpCenterBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSapCustomer((ObservableField<CurrentSapResponse>) object, fieldId);
            case 7 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeIncludeMyOrder((MineCustomerInfoBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(ObservableField<ShopUserInfoResultResponse> ViewModelUserInfo, int fieldId) {
        // As with every handler here, only a whole-field change (DataBindingIds.all) marks the
        // bit. Any other property id returns false and triggers nothing.
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives id 1, which executeBindings registers with creditBalanceText, so this 0x2 bit
     * drives the credit balance group (mask 0x602).
     */
    private boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipFlag(ObservableBoolean ViewModelVipFlag, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8, 0x10, 0x20 and 0x100 lie outside every mask in executeBindings. They only make
     * dirtyFlags non-zero, so a rebind pass still runs the included bindings.
     */
    private boolean onChangeIncludeHelpCenter(HelpCenterBaseBinding IncludeHelpCenter, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTools(MineToolsBaseBinding IncludeTools, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCustomerInfo(AbstractHelpCenterBinding IncludeCustomerInfo, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSapCustomer(ObservableField<CurrentSapResponse> ViewModelSapCustomer, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives id 7, which executeBindings registers with vipLabel, so this 0x80 bit drives the
     * vipLabel group (mask 0x680).
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMyOrder(MineCustomerInfoBaseBinding IncludeMyOrder, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change arriving while views are written sets
            // fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoVoucherCountText = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelCopyMobileCommand = null;
        android.text.Spanned viewModelCreditBalanceGetFromHtmlCreditBalance = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelCouponCommand = null;
        android.text.Spanned viewModelVipLabelGetFromHtmlVipLabel = null;
        com.dalvotix.csx.user.viewmodel.MineViewModel viewModel = this.viewModel;
        boolean viewModelVipFlag = false;
        int viewModelVipFlagViewVisibleViewGone = 0;
        int viewModelVipFlagViewVisibleViewGone1 = 0;
        java.lang.String viewModelSapCustomerGetSapSubCusName = null;

        // 0x6c7 is the union of field bits 0x1, 0x2, 0x4, 0x40 and 0x80 with 0x200 and 0x400. Each
        // group mask below is a subset of it, so when it is zero no group writes and only the
        // includes run.
        if ((dirtyFlags & 0x6c7L) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    ObservableField<ShopUserInfoResultResponse> viewModelUserInfo = null;
                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.userInfo;
                    }
                    // Re-registering each pass moves the listener to the current view model's
                    // userInfo, or removes it when the view model is null.
                    updateRegistration(0, viewModelUserInfo);
                    // Example: voucherCount 3 gives "3" followed by the fixed suffix in the format
                    // string. A null view model, field or value gives 0.
                    ShopUserInfoResultResponse viewModelUserInfoGet = null;
                    if (viewModelUserInfo != null) {
                        viewModelUserInfoGet = viewModelUserInfo.get();
                    }
                    // read viewModel.userInfo.voucherCount, 0 when there is no user info
                    viewModelUserInfoVoucherCountText = String.format("%s\u5f20", Integer.valueOf(viewModelUserInfoGet != null ? viewModelUserInfoGet.voucherCount : 0));
            }


            if ((dirtyFlags & 0x602L) != 0) {
                    ObservableField<String> viewModelCreditBalance = null;
                    if (viewModel != null) {
                        // read viewModel.creditBalanceText
                        viewModelCreditBalance = viewModel.creditBalanceText;
                    }
                    // Id 1 routes creditBalanceText changes to case 1. The text is then parsed as
                    // HTML, so markup in it becomes styled spans in balanceText.
                    updateRegistration(1, viewModelCreditBalance);

                    // read fromHtml(creditBalance)
                    viewModelCreditBalanceGetFromHtmlCreditBalance = Html.fromHtml(viewModelCreditBalance != null ? viewModelCreditBalance.get() : null);
            }
            // The two commands are plain fields, not observables, so they are reread only on a new
            // view model or a full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyMobileCommand
                        viewModelCopyMobileCommand = viewModel.copyMobileCommand;
                        // read viewModel.couponCommand
                        viewModelCouponCommand = viewModel.couponCommand;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    ObservableBoolean viewModelVipFlagObservable = null;
                    if (viewModel != null) {
                        // read viewModel.vipFlag
                        viewModelVipFlagObservable = viewModel.vipFlag;
                    }
                    // A null view model or field leaves vipFlag false, so the non-VIP visibility
                    // applies.
                    updateRegistration(2, viewModelVipFlagObservable);
                    if (viewModelVipFlagObservable != null) {
                        viewModelVipFlag = viewModelVipFlagObservable.get();
                    }

                    if((dirtyFlags & 0x604L) != 0) {
                        if(viewModelVipFlag) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read (viewModel.vipFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    viewModelVipFlagViewVisibleViewGone = ((viewModelVipFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.vipFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                    viewModelVipFlagViewVisibleViewGone1 = ((viewModelVipFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    ObservableField<CurrentSapResponse> viewModelSapCustomer = null;
                    if (viewModel != null) {
                        // read viewModel.currentSap
                        viewModelSapCustomer = viewModel.currentSap;
                    }
                    // Id 6 ties currentSap changes to bit 0x40 and mask 0x640.
                    updateRegistration(6, viewModelSapCustomer);
                    CurrentSapResponse viewModelSapCustomerGet = null;
                    if (viewModelSapCustomer != null) {
                        viewModelSapCustomerGet = viewModelSapCustomer.get();
                    }
                    // A null value leaves the name null, which clears sapCustomerNameText.
                    if(viewModelSapCustomerGet != null) {
                        // read viewModel.currentSap.sapSubCusName
                        viewModelSapCustomerGetSapSubCusName = viewModelSapCustomerGet.sapSubCusName;
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    ObservableField<String> viewModelVipLabel = null;
                    if (viewModel != null) {
                        // read viewModel.vipLabel
                        viewModelVipLabel = viewModel.vipLabel;
                    }
                    // Id 7 routes vipLabel changes to case 7; the label is parsed as HTML like the
                    // credit balance.
                    updateRegistration(7, viewModelVipLabel);

                    // read fromHtml(vipLabel)
                    viewModelVipLabelGetFromHtmlVipLabel = Html.fromHtml(viewModelVipLabel != null ? viewModelVipLabel.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x604L) != 0) {
            // Example: vipFlag true makes contentLayout and the orderStatus root VISIBLE and the
            // headerInfo and toolsPanel roots GONE; false swaps them.
            contentLayout.setVisibility(viewModelVipFlagViewVisibleViewGone);
            this.headerInfo.getRoot().setVisibility(viewModelVipFlagViewVisibleViewGone1);
            this.orderStatus.getRoot().setVisibility(viewModelVipFlagViewVisibleViewGone);
            this.toolsPanel.getRoot().setVisibility(viewModelVipFlagViewVisibleViewGone1);
            // vipLabelText is enabled only when vipFlag is true.
            this.vipLabelText.setEnabled(viewModelVipFlag);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The includes receive the view model here, before executeBindingsOn at the end, so
            // they bind against it in this same pass.
            this.headerInfo.setViewModel(viewModel);
                this.orderStatus.setViewModel(viewModel);
                this.serviceEntries.setViewModel(viewModel);
                this.toolsPanel.setViewModel(viewModel);
            // dividerView gets couponCommand and vipLabelText gets copyMobileCommand; with a null
            // view model both get null.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.dividerView, viewModelCouponCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.vipLabelText, viewModelCopyMobileCommand, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // couponText always gets a number string here, 0 when no user info is available.
            TextViewBindingAdapter.setText(this.couponText, viewModelUserInfoVoucherCountText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, viewModelCreditBalanceGetFromHtmlCreditBalance);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.sapCustomerNameText, viewModelSapCustomerGetSapSubCusName);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.vipLabelText, viewModelVipLabelGetFromHtmlVipLabel);
        }
        // Runs each included binding's pending work now, after its view model was set above, so
        // the whole screen settles in one pass.
        executeBindingsOn(serviceEntries);
        executeBindingsOn(orderStatus);
        executeBindingsOn(toolsPanel);
        executeBindingsOn(headerInfo);
    }
}
