/*
 * Fills each coupon row's price and threshold text, and marks the checkable row whose template
 * code matches the selected coupon. setSelectedCoupon stores the choice and refreshes all rows, so
 * the marks follow it.
 */
package com.dalvotix.csx.user.ui.adapter;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.dalvotix.csx.base.bean.response.CouponResList;
import com.dalvotix.csx.user.binding.BaseCouponItemBinding;
import com.dalvotix.csx.user.viewmodel.item.CouponItemViewModel;

import java.text.DecimalFormat;

public class CouponAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<CouponItemViewModel> {
    /**
     * Assigning this field directly skips the refresh that setSelectedCoupon performs.
     */
    public CouponResList selectedCoupon;
    /**
     * Shows up to two decimals and drops trailing zeros: 1250 / 100 gives 12.5, and 1000 / 100
     * gives 10.
     */
    private DecimalFormat priceFormat = new DecimalFormat("#0.##");

    public void setSelectedCoupon(CouponResList selectedCoupon) {
        this.selectedCoupon = selectedCoupon;
        // notifyDataSetChanged() runs after the field is updated, so it sees the new selection.
        notifyDataSetChanged();
    }

    public CouponResList getSelectedCoupon() {
        return selectedCoupon;
    }

    @Override
    public void onBindBinding(final ViewDataBinding binding, int variableId, int layoutRes, int position, final CouponItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Each item layout must produce a BaseCouponItemBinding, or this cast throws.
        BaseCouponItemBinding couponBinding = (BaseCouponItemBinding) binding;
        couponBinding.priceView.setText(priceFormat.format(item.coupon.get().couponValue / 100.f));
        // Example: a useMininum of 5000 becomes 50, giving 满50元可用.
        couponBinding.thresholdView.setText(String.format("满%s元可用", priceFormat.format(item.coupon.get().useMininum / 100.0f)));
        // Non-checkable rows leave checkView and item.selected as they are.
        if (!item.checkable.get()) {
            return;
        }
        // TextUtils.equals treats two null codes as equal. A null selection unmarks every
        // checkable row.
        if (selectedCoupon != null && TextUtils.equals(item.coupon.get().templateCode, selectedCoupon.templateCode)) {
            couponBinding.checkView.setSelected(true);
            item.selected = true;
        } else {
            couponBinding.checkView.setSelected(false);
            item.selected = false;
        }
    }
}
