/*
 * Fills the order-confirm payment footer from an OrderConfirmViewModel: an amount text, a credit
 * balance text, a payment-method list, and a group whose visibility is the opposite of the list's.
 * Setters and observable callbacks only OR bits and request a rebind, and executeBindings applies
 * them later. The observable slots 0 to 2 passed to updateRegistration must match the cases in
 * onFieldChange. isCreditMode is read as a plain field, so a change to it shows only after
 * setViewModel or invalidateAll.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.bean.OrderConfirmResponse;
import com.dalvotix.csx.order.ui.adapter.PayMethodItemBinder;
import com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel;
import com.dalvotix.csx.order.viewmodel.item.PayMethodItemViewModel;

import java.text.DecimalFormat;

/**
 * Binds the order-confirm payment footer to an OrderConfirmViewModel. Dirty bits: 0x1
 * balanceHint changed, 0x2 orderConfirm changed, 0x4 payMethodItems changed, 0x8 view model
 * replaced, 0x10 full rebind. Each mask in executeBindings is one source bit plus 0x8 and 0x10.
 */
public class OrderConfirmPaymentBinding extends OrderConfirmFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The pay-method title has an id but no binding expression, so mapBindings finds it by id and
     * places it at index 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(OrderResources.Id.tv_pay_method_title, 6);
    }
    /**
     * Overwritten with 0x10 by invalidateAll in the constructor, so this starting value never
     * reaches executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final Group mboundView5;

    public OrderConfirmPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven views in all: indexes 0 to 5 carry binding expressions, and 6 comes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderConfirmPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: index 2 is the title, 0 the layout, 1
        // the recycler, 4 the amount, 3 the note and 6 the pay-method title. The local field count
        // 3 matches the three registered observables.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.footerTitle.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        // Index 5 is a Group held only in this class; it is shown whenever the method list is
        // hidden.
        this.mboundView5.setTag(null);
        this.footerRecycler.setTag(null);
        this.footerAmountText.setTag(null);
        this.footerNoteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, since 0x10 alone selects every path
                // plus the one-time setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any key other than viewModel returns false, and a value that is not an
        // OrderConfirmViewModel fails the cast.
        if (OrderBindingKeys.viewModel == variableId) {
            setViewModel((OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OrderConfirmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets only 0x8, so the one-time title and layout-manager setup guarded by 0x10 does
            // not run again for a new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPayInfo((ObservableField<OrderConfirmResponse>) object, fieldId);
            case 2 :
                // The list is registered under id 2, so its change callbacks arrive here and set
                // 0x4, which rebuilds the adapter binding.
                return onChangeViewModelPayMethods((ObservableList<PayMethodItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Events under any field id other than OrderBindingKeys.all are ignored and cause no
        // rebind.
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayInfo(ObservableField<OrderConfirmResponse> ViewModelPayInfo, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayMethods(ObservableList<PayMethodItemViewModel> ViewModelPayMethods, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderConfirmViewModel viewModel = this.viewModel;
        DecimalFormat priceFormat = null;
        // The formatter is built only when the credit balance text will be computed, because that
        // path uses the same 0x1a mask.
        if ((dirtyFlags & 0x1aL) != 0) {
            priceFormat = PriceFormatter.createFormatter();
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String creditBalanceText = null;
        int groupVisibility = 0;
        int recyclerVisibility = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelPayMethodItemBinding = null;
        ObservableList<PayMethodItemViewModel> viewModelPayMethods = null;
        PayMethodItemBinder viewModelPayMethodState = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.balanceHint
                        viewModelTitle = viewModel.balanceHint;
                    }
                    // Registers on the current balanceHint under id 0 and drops any earlier
                    // registration; null unregisters.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    boolean viewModelIsCreditMode = false;
                    if (viewModel != null) {
                        // read viewModel.isCreditMode
                        viewModelIsCreditMode = viewModel.isCreditMode;
                    }

                    if(viewModelIsCreditMode) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }

                    // Example: isCreditMode true gives the recycler VISIBLE and the group GONE.
                    // False gives the reverse, and a null view model counts as false.
                    recyclerVisibility = ((viewModelIsCreditMode) ? (View.VISIBLE) : (View.GONE));
                    groupVisibility = ((viewModelIsCreditMode) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<OrderConfirmResponse> viewModelPayInfo = null;
                    if (viewModel != null) {
                        // read viewModel.orderConfirm
                        viewModelPayInfo = viewModel.orderConfirm;
                    }
                    updateRegistration(1, viewModelPayInfo);

                    OrderConfirmResponse viewModelPayInfoGet = null;
                    if (viewModelPayInfo != null) {
                        viewModelPayInfoGet = viewModelPayInfo.get();
                    }
                    // With no response yet, the amount defaults to 0.0f, so the text still shows
                    // the formatted value of zero after the label.
                    float creditAmount = viewModelPayInfoGet != null ? viewModelPayInfoGet.creditAmount : 0.0f;
                    // priceFormat is never null here, because it was created under this same 0x1a
                    // mask.
                    creditBalanceText = "信控余额：" + (priceFormat != null ? priceFormat.format(creditAmount) : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // All three reads are skipped for a null view model, so the adapter call later
                    // receives a null binding, list and state.
                    if (viewModel != null) {
                        // read viewModel.payMethodItemBinding
                        viewModelPayMethodItemBinding = viewModel.payMethodItemBinding;
                        // read viewModel.payMethodItems
                        viewModelPayMethods = viewModel.payMethodItems;
                        // read viewModel.payMethodState
                        viewModelPayMethodState = viewModel.payMethodState;
                    }
                    // Only the list is registered. itemBinding and payMethodState are plain reads,
                    // refreshed only on 0x8 or 0x10.
                    updateRegistration(2, viewModelPayMethods);
            }
        }

        // Runs on full rebinds only. The title gets TRUE through a.a, and the recycler gets a
        // linear layout manager before any adapter is set, since this block comes before the 0x1c
        // one.
        if ((dirtyFlags & 0x10L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.footerTitle, Boolean.TRUE);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.footerRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both visibilities come from isCreditMode, so after this exactly one of the group and
            // the recycler is visible.
            this.mboundView5.setVisibility(groupVisibility);
            this.footerRecycler.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // payMethodState is passed along with the item binding and list, while item ids and
            // the view holder factory are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.footerRecycler, viewModelPayMethodItemBinding, viewModelPayMethods, viewModelPayMethodState,(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The amount text shows balanceHint's value, or null when either the view model or the
            // field is missing.
            TextViewBindingAdapter.setText(this.footerAmountText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The note text is the fixed label followed by the formatted credit amount.
            TextViewBindingAdapter.setText(this.footerNoteText, creditBalanceText);
        }
    }
}
