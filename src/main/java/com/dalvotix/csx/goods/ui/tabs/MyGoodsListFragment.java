/*
 * Shows one goods list in two modes chosen by typeKey: 1 loads category groups, and any other
 * value loads favourite groups with a confirm dialog to delete a favourite. groupList drives both
 * the tab row, built from type-0 entries with at most five tabs, and the position lookups between
 * tabs and categoryList rows. Tapping a tab scrolls the list to that group's row. Scrolling after
 * a touch move highlights the tab of the first visible group row. userScrolled and
 * selectedTabPosition are shared by the tab listener, the touch listener and ScrollListener, which
 * keeps a tap-driven scroll from moving the tab row.
 */
package com.dalvotix.csx.goods.ui.tabs;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.csx.base.base.BaseFragment;
import com.dalvotix.csx.base.bean.GoodsGroupBean;
import com.dalvotix.csx.base.bean.response.ProductInfo;
import com.dalvotix.csx.base.util.DialogHelper;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.ui.dialog.SpecSelectDialog;
import com.dalvotix.csx.base.ui.widget.CommonNoDataLayout;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.goods.GoodsConstants;
import com.dalvotix.csx.goods.ResourceIds;
import com.dalvotix.csx.goods.databinding.MyGoodsListBindingBase;
import com.dalvotix.csx.goods.viewmodel.MyGoodsListViewModel;

import java.util.List;

/**
 * 我的商品,适用于商品收藏页和用户常购清单页，不同的数据展示一样的 UI 和 流程 用 typeKey 来区分 用户常购清单页：1 商品收藏页：2
 */
