/*
 * Second step of the shop form, which edits the ShopInfoRequest taken from the intent in place.
 * The shop name field writes basic.shopName and sets shopNameFlag. The invitation code field
 * writes bdCode and leaves the mask as it is. Shop info from the view model shows the category and
 * sets bdCodeFlag from whether it is empty, and the upload button needs both bits.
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
import com.dalvotix.csx.sign.binding.RegStoreInfo2Binding;
import com.dalvotix.csx.sign.bean.request.ShopInfoRequest;
import com.dalvotix.csx.sign.viewmodel.RegStoreInfo2ViewModel;

/**
 * 描述：门店信息填写activity
 */
public class RegStoreInfo2Activity extends BaseActivity<RegStoreInfo2Binding, RegStoreInfo2ViewModel> {

    /**
     * Next is enabled only at 0b11. shopNameFlag comes from etInputYourName text, and bdCodeFlag comes
     * from a non-empty loaded category.
     */
    public final int shopNameFlag = 0b01;
    public final int bdCodeFlag = 0b10;
    public int validMask = 0;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.sign_reg_store_info2_activity;
    }

    @Override
    public int initVariableId() {
        return SignConstants.MODE_EDIT;
    }

    @Override
    public void initData() {
        // Watchers write into this object, so it must be set before they are added below.
        viewModel.shopInfo = getIntent().getParcelableExtra("key_store_info");

        binding.etInputYourName.addTextChangedListener(new RegStoreInfo2TextWatcher(shopNameFlag));
        // This watcher only copies the text into shopInfo.bdCode; it never changes validMask or
        // the button.
        binding.etInputInvitationCode.addTextChangedListener(new RegStoreInfo2TextWatcher(bdCodeFlag));

        viewModel.shopInfoLiveData.observe(this, new Observer<ShopInfoRequest>() {
            @Override
            public void onChanged(ShopInfoRequest regSupermarketBasicParamsBean) {
                showShopInfo(regSupermarketBasicParamsBean);
            }

            public void showShopInfo(ShopInfoRequest bean){
                if (bean == null) {
                    return;
                }
                // bean.basic is read without a check, so the observer relies on basic being
                // present when a bean arrives.
                binding.tvCategory.setText(bean.basic.classify);
                // bdCodeFlag follows the category, not the bdCode typed in etInputInvitationCode.
                validMask = TextUtils.isEmpty(bean.basic.classify) ? (validMask & (~bdCodeFlag)) : (validMask | bdCodeFlag);
                updateUploadEnabled();
            }
        });
    }

    private class RegStoreInfo2TextWatcher extends SimpleTextWatcher {

        private int fieldType;

        private RegStoreInfo2TextWatcher(int fieldType) {
            this.fieldType = fieldType;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (fieldType == bdCodeFlag) {
                // Edits made while shopInfo is null are dropped rather than stored.
                if (viewModel.shopInfo != null){
                    viewModel.shopInfo.bdCode = s.toString();
                }
            } else {
                if (viewModel.shopInfo != null){
                    viewModel.shopInfo.basic.shopName = s.toString();
                }
                // Typing "A" with a loaded category gives 0b01 | 0b10 = 0b11, which enables
                // upload.
                validMask = TextUtils.isEmpty(s) ? (validMask & (~shopNameFlag)) : (validMask | shopNameFlag);
                updateUploadEnabled();
            }
        }
    }

    private void updateUploadEnabled() {
        // 0b11 needs a shop name and a non-empty category.
        binding.tvUploadFace.setEnabled(validMask == 0b11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
    }
}
