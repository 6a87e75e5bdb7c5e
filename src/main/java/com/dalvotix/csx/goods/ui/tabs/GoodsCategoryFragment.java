/*
 * Shows a row of top-level category tabs above two sort and filter labels, rightText and
 * confirmText. initData sets the label captions from login state and role, then asks the view
 * model to load categories. observeViewModel links view-model streams to the UI: tab rebuilding,
 * selection by code, sort icons, selected states and a spec-select dialog. Selecting any tab, by
 * hand or from code, passes its tagged category to viewModel.setTopCategory. A login event only
 * raises needsReload, and onResumeCheck acts on that flag by running initData again.
 */
package com.dalvotix.csx.goods.ui.tabs;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.arch.lifecycle.Observer;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.csx.base.base.BaseFragment;
import com.dalvotix.csx.base.bean.response.GoodsCategoryTreeResultResponse;
import com.dalvotix.csx.base.bean.response.ProductInfo;
import com.dalvotix.csx.base.eventbean.LoginEvent;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.ui.dialog.SpecSelectDialog;
import com.dalvotix.csx.base.ui.widget.CommonNoDataLayout;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.goods.GoodsConstants;
import com.dalvotix.csx.goods.ResourceIds;
import com.dalvotix.csx.goods.databinding.GoodsCategoryBindingBase;
import com.dalvotix.csx.goods.viewmodel.GoodsCategoryViewModel;

import java.util.List;

/**
 * 商品分类
 */
