/*
 * Declares the binding type that MainActivity receives for main_activity_main, exposing the
 * ViewPager and the bottom tab view that MainActivityBindingImpl pulls out of the inflated layout.
 * The protected viewModel field is written only by the subclass's setViewModel.
 */
package com.dalvotix.csx.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class AbstractMainActivityBinding extends ViewDataBinding {
  public final PageNavigationView pageNavigationView;
  public final ViewPager viewPager;
  protected BaseViewModel viewModel;

  protected AbstractMainActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , PageNavigationView pageNavigationView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageNavigationView = pageNavigationView;
    this.viewPager = viewPager;
  }
}
