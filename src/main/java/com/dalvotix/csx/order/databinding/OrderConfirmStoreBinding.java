/*
 * Shows the view model's deliveryText in the title view and the response's subCusName in a text
 * view held by this class. The setter and observable callbacks only OR dirty bits and ask for a
 * rebind. executeBindings copies and clears the bits under the lock, re-registers the two
 * observables under ids 0 and 1, and writes only the views whose mask matches. The store name and
 * send time views are found by id and receive no values here.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.bean.OrderConfirmResponse;
import com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel;

/**
 * Binds the store section of order confirm. Dirty bits: 0x1 deliveryText changed, 0x2 orderConfirm
 * changed, 0x4 view model replaced, 0x8 full rebind. The title path uses mask 0xd and the response
 * path uses 0xe.
 */
public class OrderConfirmStoreBinding extends OrderConfirmStoreBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Neither id has a binding expression, so mapBindings places those views at indexes 3 and
        // 4 by id.
        sViewsWithIds.put(OrderResources.Id.tv_store_name, 3);
        sViewsWithIds.put(OrderResources.Id.tv_send_time_name, 4);
    }
    /**
     * The constructor's invalidateAll replaces this with 0x8 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final TextView subCustomerNameView;

    public OrderConfirmStoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderConfirmStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root, 2 the title, 4 the send time and 3 the store name, while index 1,
        // the sub-customer name view, is held here. Two observable slots are used.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.subCustomerNameView = (TextView) bindings[1];
        this.subCustomerNameView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, so a full rebind writes both texts.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel key is handled; other ids return false, and a value of the wrong type
        // fails the cast.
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
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model, or null, rereads both fields and moves
            // both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 is deliveryText and 1 is orderConfirm.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderResponse((ObservableField<OrderConfirmResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderResponse(ObservableField<OrderConfirmResponse> ViewModelOrderResponse, int fieldId) {
        // Other field ids return false, so no rebind is scheduled for them.
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock, so changes after this point set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderResponseSubCusName = null;
        java.lang.String viewModelTitleGet = null;
        OrderConfirmResponse viewModelOrderResponseGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<OrderConfirmResponse> viewModelOrderResponse = null;
        OrderConfirmViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: deliveryText alone fires, so the flags are 0x1. Since 0x1 & 0xd is non-zero
            // the title updates, while 0x1 & 0xe is zero, so the sub-customer name is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryText
                        viewModelTitle = viewModel.deliveryText;
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderConfirm
                        viewModelOrderResponse = viewModel.orderConfirm;
                    }
                    // Registers on the current orderConfirm under id 1 and drops the old
                    // registration; with null, nothing is observed.
                    updateRegistration(1, viewModelOrderResponse);


                    if (viewModelOrderResponse != null) {
                        viewModelOrderResponseGet = viewModelOrderResponse.get();
                    }

                    // A missing response leaves the name null, which clears the sub-customer text
                    // view.
                    if(viewModelOrderResponseGet != null) {
                        // read viewModel.orderConfirm.get().subCusName
                        viewModelOrderResponseSubCusName = viewModelOrderResponseGet.subCusName;
                    }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Runs when the response changes, the model is replaced or a full rebind happens, but
            // never for a deliveryText change alone.
            TextViewBindingAdapter.setText(this.subCustomerNameView, viewModelOrderResponseSubCusName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
}