public class GoodsCategoryFragment extends BaseFragment<GoodsCategoryBindingBase, GoodsCategoryViewModel>
    implements TabLayout.OnTabSelectedListener {

  /**
   * Holds the object built by the last showSpecDialog call; each new goods emission replaces it.
   */
  private com.d.a.b_2 dialog;

  @Override
  public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return ResourceIds.Layout.goods_category_fragment;
  }

  @Override
  public int getStatusMode() {
    return GoodsConstants.STATE_ONE;
  }

  /**
   * Set by the login subscription and cleared in onResumeCheck; while false, a resume reloads only
   * when no categories are cached.
   */
  private boolean needsReload = false;

  @Override
  protected CommonNoDataLayout.Builder createEmptyBuilder() {
    // Keeps the base empty-state settings and overrides only the tip text and the container the
    // view is placed in.
    return super.createEmptyBuilder()
        .setTipText("暂无分类")
        .setContainer(binding.noDataContainer);
  }

  @Override
  public void initView() {
    // The fragment is its own listener, so selections made in code by tab.select() also pass
    // through onTabSelected and reach the view model.
    binding.categoryTabs.addOnTabSelectedListener(this);
  }

  @Override
  public void initData() {
    // isSmallBRole is passed as the promo flag; updatePromoFilter also requires a logged-in user
    // before it picks the promo captions.
    updatePromoFilter(UserManager.getInstance().isSmallBRole());
    // The result arrives later through categoryTreeEvent and is handled by bindCategoryTabs.
    viewModel.loadCategories();
  }

  private Disposable loginSubscription;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Gets the same subscription that was handed to this helper right after subscribing in
    // observeViewModel.
    me.goldze.mvvmhabit.a.c_2.b(loginSubscription);
  }

  @Override
  public void observeViewModel() {
    // The Consumer is raw, so accept casts each item to LoginEvent; the handler only flags a
    // reload, which waits for onResumeCheck.
    loginSubscription = me.goldze.mvvmhabit.a.b_2.a().a(LoginEvent.class).subscribe(new Consumer() {
      @Override
      public void accept(Object o) throws Exception {
        onLoginEvent((LoginEvent) o);
      }

      public void onLoginEvent(LoginEvent event) throws Exception {
        needsReload = true;
      }
    });
    me.goldze.mvvmhabit.a.c_2.a(loginSubscription);
    // Raw Observer: each emission is cast to CartItemViewModel before the dialog is built.
    viewModel.goodsLiveData.observe(this, new Observer() {
      @Override
      public void onChanged(Object o) {
        showSpecDialog((CartItemViewModel) o);
      }

      public void showSpecDialog(CartItemViewModel cartItemViewModel) {
        // A detached fragment (no activity) or a null emission shows nothing.
        if (getActivity() == null || cartItemViewModel == null) {
          return;
        }
        dialog = new SpecSelectDialog()
            .show(getActivity(), viewModel, (ProductInfo) cartItemViewModel.productInfo.get())
            .a();
        dialog.n();
      }
    });

    viewModel.categoryTreeEvent.a(this, new Observer<List<GoodsCategoryTreeResultResponse>>() {
      @Override
      public void onChanged(List<GoodsCategoryTreeResultResponse> list) {
        bindCategoryTabs(list);
      }

      private void bindCategoryTabs(List<GoodsCategoryTreeResultResponse> data) {
        // A null or empty list returns early, so tabs from the previous load stay on screen.
        if (data == null || data.size() == 0) {
          return;
        }
        // Clears old tabs first so a reload does not append duplicates.
        binding.categoryTabs.removeAllTabs();
        boolean selectedDefault = false;
        for (int i = 0; i < data.size(); i++) {
          GoodsCategoryTreeResultResponse item = data.get(i);
          TabLayout.Tab tab = binding.categoryTabs.newTab();
          tab.setCustomView(ResourceIds.Layout.goods_category_title_layout);
          // The custom view's root is cast to TextView, so goods_category_title_layout must have a
          // TextView as its root.
          TextView text = (TextView) tab.getCustomView();
          text.setText(item.categoryName);
          // The category bean rides on the tab; onTabSelected and selectTabByCode read it back.
          tab.setTag(item);
          // Added with setSelected false so TabLayout does not auto-select the first tab; the
          // choice is made just below.
          binding.categoryTabs.addTab(tab, false);
          // Needs a non-empty default code that matches; with default "C02" and categories C01,
          // C02, C03 the second tab is selected and the fallback is skipped. If several items
          // share the code, the last one stays selected.
          if (!TextUtils.isEmpty(viewModel.defaultCategoryCode) &&
              TextUtils.equals(item.categoryCode, viewModel.defaultCategoryCode)) {
            tab.select();
            selectedDefault = true;
          }
        }
        // With no match, the first tab is selected, which still runs onTabSelected and
        // setTopCategory.
        if (!selectedDefault) {
          binding.categoryTabs.getTabAt(0).select();
        }
        // More than three categories shows leftText and titleMask: four tabs show them, three hide
        // them.
        if (data.size() > 3) {
          binding.leftText.setVisibility(View.VISIBLE);
          binding.titleMask.setVisibility(View.VISIBLE);
        } else {
          binding.leftText.setVisibility(View.GONE);
          binding.titleMask.setVisibility(View.GONE);
        }
      }
    });
    viewModel.selectedCategoryEvent.observe(this, new Observer<GoodsCategoryTreeResultResponse>() {
      @Override
      public void onChanged(GoodsCategoryTreeResultResponse bean) {
        selectTabByCode(bean);
      }

      private void selectTabByCode(GoodsCategoryTreeResultResponse bean) {
        if (bean == null) {
          return;
        }

        // Linear search by categoryCode; a bean with no matching tab leaves the selection as it
        // is.
        for (int i = 0; i < binding.categoryTabs.getTabCount(); i++) {
          GoodsCategoryTreeResultResponse rootBean = (GoodsCategoryTreeResultResponse) binding.categoryTabs.getTabAt(
              i)
              .getTag();
          if (rootBean != null && TextUtils.equals(rootBean.categoryCode, bean.categoryCode)) {
            binding.categoryTabs.getTabAt(i).select();
            return;
          }
        }
      }
    });
    viewModel.purchaseSortState.observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(Integer state) {
        updateSortIcon(state);
      }

      public void updateSortIcon(Integer state) {
        if (state == null) {
          return;
        }
        // Maps 0, 1 and 2 to the none, ascending and descending icons; any other value keeps the
        // current icon. setRightDrawable replaces every compound drawable on rightText.
        if (state == 0) {
          setRightDrawable(binding.rightText, ResourceIds.Mipmap.icon_sort_null);
        } else if (state == 1) {
          setRightDrawable(binding.rightText, ResourceIds.Mipmap.icon_sort_asc);
        } else if (state == 2) {
          setRightDrawable(binding.rightText, ResourceIds.Mipmap.icon_sort_desc);
        }
      }
    });
    viewModel.priceSortState.observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(Integer state) {
        updateSortIcon(state);
      }

      public void updateSortIcon(Integer state) {
        if (state == null) {
          return;
        }
        // Same mapping as the purchase sort, applied to confirmText for the price sort.
        if (state == 0) {
          setRightDrawable(binding.confirmText, ResourceIds.Mipmap.icon_sort_null);
        } else if (state == 1) {
          setRightDrawable(binding.confirmText, ResourceIds.Mipmap.icon_sort_asc);
        } else if (state == 2) {
          setRightDrawable(binding.confirmText, ResourceIds.Mipmap.icon_sort_desc);
        }
      }
    });
    viewModel.smallSalesOnlyFlag.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean value) {
        updateSalesFilter(value);
      }

      private void updateSalesFilter(Boolean value) {
        // A null flag counts as false, so rightText is shown unselected.
        if (value == null) {
          value = false;
        }
        binding.rightText.setSelected(value);
      }
    });
    viewModel.smallSortFlag.observe(this, new Observer<String>() {
      @Override
      public void onChanged(String value) {
        updatePriceState(value);
      }

      private void updatePriceState(String sortOrder) {
        // Only the exact string "asc" selects confirmText; null or any other value clears it.
        if ("asc".equals(sortOrder)) {
          binding.confirmText.setSelected(true);
        } else {
          binding.confirmText.setSelected(false);
        }
      }
    });
  }

  @Override
  public void onLoadFinished() {
    super.onLoadFinished();
    // pageNo 1 means a refresh has just ended; any other page is a load-more, and each needs its
    // own finish call on refreshLayout.
    if (viewModel.pageNo == 1) {
      binding.refreshLayout.finishRefreshing();
    } else {
      binding.refreshLayout.finishLoadmore();
    }
  }

  @Override
  public void onResumeCheck() {
    // Reloads after a login, or when no category list is held (null or empty).
    if (needsReload || viewModel.categoryTreeEvent.a() == null
        || viewModel.categoryTreeEvent.a().size() == 0) {
      initData();
      // Cleared only after initData has started the new load.
      needsReload = false;
    }
  }

  private void setRightDrawable(TextView view, int id) {
    Drawable drawable = getResources().getDrawable(id);
    // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's minimum
    // size.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    view.setCompoundDrawables(null, null, drawable, null);
  }

  private void updatePromoFilter(boolean isPromo) {
    // Promo captions need both a logged-in user and the promo flag; every other case gets the
    // purchase-count and price captions.
    if (UserManager.getInstance().isLoggedIn() && isPromo) {
      Drawable drawable = getResources().getDrawable(ResourceIds.Drawable.selector_selected_bg3);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      // In promo mode the selector sits on the left of rightText; in the default mode it sits on
      // the right.
      binding.rightText.setCompoundDrawables(drawable, null, null, null);
      binding.rightText.setText("只看促销");
      binding.confirmText.setText("综合排序");
    } else {
      Drawable drawable = getResources().getDrawable(
          ResourceIds.Drawable.selector_sort_selected_bg);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      binding.rightText.setCompoundDrawables(null, null, drawable, null);
      binding.rightText.setText("购买次数");
      binding.confirmText.setText("价格");
    }
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Toggles the custom title view's selected state, which onTabUnselected reverses.
    tab.getCustomView().setSelected(true);
    GoodsCategoryTreeResultResponse bean = (GoodsCategoryTreeResultResponse) tab.getTag();
    assert bean != null;
    // The tag was set in bindCategoryTabs; the view model takes the new top category from here.
    viewModel.setTopCategory(bean);
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    tab.getCustomView().setSelected(false);
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }
}