public class MyGoodsListFragment extends BaseFragment<MyGoodsListBindingBase, MyGoodsListViewModel>
    implements TabLayout.OnTabSelectedListener {

  /**
   * Set in initParam from typeKey, defaulting to 1, and copied into viewModel.mode in initView.
   */
  private int listType;

  @Override
  public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return ResourceIds.Layout.goods_my_goods_list_fragment;
  }

  @Override
  public int getStatusMode() {
    return GoodsConstants.STATE_ONE;
  }

  @Override
  protected CommonNoDataLayout.Builder createEmptyBuilder() {
    // Reads listType, so the tip text follows whatever value initParam stored.
    return super.createEmptyBuilder()
        .setTipImageResId(ResourceIds.Mipmap.no_shopping_list)
        .setTipText(listType == 1 ? "常购清单还空着呢…" : "您还未收藏任何商品")
        .setContainer(binding.noDataContainer);
  }

  @Override
  public void initParam() {
    // Missing arguments and a missing key both fall back to 1.
    if (getArguments() == null) {
      listType = 1;
    } else {
      listType = getArguments().getInt("typeKey", 1);
    }
  }

  /**
   * Becomes true only after a touch MOVE on the list; onTabSelected resets it so scrolls caused by
   * tab taps do not move the tab row.
   */
  private boolean userScrolled = false;
  private LinearLayoutManager layoutManager;

  @Override
  public void initView() {
    binding.categoryTabs.addOnTabSelectedListener(this);
    viewModel.mode = listType;
    binding.categoryList.addOnScrollListener(new ScrollListener());
    binding.categoryList.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (!userScrolled && event.getAction() == MotionEvent.ACTION_MOVE) {
          userScrolled = true;
        }
        // Returning false leaves the touch to the RecyclerView; this listener only records the
        // move.
        return false;
      }
    });
    // Assumes categoryList uses a LinearLayoutManager; it is needed for first-visible lookups and
    // offset scrolling.
    layoutManager = (LinearLayoutManager) binding.categoryList.getLayoutManager();
  }

  @Override
  public void observeViewModel() {
    viewModel.uiChangeEvent.observe(this, new Observer<CartItemViewModel>() {
      @Override
      public void onChanged(CartItemViewModel cartItemViewModel) {
        showSpecDialog(cartItemViewModel);
      }

      public void showSpecDialog(CartItemViewModel cartItemViewModel) {
        new SpecSelectDialog()
            .show(getActivity(), viewModel, (ProductInfo) cartItemViewModel.productInfo.get())
            .a()
            .n();
      }
    });

    viewModel.groupList.observe(this, new Observer<List<GoodsGroupBean>>() {
      @Override
      public void onChanged(List<GoodsGroupBean> list) {
        renderGroupTabs(list);
      }

      public void renderGroupTabs(List<GoodsGroupBean> list) {
        if (list == null) {
          return;
        }
        binding.categoryTabs.removeAllTabs();
        // Counts every type-0 group, including those beyond the tab limit.
        int totalCount = 0;
        for (int i = 0; i < list.size(); i++) {
          if (list.get(i).type == 0) {
            // Only the first five type-0 groups become tabs; for example, seven groups give five
            // tabs and totalCount 7, which shows noDataText.
            if (totalCount < 5) {
              TabLayout.Tab tab = binding.categoryTabs.newTab();
              tab.setCustomView(ResourceIds.Layout.goods_category_title_layout);
              TextView itemTitle = (TextView) tab.getCustomView();
              itemTitle.setText(list.get(i).codeName);
              tab.setTag(list.get(i));
              // Plain addTab selects the first tab added to an empty layout, so onTabSelected
              // fires and the list scrolls to that group.
              binding.categoryTabs.addTab(tab);
            }
            totalCount++;
          }
        }
        binding.noDataText.setVisibility(totalCount > 5 ? View.VISIBLE : View.GONE);
      }
    });
    viewModel.selectedItem.observe(this, new Observer<GoodsGroupBean>() {
      @Override
      public void onChanged(GoodsGroupBean bean) {
        selectTabForBean(bean);
      }

      private void selectTabForBean(GoodsGroupBean goodsGroupBean) {
        if (goodsGroupBean == null) {
          return;
        }

        // Matches by code among the existing tabs; a group with no tab changes nothing.
        for (int i = 0; i < binding.categoryTabs.getTabCount(); i++) {
          GoodsGroupBean rootBean = (GoodsGroupBean) binding.categoryTabs.getTabAt(i)
              .getTag();
          if (rootBean != null && TextUtils.equals(rootBean.code, goodsGroupBean.code)) {
            binding.categoryTabs.getTabAt(i).select();
            return;
          }
        }
      }
    });
    viewModel.selectedGroup.observe(this, new Observer<GoodsGroupBean>() {
      @Override
      public void onChanged(GoodsGroupBean bean) {
        showDeleteDialog(bean);
      }

      public void showDeleteDialog(GoodsGroupBean bean) {
        // Deletion is offered only for typeKey values other than 1.
        if (listType == 1) {
          return;
        }
        // The product codes are needed for the delete call, so a bean without a product is
        // ignored.
        if (bean == null || bean.product == null) {
          return;
        }

        deleteDialog = DialogHelper.showConfirmDialog(getActivity(), "是否确定删除此商品收藏？",
            "确定")
            .a(new int[]{ResourceIds.Id.tv_cancel, ResourceIds.Id.tv_confirm})
            .a((ViewHolder, view, dialog) -> {
                  // Only the confirm button deletes; both buttons then reach the same dialog call.
                  if (view.getId() == ResourceIds.Id.tv_confirm) {
                    viewModel
                        .deleteFavItem(bean.product.productCode,
                            bean.product.merchantCode);
                  }
                  dialog.a();
                })
            .a();
        deleteDialog.n();
      }
    });
  }

  /**
   * Holds the object built by the latest delete request; each request replaces it.
   */
  public com.d.a.b_2 deleteDialog;

  @Override
  public void onLoadFinished() {
    super.onLoadFinished();
    // Only a refresh is finished here; this screen has no load-more branch.
    binding.refreshLayout.finishRefreshing();
  }

  @Override
  public void initData() {
    // The first load takes the same login-gated path as a resume.
    onResumeCheck();
  }

  @Override
  public void onResumeCheck() {
    // Without a logged-in user nothing is loaded.
    if (UserManager.getInstance().isLoggedIn()) {
      if (listType == 1) {
        viewModel.loadCategoryGroups();
      } else {
        viewModel.loadFavGroups();
      }
    }
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    tab.getCustomView().setSelected(true);
    GoodsGroupBean bean = (GoodsGroupBean) tab.getTag();
    assert bean != null;
    viewModel.floatHandler.setCategoryCode(bean.code);
    // Reset before scrolling so the scroll this tap causes is not treated as a user scroll by
    // ScrollListener.
    userScrolled = false;
    // Recorded so ScrollListener skips re-selecting the tab that is already shown.
    selectedTabPosition = tab.getPosition();
    // The result indexes groupList across all rows, not the tabs; -1 leaves the list where it is.
    int rootIndex = findCategoryIndex(bean);
    if (rootIndex >= 0) {
      // An offset of 0 puts the group's row at the top of the list.
      layoutManager.scrollToPositionWithOffset(rootIndex, 0);
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    tab.getCustomView().setSelected(false);
  }

  /**
   * Returns the first type-0 row whose code matches, or -1 when there is no match or groupList is
   * null.
   */
  private int findCategoryIndex(GoodsGroupBean bean) {
    if (viewModel.groupList.getValue() != null) {
      for (int i = 0; i < viewModel.groupList.getValue().size(); i++) {
        if (viewModel.groupList.getValue().get(i).type == 0 && TextUtils
            .equals(viewModel.groupList.getValue().get(i).code, bean.code)) {
          return i;
        }
      }
    }
    return -1;
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }

  private int selectedTabPosition = 0;

  /**
   * Maps the first visible list row back to its group's tab.
   */
  public class ScrollListener extends RecyclerView.OnScrollListener {

    public ScrollListener() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // An emptied list (its last favourite deleted) has no first visible row (-1).
      if (viewModel.groupList.getValue() != null && layoutManager.findFirstVisibleItemPosition() >= 0) {
        // The layout position indexes groupList directly, so adapter rows must line up with
        // groupList entries.
        GoodsGroupBean bean = viewModel.groupList.getValue().get(
                layoutManager.findFirstVisibleItemPosition());
        // Rows that are not groups leave the tab as it is, so the highlight stays on the last
        // group passed.
        if (bean.type != 0) {
          return;
        }
        // A group beyond the first five has no tab, so no match is found and nothing moves.
        for (int i = 0; i < binding.categoryTabs.getTabCount(); i++) {
          GoodsGroupBean rootBean = (GoodsGroupBean) binding.categoryTabs.getTabAt(i)
              .getTag();
          if (TextUtils.equals(rootBean.code, bean.code)) {
            selectTab(i);
            return;
          }
        }
      }
    }

    public void selectTab(int position) {
      // Acts only after a user touch-move, so a scroll caused by a tab tap never moves the tab
      // row.
      if (userScrolled) {
        if (selectedTabPosition == position) {
          return;
        }
        // Moves the indicator and the selected text without calling select(), so onTabSelected
        // does not run and the list is not scrolled back to the group.
        binding.categoryTabs.setScrollPosition(position,
            0, true);
        selectedTabPosition = position;
      }
    }
  }
}
