/*
 * Shows a CMS-driven page, either the root home page or a sub page opened from a resource with
 * link type 3; the fragment arguments tell the two apart. initView hands the page mode to
 * HomeViewModel and starts the pull-to-refresh. observeViewModel turns the view model's LiveData
 * events into a spec dialog, a toast, a sub-page title and a tab-switch reaction. Tapping the hint
 * text opens a wheel picker over the view model's sapList, and confirming a choice calls
 * HomeViewModel.selectSap, which reloads the page.
 */
package com.dalvotix.csx.home.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.csx.base.base.BaseFragment;
import com.dalvotix.csx.base.bean.response.CurrentSapResponse;
import com.dalvotix.csx.base.bean.response.ProductInfo;
import com.dalvotix.csx.base.ui.dialog.SpecSelectDialog;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.base.util.DialogHelper;
import com.dalvotix.csx.base.util.ToastUtils;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.HomeR;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.binding.HomeLayoutBinding;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

import java.util.List;

import jsc.kit.wheel.base.WheelItemView;

public class HomeFragment extends BaseFragment<HomeLayoutBinding, HomeViewModel> {

    private Fragment childFragment;
    /**
     * Defaults to the root page when no arguments are given.
     */
    private boolean isSubPage = false;
    private String subPageCode;
    private com.d.a.b_2 wheelDialog;

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return HomeR.LayoutRes.home_fragment_home;
    }

    @Override
    public int getStatusMode() {
        return HomeConstants.STATE_READY;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // The keys match the bundle built in HomeViewModel.onResourceClick for link type 3.
            isSubPage = getArguments().getBoolean("is_sub_page", false);
            subPageCode = getArguments().getString("sub_page_code");
        }
        // refreshData reads these two fields to choose the channel code and type, so they are set
        // before the refresh below is started.
        viewModel.subPage = isSubPage;
        viewModel.subPageCode = subPageCode;
        viewModel.cmsItemBinder.fragmentManager = getFragmentManager();

        binding.refreshLayout.startRefresh();
        binding.refreshLayout.setNestedScrollingEnabled(false);
        binding.recycleView.setItemViewCacheSize(10);
        binding.recycleView.setNestedScrollingEnabled(false);
        binding.recycleView.setHasFixedSize(true);

        binding.hintText.setOnClickListener(v -> showSapPicker());

        binding.titleBar.setClickListener(new CommonTitleBar.TitleBarClickAdapter() {
            @Override
            public void onBackClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    @Override
    public void onLoadFinished() {
        super.onLoadFinished();
        // Stops the refresh indicator started in initView.
        binding.refreshLayout.finishRefreshing();
    }

    @Override
    public void observeViewModel() {
        viewModel.dialogEvent.observe(HomeFragment.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Events carry CartItemViewModel values; showSpecDialog ignores a null one.
                showSpecDialog((CartItemViewModel) o);
            }

            public void showSpecDialog(CartItemViewModel item) {
                if (item == null) return;
                new SpecSelectDialog()
                        .show(getActivity(), viewModel,
                                (ProductInfo) item.productInfo.get())
                        .a()
                        .n();
            }
        });

        viewModel.toastEvent.observe(HomeFragment.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // callPhone sends a phone number through toastEvent, so the number ends up shown
                // here as a toast.
                showToast((String) o);
            }

            public void showToast(String tips) {
                ToastUtils.show(getActivity(), tips);
            }
        });

        viewModel.pageResponse.observe(HomeFragment.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onPageLoaded((CmsResultResponse) o);
            }

            public void onPageLoaded(CmsResultResponse data) {
                // cmsPageCallback publishes the result before its own null check, so a null page
                // can arrive here and is skipped. Only sub pages take their title from pageName.
                if (data == null) return;
                if (isSubPage) {
                    binding.titleBar.setTitle(data.pageName);
                }
            }
        });

        viewModel.switchTabEvent.observe(HomeFragment.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onSwitchTab((Integer) o);
            }

            public void onSwitchTab(Integer index) {
                // Reacts only on the root page, and only once childFragment is set.
                if (!isSubPage && childFragment != null) {
                    childFragment.setUserVisibleHint(true);
                }
            }
        });
    }

    private void showSapPicker() {
        // sapList stays null until the customer fetch in loadCmsPage returns a non-empty list, so
        // the picker cannot open before then.
        if (viewModel.sapList == null || viewModel.sapList.size() == 0) return;
        HomeFragment fragment = HomeFragment.this;
        wheelDialog = DialogHelper.showBottomDialog(getActivity(), HomeR.LayoutRes.dialog_wheel_1_layout)
                .a((holder, view, dialog) -> fragment.onSapPicked(holder, view, dialog))
                .a(new com.d.a.b.a_2() {
                    @Override
                    public void bindView(com.d.a.a.b_2 holder) {
                        List<CurrentSapResponse> list = viewModel.sapList;
                        if (list == null || list.size() == 0) return;
                        WheelItemView wv = (WheelItemView) holder.getView(HomeR.Id.wv_content);
                        // There is one wheel entry per sapList element, in the same order, so the
                        // wheel's selected index is also an index into sapList.
                        jsc.kit.wheel.base.b_2[] items = new jsc.kit.wheel.base.b_2[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            items[i] = new jsc.kit.wheel.base.b_2(list.get(i).sapSubCusName);
                        }
                        wv.setItems(items);
                    }
                })
                .a(new int[]{HomeR.Id.tv_cancel, HomeR.Id.tv_confirm})
                .a();
        wheelDialog.n();
    }

    private void onSapPicked(com.d.a.a.b_2 holder, View view, com.d.a.b_2 dialog) {
        // Only the confirm button selects an account; any other click goes straight to the final
        // dialog call.
        if (view.getId() == HomeR.Id.tv_confirm) {
            List<CurrentSapResponse> list = viewModel.sapList;
            if (list == null || list.size() == 0) {
                dialog.a();
                return;
            }
            WheelItemView wv = (WheelItemView) holder.getView(HomeR.Id.wv_content);
            int index = wv.getSelectedIndex();
            // sapList may have been replaced by a shorter list after the wheel was filled, so an
            // index past its end is not used.
            if (index < list.size()) {
                viewModel.selectSap(list.get(index));
            }
        }
        dialog.a();
    }
}
