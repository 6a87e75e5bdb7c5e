/*
 * Binds a discount section to an OrderConfirmViewModel. The visibility of voucherGroup follows
 * creditPayEnabled, and voucherContent shows either the chosen coupon's name or a count of coupons
 * taken from the order confirm response. Three observables fill slots 0 to 2; each change sets a
 * dirty bit and requests a rebind. Bits 0x20 and 0x40 are never set by listeners: executeBindings
 * sets them in its local copy to record whether coupons is null. Later steps then read
 * orderConfirm or templateName according to that choice.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.base.bean.response.CouponResList;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.bean.OrderConfirmResponse;
import com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel;

import java.util.List;

public class OrderConfirmDiscountBindingImpl extends OrderConfirmDiscountBinding {

    public OrderConfirmDiscountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 slots are split as follows: indexes 3 to 7 come from sViewsWithIds, and 0 to 2 are
        // the bound views found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_discount_title, 3);
        sViewsWithIds.put(R.id.tv_voucher_title, 4);
        sViewsWithIds.put(R.id.tv_haulage_title, 5);
        sViewsWithIds.put(R.id.tv_haulage_content, 6);
        sViewsWithIds.put(R.id.v_line, 7);
    }

    private OrderConfirmDiscountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots and matches the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[7]
            );
        this.discountLayout.setTag(null);
        this.voucherGroup.setTag(null);
        this.voucherContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which appears in both top-level masks 0x1a and 0x1d, so the next pass
     * recomputes visibility and text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (OrderBindingKeys.viewModel == variableId) {
            setViewModel((OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in both 0x1a and 0x1d, so a new view model refreshes both the visibility and the
     * voucher text.
     */
    @Override
    public void setViewModel(OrderConfirmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is orderConfirm, 1 is creditPayEnabled and 2 is coupons; any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResponse((android.databinding.ObservableField<OrderConfirmResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelHaulage((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCoupon((android.databinding.ObservableField<CouponResList>) object, fieldId);
        }
        return false;
    }
    /**
     * These handlers mark their bit and return true only when fieldId is OrderBindingKeys.all, and
     * they ignore any other fieldId.
     */
    private boolean onChangeViewModelResponse(android.databinding.ObservableField<OrderConfirmResponse> ViewModelResponse, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaulage(android.databinding.ObservableBoolean ViewModelHaulage, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoupon(android.databinding.ObservableField<CouponResList> ViewModelCoupon, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the shared flags under the lock; branch bits added later go only into
     * the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHaulageBoolean = false;
        int viewModelHaulageViewModelHaulageBooleanViewGONEViewVISIBLE = 0;
        com.dalvotix.csx.base.bean.response.CouponResList viewModelCoupon = null;
        boolean viewModelCouponNull = false;
        com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelHaulage = null;
        android.databinding.ObservableField<CouponResList> viewModelCoupon_1 = null;
        java.lang.String viewModelCouponCount = null;
        java.lang.String viewModelCouponTemplateName = null;
        android.databinding.ObservableField<OrderConfirmResponse> viewModelResponse = null;
        int viewModelCouponResListSize = 0;
        com.dalvotix.csx.order.bean.OrderConfirmResponse viewModelResponseGet = null;
        List viewModelResponseGetCouponResList = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a combines the initial, viewModel and creditPayEnabled bits. A null view model or
            // observable reads as false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditPayEnabled
                        viewModelHaulage = viewModel.creditPayEnabled;
                    }
                    updateRegistration(1, viewModelHaulage);


                    if (viewModelHaulage != null) {
                        // read viewModel.creditPayEnabled.get()
                        viewModelHaulageBoolean = viewModelHaulage.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHaulageBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.creditPayEnabled.get() ? View.GONE : View.VISIBLE
                    viewModelHaulageViewModelHaulageBooleanViewGONEViewVISIBLE = ((viewModelHaulageBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1d also contains the orderConfirm bit 0x1, so an orderConfirm change re-reads
            // coupons to decide which text source applies.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coupons
                        viewModelCoupon_1 = viewModel.coupons;
                    }
                    updateRegistration(2, viewModelCoupon_1);


                    if (viewModelCoupon_1 != null) {
                        // read viewModel.coupons.get()
                        viewModelCoupon = viewModelCoupon_1.get();
                    }


                    // read viewModel.coupons.get() == null
                    viewModelCouponNull = (viewModelCoupon) == (null);
                // Records the branch locally: 0x40 when coupons is null, 0x20 otherwise. Exactly
                // one is set whenever this block runs, and neither when it does not.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelCouponNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Runs only on the null-coupon branch, so orderConfirm is registered and read only then;
        // with a coupon present, slot 0 keeps whatever registration it had. Example: a
        // couponResList of 3 entries gives 3 followed by the fixed suffix, while a null response
        // or list gives 0.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderConfirm
                    viewModelResponse = viewModel.orderConfirm;
                }
                updateRegistration(0, viewModelResponse);


                if (viewModelResponse != null) {
                    // read viewModel.orderConfirm.get()
                    viewModelResponseGet = viewModelResponse.get();
                }


                if (viewModelResponseGet != null) {
                    // read viewModel.orderConfirm.get().couponResList
                    viewModelResponseGetCouponResList = viewModelResponseGet.couponResList;
                }


                if (viewModelResponseGetCouponResList != null) {
                    // read viewModel.orderConfirm.get().couponResList.size()
                    viewModelCouponResListSize = viewModelResponseGetCouponResList.size();
                }


                // read viewModel.orderConfirm.get().couponResList.size() + "张"
                viewModelCouponCount = (viewModelCouponResListSize) + ("\u5f20");
        }
        // On the non-null branch, takes the coupon's templateName, which may itself be null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModelCoupon != null) {
                    // read viewModel.coupons.get().templateName
                    viewModelCouponTemplateName = viewModelCoupon.templateName;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses GONE when creditPayEnabled is true and VISIBLE when it is false or missing.
            this.voucherGroup.setVisibility(viewModelHaulageViewModelHaulageBooleanViewGONEViewVISIBLE);
        }
        // Picks the count text when coupons is null and templateName otherwise. Each is computed
        // only on its own branch, so the one not chosen is null here.
        if ((dirtyFlags & 0x1dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.voucherContent, viewModelCouponNull ? viewModelCouponCount : viewModelCouponTemplateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderConfirm
        flag 1 (0x2L): viewModel.creditPayEnabled
        flag 2 (0x4L): viewModel.coupons
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
        flag 5 (0x20L): viewModel.coupons.get() != null
        flag 6 (0x40L): viewModel.coupons.get() == null
        flag 7 (0x80L): !viewModel.creditPayEnabled.get()
        flag 8 (0x100L): viewModel.creditPayEnabled.get()
    flag mapping end*/
}
