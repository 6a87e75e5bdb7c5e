/*
 * Waits for the view model to publish a selected search result, then returns it to the caller as
 * an activity result and closes. The result is an Intent with RESULT_OK that holds the chosen data
 * bean under "tencentSearchData".
 */
package com.dalvotix.csx.sign.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.SignConstants;
import com.dalvotix.csx.sign.binding.SearchAddressBinding;
import com.dalvotix.csx.sign.bean.TencentSearchBean;
import com.dalvotix.csx.sign.viewmodel.SearchAddressViewModel;

/**
 * 搜索地址activity
 */
public class SearchAddressActivity extends BaseActivity<SearchAddressBinding, SearchAddressViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.sign_search_address_activity;
    }

    @Override
    public int initVariableId() {
        return SignConstants.MODE_EDIT;
    }

    @Override
    public void initData() {
        // Each emission of selectedAddress finishes the activity, so only the first selection
        // reaches the caller.
        viewModel.selectedAddress.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The observer is raw, so the value is cast here, and any type other than
                // TencentSearchDataBean would throw.
                finishWithResult((TencentSearchBean.TencentSearchDataBean) o);
            }

            public void finishWithResult(TencentSearchBean.TencentSearchDataBean result) {
                Intent intent = new Intent();
                intent.putExtra("tencentSearchData", result);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
