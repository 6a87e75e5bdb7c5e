/*
 * Holds the coupon list shown as bound item views, built either from a list the caller passes in
 * or from page one of the voucher API. It records the user's pick in a CouponAdapter. The
 * canChoose flag given to loadCoupons is stored and passed to every item view model built after
 * it.
 */
package com.dalvotix.csx.user.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.dalvotix.csx.base.api2.UserApi;
import com.dalvotix.csx.base.bean.response.CouponResList;
import com.dalvotix.csx.base.bean.response.MyCouponResponse;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.user.BR;
import com.dalvotix.csx.user.R;
import com.dalvotix.csx.user.ui.adapter.CouponAdapter;
import com.dalvotix.csx.user.viewmodel.item.CouponItemViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyCouponViewModel extends BaseViewModel {

    public ObservableList<CouponItemViewModel> coupons = new ObservableArrayList<>();
    public ItemBinding<CouponItemViewModel> couponItemBinding = ItemBinding.of(BR.viewModel, R.layout.user_item_voucher_layout);
    /**
     * Set from canChoose in loadCoupons and handed to each CouponItemViewModel. When
     * requestCoupons is called on its own, it uses whatever value this holds, true by default.
     */
    public boolean hasMore = true;

    public CouponAdapter selectedCoupon = new CouponAdapter();

    public MyCouponViewModel(Application application) {
        super(application);
    }

    /**
     * A supplied list is shown as it is, with no request made, and an empty one clears the shown
     * coupons. A null list triggers a fetch instead.
     */
    public void loadCoupons(boolean canChoose, List<CouponResList> allCoupons) {
        this.hasMore = canChoose;

        if (allCoupons == null) {
            requestCoupons();
        } else {
            addCoupons(allCoupons);
        }
    }

    /**
     * Reads the item's checked flag: checked stores that item's coupon, unchecked clears the
     * selection, so the selection always follows the item last toggled. The cast gives null the
     * CouponResList parameter type.
     */
    public void onCouponSelected(CouponItemViewModel couponItemViewModel) {
        if (couponItemViewModel.checked) {
            selectedCoupon.setSelectedCoupon(couponItemViewModel.coupon.get());
        } else {
            selectedCoupon.setSelectedCoupon((CouponResList) null);
        }
    }

    private void addCoupons(List<CouponResList> allCoupons) {
        coupons.clear();
        for (CouponResList couponResList : allCoupons) {
            coupons.add(new CouponItemViewModel(MyCouponViewModel.this, hasMore, couponResList));
        }
    }

    public void requestCoupons() {
        UserApi.fetchVoucherPage(j(), 1, null, null, new BaseObserver<MyCouponResponse>(this) {
            @Override
            public void onSuccess(MyCouponResponse response) {
                onCouponsLoaded(response);
            }

            public void onCouponsLoaded(MyCouponResponse result) {
                // Only page one is requested. A missing page, missing list or empty list passes 1
                // to b and leaves the current coupons in place. Any entries pass 0 and replace
                // them.
                if (result.page == null || result.page.result == null || result.page.result.size() == 0) {
                    MyCouponViewModel.this.b(1);
                } else {
                    MyCouponViewModel.this.b(0);
                    addCoupons(result.page.result);
                }
            }
        });
    }
}
