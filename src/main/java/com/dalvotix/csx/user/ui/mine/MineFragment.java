/*
 * Builds the account screen. On first display or resume it sends logged-out users to the sign-in
 * route and otherwise asks the view model to reload user data. The view model's vipFlag, mobile
 * and latestOrder values drive the view: losing VIP strips the balance decoration, mobile values
 * appear as toasts, and the first non-null order inflates a stub whose inflate listener binds
 * headerBinding and paints the order status. Scrolling fades the title bar in over the first 300
 * pixels.
 */
package com.dalvotix.csx.user.ui.mine;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.dalvotix.csx.base.base.BaseFragment;
import com.dalvotix.csx.base.bean.response.OrderResultBean;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.util.FileUtils;
import com.dalvotix.csx.base.util.ToastUtils;
import com.dalvotix.csx.user.DataBindingIds;
import com.dalvotix.csx.user.UserResources;
import com.dalvotix.csx.user.binding.MineFragmentBaseBinding;
import com.dalvotix.csx.user.binding.MineFragmentBindingBase;
import com.dalvotix.csx.user.ui.popup.SettingsPopup;
import com.dalvotix.csx.user.viewmodel.MineViewModel;

public class MineFragment
      extends BaseFragment<MineFragmentBindingBase, MineViewModel>
      implements NestedScrollView.OnScrollChangeListener {
  /**
   * Binding for the stub's content; null until switchView inflates, then set by the inflate
   * listener and reused for later order updates.
   */
  private MineFragmentBaseBinding headerBinding;

  @Override
  public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return UserResources.LayoutIds.user_fragment_main;
  }

  @Override
  public int getStatusMode() {
    return DataBindingIds.viewModel;
  }

  @Override
  public void initView() {
    // Users without the small-B role see the balance as plain text, with its compound drawables
    // and background removed.
    if (!UserManager.getInstance().isSmallBRole()) {
      binding.balanceText.setCompoundDrawables(null, null, null, null);
      binding.balanceText.setBackground(null);
    }
    binding.settingsImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        new SettingsPopup(getActivity(), binding.settingsImage, false).show2();
      }
    });
    // Registered before any order can arrive, so the first inflation always binds headerBinding
    // and paints the order that triggered it.
    binding.serviceEntries.switchView.setOnInflateListener(new ViewStub.OnInflateListener() {
      @Override
      public void onInflate(ViewStub stub, View inflated) {
        headerBinding = DataBindingUtil.bind(inflated);
        headerBinding.setViewModel(viewModel);
        // The stub is inflated only after a non-null order, so this value is that order.
        updateOrderStatus(viewModel.latestOrder.getValue());
      }
    });
    binding.scrollView.setOnScrollChangeListener(this);
  }

  @Override
  public void observeViewModel() {
    // Only the change to false is handled; becoming VIP again does not restore the drawables or
    // background cleared here or in initView.
    viewModel.vipFlag.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        ObservableBoolean boo = (ObservableBoolean) sender;
        boolean isVip = boo.get();
        if (!isVip) {
          binding.balanceText.setCompoundDrawables(null, null, null, null);
          binding.balanceText.setBackground(null);
        }
      }
    });
    viewModel.mobile.observe(this, new Observer<String>() {
      @Override
      public void onChanged(String s) {
        showToast(s);
      }

      public void showToast(String msg) {
        ToastUtils.show(getActivity(), msg);
      }
    });
    viewModel.latestOrder.observe(this, new Observer<OrderResultBean>() {
      @Override
      public void onChanged(OrderResultBean orderResultBean) {
        onOrderResult(orderResultBean);
      }

      public void onOrderResult(OrderResultBean bean) {
        // Null orders are dropped here, which keeps updateOrderStatus from receiving null.
        if (bean == null) return;
        // On the first order, inflating fires the inflate listener, which paints the status
        // itself; later orders update the already-bound header directly.
        if (!binding.serviceEntries.switchView.isInflated()) {
          binding.serviceEntries.switchView.getViewStub().inflate();
        } else {
          updateOrderStatus(bean);
        }
      }
    });
  }

  private void updateOrderStatus(OrderResultBean bean) {
    String status = bean.orderStatus;
    // orderStatus must be non-null, because a string switch on null throws NullPointerException.
    // Only INIT and CREATED change the color; other statuses leave the current color in place.
    switch (status) {
      case "INIT":
      case "CREATED":
        headerBinding.thirdTextView.setTextColor(getResources().getColor(UserResources.ColorIds.color_e67308));
        break;
    }
  }

  private void refreshUserData() {
    viewModel.loadUserData();
  }

  @Override
  public void initData() {
    // First display goes through the same login check and refresh as onResumeCheck.
    onResumeCheck();
  }

  @Override
  public void onResumeCheck() {
    me.goldze.mvvmhabit.d.a.a_2.a(getActivity(), 0xFF47B34E);
    if (!UserManager.getInstance().isLoggedIn()) {
      // A logged-out user is routed to /sign/In and no user data is requested.
      com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/sign/In").navigation();
    } else {
      refreshUserData();
    }
  }

  @Override
  public void setStatusBarLight() {
    me.goldze.mvvmhabit.d.a.a_2.a(getActivity(), getResources().getColor(UserResources.ColorIds.white));
  }

  @Override
  public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // Fade the title bar in over the first 300px of scrolling
    int range = 300;
    // The float cast keeps the division from truncating to 0. Example: scrollY 150 gives
    // 150/300*255 = 127.5, so alpha 0.5; at 300 or more the clamp holds 255, so alpha is 1.
    float number = FileUtils.clamp(scrollY / (float) range * 255, 0, 255);
    float alpha = number / 255;
    binding.titleBar.setAlpha(alpha);
  }
}
