/*
 * Shows every goods line of one shopping cart. The caller passes a ShoppingCarResponse as the
 * "goodsKey" intent extra, and initData hands it to the view model, which fills the bound list and
 * the summary. The title bar's back button simply finishes the screen.
 */
package com.dalvotix.csx.shoppingcar.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.bean.response.ShoppingCarResponse;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.shoppingcar.ShoppingCarTypes;
import com.dalvotix.csx.shoppingcar.R;
import com.dalvotix.csx.shoppingcar.databinding.AllShoppingCarGoodsBinding;
import com.dalvotix.csx.shoppingcar.viewmodel.AllShoppingCarGoodsViewModel;

public class AllShoppingCarGoodsActivity extends BaseActivity<AllShoppingCarGoodsBinding, AllShoppingCarGoodsViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.shoppingcar_all_goods_activity;
    }

    @Override
    public int initVariableId() {
        return ShoppingCarTypes.viewModel;
    }

    @Override
    public void initData() {
        binding.titleBar.setClickListener(new CommonTitleBar.TitleBarClickAdapter() {
            @Override
            public void onBackClick(View v) {
                finish();
            }
        });
        // There is no null check here, and loadGoods reads the merchant name at once, so callers
        // must always put this extra in the intent.
        ShoppingCarResponse response = getIntent().getParcelableExtra("goodsKey");
        viewModel.loadGoods(response);
    }

}
