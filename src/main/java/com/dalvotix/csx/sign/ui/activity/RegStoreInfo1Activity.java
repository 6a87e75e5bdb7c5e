/*
 * First step of the shop form, which gates its Next button on three bits in validMask. The store
 * name watcher drives streetFlag. The address detail watcher was built with cityFlag, so it falls
 * into the non-street branch and drives detailFlag. Loading shop info from the view model shows
 * the street and detail, and sets cityFlag from whether the street is empty. A basic bean returned
 * under request code 1000 goes to viewModel.setBasicInfo.
 */
package com.dalvotix.csx.sign.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.ui.widget.SimpleTextWatcher;
import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.SignConstants;
import com.dalvotix.csx.sign.binding.RegStoreInfo1Binding;
import com.dalvotix.csx.sign.bean.request.ShopInfoRequest;
import com.dalvotix.csx.sign.viewmodel.RegStoreInfo1ViewModel;

/**
 * 描述：门店信息填写activity1
 */
public class RegStoreInfo1Activity extends BaseActivity<RegStoreInfo1Binding, RegStoreInfo1ViewModel> {

    /**
     * All three bits must be set (0b111) before Next is enabled. streetFlag tracks
     * etInputStoreName, detailFlag tracks etInputStoreAddressDetail, and cityFlag follows whether the loaded
     * street is non-empty.
     */
    public final int streetFlag = 0b001;
    public final int cityFlag = 0b010;
    public final int detailFlag = 0b100;
    /**
     * Starts at 0, so Next stays disabled until every bit has been set at least once.
     */
    public int validMask = 0;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.sign_reg_store_info1_activity;
    }

    @Override
    public int initVariableId() {
        return SignConstants.MODE_EDIT;
    }

    @Override
    public void initData() {
        binding.etInputStoreName.addTextChangedListener(new RegStoreInfo1TextWatcher(streetFlag));
        // Built with cityFlag, but any fieldType other than streetFlag updates detailFlag in
        // onTextChanged.
        binding.etInputStoreAddressDetail.addTextChangedListener(new RegStoreInfo1TextWatcher(cityFlag));

        viewModel.shopInfoLiveData.observe(this, new Observer<ShopInfoRequest>() {
            @Override
            public void onChanged(ShopInfoRequest regSupermarketBasicParamsBean) {
                showShopInfo(regSupermarketBasicParamsBean);
            }

            public void showShopInfo(ShopInfoRequest bean){
                // Nothing is shown or changed when the bean or its address is missing, so earlier
                // bits are kept.
                if (bean == null || bean.basic.address == null)
                    return;
                binding.tvLocation.setText(bean.basic.address.street);
                // setText fires this field's watcher, so detailFlag follows the loaded detail
                // before cityFlag is updated below.
                binding.etInputStoreAddressDetail.setText(bean.basic.address.detail);
                // Puts the caret at the end of the loaded text so typing appends to it.
                binding.etInputStoreAddressDetail.setSelection(binding.etInputStoreAddressDetail.getText().length());
                binding.etInputStoreAddressDetail.requestFocus();

                // With the store name typed, a loaded street and an empty detail, the mask is
                // 0b001 | 0b010 = 0b011, so Next stays off.
                validMask = TextUtils.isEmpty(bean.basic.address.street) ?
                        (validMask & ~cityFlag) :
                        (validMask | cityFlag);
                updateNextEnabled();
            }
        });
    }

    private class RegStoreInfo1TextWatcher extends SimpleTextWatcher {

        private int fieldType;

        private RegStoreInfo1TextWatcher(int fieldType) {
            this.fieldType = fieldType;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (fieldType == streetFlag) {
                validMask = TextUtils.isEmpty(s) ? (validMask & (~streetFlag)) : (validMask | streetFlag);
            } else {
                validMask = TextUtils.isEmpty(s) ? (validMask & (~detailFlag)) : (validMask | detailFlag);
            }
            updateNextEnabled();
        }
    }

    private void updateNextEnabled() {
        // 0b111 needs the store name, a non-empty street and a non-empty detail.
        binding.tvNext.setEnabled(validMask == 0b111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;

        // Only request code 1000 with an intent is used; its basic bean is handed to the view
        // model as is.
        if (requestCode == 1000) {
            if (data == null)
                return;
            ShopInfoRequest.ShopInfoBasic bean = data.getParcelableExtra("key_basic_bean");
            viewModel.setBasicInfo(bean);
        }
    }
}
