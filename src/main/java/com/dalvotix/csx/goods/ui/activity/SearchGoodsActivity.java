/*
 * Runs a product search through GoodsSearchViewModel when the keyboard's search action fires, and
 * asks for confirmation before clearing search history. It opens a SpecSelectDialog for each
 * non-null item the view model posts to goodsLiveData, and replaces the default empty state with a
 * no-results tip and image.
 */
package com.dalvotix.csx.goods.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.bean.response.ProductInfo;
import com.dalvotix.csx.base.ui.dialog.SpecSelectDialog;
import com.dalvotix.csx.base.ui.widget.CommonNoDataLayout;
import com.dalvotix.csx.base.util.DialogHelper;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.goods.BR;
import com.dalvotix.csx.goods.R;
import com.dalvotix.csx.goods.databinding.GoodsSearchBindingBase;
import com.dalvotix.csx.goods.viewmodel.GoodsSearchViewModel;

import me.goldze.mvvmhabit.d.k;

public class SearchGoodsActivity extends BaseActivity<GoodsSearchBindingBase, GoodsSearchViewModel> {
    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.goods_search_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected CommonNoDataLayout.Builder createEmptyBuilder() {
        // The base empty-state builder is kept, with only its tip text and image replaced.
        return super.createEmptyBuilder().setTipText("暂无搜索结果").setTipImageResId(R.mipmap.no_search_result);
    }

    @Override
    public void initData() {
        binding.clearIcon.setOnClickListener(v -> onClearHistoryClick(v));
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH is consumed; other actions return false so the editor's
                // default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    k.a(SearchGoodsActivity.this);
                    // The raw input text is passed on without trimming.
                    viewModel.search(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        binding.rootLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs whenever the root layout gains focus, not when it loses it.
                if(hasFocus){
                    k.a(SearchGoodsActivity.this);
                }
            }
        });
    }

    private com.d.a.b_2 clearHistoryDialog;
    private void onClearHistoryClick(View view) {
        k.a(this);
        // An existing dialog is reused unless it is null or detached, in which case a new one is
        // built.
        if (clearHistoryDialog == null || clearHistoryDialog.isDetached()) {
            clearHistoryDialog = DialogHelper.showConfirmDialog(SearchGoodsActivity.this, "是否清除历史搜索记录？").a(new int[]{R.id.tv_cancel, R.id.tv_confirm}).a(new com.d.a.b.b_2() {
                @Override
                public void onViewClick(com.d.a.a.b_2 holder, View view, com.d.a.b_2 dialog) {
                    // Only the confirm view clears history; both views reach dialog.a().
                    if (view.getId() == R.id.tv_confirm) {
                        viewModel.clearHistory();
                    }
                    dialog.a();
                }
            }).a();
        }
        clearHistoryDialog.n();
    }

    @Override
    public void initViewObservable() {
        viewModel.goodsLiveData.observe(this, new Observer<CartItemViewModel>() {
            @Override
            public void onChanged(CartItemViewModel item) {
                showSpecDialog(item);
            }

            public void showSpecDialog(CartItemViewModel item) {
                // Null posts are ignored. Each non-null item builds a new dialog from its
                // productInfo, cast to ProductInfo.
                if (item == null)
                    return;
                new SpecSelectDialog().show(SearchGoodsActivity.this, viewModel, (ProductInfo) item.productInfo.get()).a().n();
            }
        });

    }


}
