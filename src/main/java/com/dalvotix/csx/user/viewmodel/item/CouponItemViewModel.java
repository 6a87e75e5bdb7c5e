package com.dalvotix.csx.user.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dalvotix.csx.base.bean.response.CouponResList;
import com.dalvotix.csx.user.viewmodel.MyCouponViewModel;

/**
 * One coupon row. When the list is opened to choose a coupon, the row is checkable: a tap checks
 * it (or unchecks it when it is the selected one) and hands it to MyCouponViewModel.onCouponSelected.
 * Otherwise the row shows its "use" status and a tap does nothing.
 */
public class CouponItemViewModel extends me.goldze.mvvmhabit.base.e_2<MyCouponViewModel> {

    public ObservableField<CouponResList> coupon = new ObservableField<>();
    /** Shows the status text; true when the list is only browsed. */
    public ObservableBoolean usable = new ObservableBoolean();
    /** True when the list was opened to choose a coupon. */
    public ObservableBoolean checkable = new ObservableBoolean();
    /** The state a tap asks for: checked, or unchecked. */
    public boolean checked;
    /** Whether this row is the chosen coupon; set by CouponAdapter on each bind. */
    public boolean selected;

    public me.goldze.mvvmhabit.binding.a.b_2 clickCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(new me.goldze.mvvmhabit.binding.a.a_2() {
        @Override
        public void call() {
            if (!checkable.get()) {
                return;
            }
            checked = !selected;
            o.onCouponSelected(CouponItemViewModel.this);
        }
    });

    public CouponItemViewModel(MyCouponViewModel viewModel, boolean canChoose, CouponResList couponResList) {
        super(viewModel);
        coupon.set(couponResList);
        checkable.set(canChoose);
        usable.set(!canChoose);
    }
}
