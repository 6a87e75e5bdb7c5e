/*
 * Shows a coupon list passed in by the launching screen and hands the chosen coupon back when the
 * screen closes. initData reads the list and a choose flag from the intent and passes both to the
 * view model, and wires the title bar back button to finish. finish returns the view model's
 * selected coupon as the result only when its hasMore flag is set.
 */
package com.dalvotix.csx.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.user.DataBindingIds;
import com.dalvotix.csx.user.UserResources;
import com.dalvotix.csx.user.binding.AbstractMyCouponBinding;
import com.dalvotix.csx.user.viewmodel.MyCouponViewModel;

import java.util.ArrayList;

/**
 * 优惠券
 */
public class MyCouponActivity extends BaseActivity<AbstractMyCouponBinding, MyCouponViewModel> {

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return UserResources.LayoutIds.user_my_voucher_activity;
  }

  @Override
  public int initVariableId() {
    return DataBindingIds.viewModel;
  }

  @Override
  public void initData() {
    // When the caller put no list under this key, the extra comes back as null and is handed to
    // loadCoupons unchanged.
    ArrayList coupons = getIntent().getParcelableArrayListExtra("couponListKey");
    // The choose flag defaults to true when the launching intent does not carry it.
    viewModel.loadCoupons(getIntent().getBooleanExtra("isNeedChooseKey", true), coupons);
    binding.titleBar.setClickListener(new CommonTitleBar.TitleBarClickAdapter() {
      @Override
      public void onBackClick(View v) {
        finish();
      }
    });
  }

  @Override
  public void finish() {
    // Without hasMore no result is set, so the caller gets the default cancelled result and no
    // coupon.
    if (viewModel.hasMore) {
      Intent i = new Intent();
      i.putExtra("couponListKey", viewModel.selectedCoupon.getSelectedCoupon());
      setResult(RESULT_OK, i);
    }
    super.finish();
  }


}
