/*
 * Drives the main cart screen. On load it checks the login; a signed-out user is routed to the
 * sign-in page, and a signed-in user gets normal mode and a fresh cart load. Title-bar clicks flip
 * checkedStateEvent, and its observer swaps the bottom view and the title texts between normal and
 * edit mode. Further observers react to view-model events: they redraw the list after a load,
 * confirm deletions in a dialog and open a spec dialog whose choice is added back to the cart.
 */
package com.dalvotix.csx.shoppingcar.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.csx.base.base.BaseFragment;
import com.dalvotix.csx.base.bean.response.ExtendUnitSpecs;
import com.dalvotix.csx.base.bean.response.ExtendUnits;
import com.dalvotix.csx.base.bean.response.ProductInfo;
import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.util.DialogHelper;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.ui.dialog.SpecSelectDialog;
import com.dalvotix.csx.base.ui.widget.CommonNoDataLayout;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.shoppingcar.ShoppingCarTypes;
import com.dalvotix.csx.shoppingcar.R;
import com.dalvotix.csx.shoppingcar.databinding.ShoppingCarListBinding;
import com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarFragment extends BaseFragment<ShoppingCarListBinding, ShoppingCarViewModel> implements View.OnClickListener {
    private List<ShoppingGoods> goodsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, while the fragment is already attached, so getActivity() has a
        // host; when the no-argument callback fires, the view model's ensureFirstItemLoaded runs.
        watchKeyboard();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.shoppingcar_main_fragment;
    }

    @Override
    public int getStatusMode() {
        return ShoppingCarTypes.viewModel;
    }

    private void watchKeyboard() {
        new me.goldze.mvvmhabit.d.d_2().a(getActivity(), new me.goldze.mvvmhabit.d.d_2.a_2() {
            @Override
            public void a(int eventType) {

            }

            @Override
            public void a() {
                viewModel.ensureFirstItemLoaded();
            }
        });
    }

    @Override
    protected CommonNoDataLayout.Builder createEmptyBuilder() {
        // Shows the empty-cart tip and image inside noDataContainer, so binding must already exist
        // when this builder is created.
        return super.createEmptyBuilder()
                .setTipText("购物车为空，赶紧去添加吧...")
                .setTipImageResId(R.drawable.shoppingcar_empty)
                .setContainer(binding.noDataContainer);
    }

    @Override
    public void initData() {
        goodsList = new ArrayList<>();
        setupTitleBar();
    }

    @Override
    public void showMessage(String data) {
        super.showMessage(data);
    }

    @Override
    public void onLoadFinished() {
        super.onLoadFinished();
        // Ends the pull-to-refresh animation once loading is done.
        binding.refreshLayout.finishRefreshing();
    }

    @Override
    public void observeViewModel() {
        // Any value posted, even null, just redraws the whole adapter.
        viewModel.loadFinishedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean integer) {
                viewModel.adapter.notifyDataSetChanged();
            }
        });
        // A null or empty key means delete every selected item; any other key deletes that one
        // item.
        viewModel.deleteGoodsEvent.a(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String key) {
                showConfirm(key);
            }

            private void showConfirm(String key) {
                DialogHelper.showConfirmDialog(getActivity(),
                        "确认删除所选商品吗？", "狠心删除")
                        .a((dialog, v, holder) -> confirmDelete(key, dialog, v, holder)).a().n();
            }

            private void confirmDelete(String key, com.d.a.a.b_2 dialog, View v, com.d.a.b_2 holder) {
                // Only the confirm button deletes; holder.a() runs after every click, whichever
                // button was pressed.
                if(v.getId() == R.id.tv_confirm) {
                    //点击确认删除
                    if(TextUtils.isEmpty(key)) {
                        viewModel.deleteSelected();
                    } else {
                        viewModel.deleteGoods(key);
                    }
                }
                holder.a();
            }
        });
        viewModel.checkedStateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isChecked) {
                onCheckedChanged(isChecked);
            }

            // True switches to edit mode: the switcher shows child 1, the right text becomes "完成"
            // and the extra button is hidden. False or null restores child 0, the "编辑" text and
            // the extra button.
            public void onCheckedChanged(Boolean isChecked) {
                if(isChecked != null && isChecked) {
                    binding.viewSwitcher.setDisplayedChild(1);
                    binding.titleBar.setRightTxt("完成");
                    binding.titleBar.setExtraVisible(false);
                } else {
                    binding.viewSwitcher.setDisplayedChild(0);
                    binding.titleBar.setRightTxt("编辑");
                    binding.titleBar.setExtraVisible(true);
                }
            }
        });
        // Tapping a goods row opens the spec dialog for it from the bottom. Confirming passes the
        // chosen product, spec, unit and rate to addGoodsToCart.
        viewModel.goodsClickEvent.observe(this, new Observer<ShoppingGoods>() {
            @Override
            public void onChanged(@Nullable ShoppingGoods shoppingGoods) {
                showSpecDialog(shoppingGoods);
            }

            public void showSpecDialog(ShoppingGoods shoppingGoods) {
                new SpecSelectDialog().setListener(new SpecSelectDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(ProductInfo productInfo, ExtendUnitSpecs extendUnitSpecs, ExtendUnits extendUnits, String s, float buyerRemarksRate) {
                        viewModel.addGoodsToCart(productInfo, extendUnitSpecs, extendUnits, s, buyerRemarksRate);
                    }
                }).show(getActivity(), viewModel, shoppingGoods, true)
                        .d(Gravity.BOTTOM)
                        .a(getContext(), 1f).b(getContext(), 0.66f).e(R.style.BottomDialogAnim).a(0.6f)
                        .a().n();
            }
        });
    }

    private void setupTitleBar() {
        binding.titleBar.setClickListener(new CommonTitleBar.TitleBarClickAdapter() {
            @Override
            public void onRightClick(View v) {
                // Toggles edit mode, and null counts as false, so null or false becomes true and
                // true becomes false. postValue delivers the change to the observer later, not
                // inside this click.
                viewModel.checkedStateEvent.postValue(viewModel.checkedStateEvent.getValue() == null
                        || !viewModel.checkedStateEvent.getValue());
            }

            @Override
            public void onExtraClick(View v) {
                // The extra title button asks the view model to open the full goods list.
                viewModel.openAllGoods();
            }
        });
    }

    @Override
    public void loadData() {
        // Each data load goes through the same login check as a resume.
        onResumeCheck();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResumeCheck() {
        // When the user is not logged in, it navigates to the "/sign/In" route and skips the cart
        // load entirely.
        if(!UserManager.getInstance().isLoggedIn()) {
            //未登录，跳登录页
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/sign/In").navigation();
        } else {
            // Resets to normal mode before reloading, so a fresh cart never opens in edit mode.
            viewModel.checkedStateEvent.postValue(false);
            viewModel.loadCart();
        }
    }
}
