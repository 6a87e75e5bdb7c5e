/*
 * Tracks whether the phone and verification-code fields are non-empty as two bits in validMask,
 * and enables the submit button only when both bits are set. Two InputTextWatcher instances, each
 * tagged with its bit, update the mask and the related widgets on every keystroke. Taps on the
 * code button and the clear button are routed through onClick.
 */
package com.dalvotix.csx.sign.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.ui.widget.SimpleTextWatcher;
import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.SignConstants;
import com.dalvotix.csx.sign.binding.RegisterViewBinding;
import com.dalvotix.csx.sign.viewmodel.RegisterViewModel;

public class RegisterActivity extends BaseActivity<RegisterViewBinding, RegisterViewModel> implements View.OnClickListener {

    /**
     * Each input owns one bit of validMask, so the two flags are tracked independently of each
     * other.
     */
    public final int phoneBit = 0b0001;
    public final int codeBit  = 0b0010;
    /**
     * The state shared by both watchers: bit 0b0001 is set while the phone field is non-empty, and
     * bit 0b0010 while the code field is.
     */
    public       int validMask      = 0b0000;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.sign_register_activity;
    }

    @Override
    public int initVariableId() {
        return SignConstants.MODE_EDIT;
    }

    @Override
    public void initData() {
        binding.includeInputPhone.tvVerificationCodeBtn.setOnClickListener(this);
        binding.includeInputPhone.ivClearPhone.setOnClickListener(this);

        // The bit passed in here is how the shared watcher class tells which field it is watching.
        binding.includeInputPhone.etPhone.addTextChangedListener(new InputTextWatcher(phoneBit));
        binding.includeInputPhone.etVerificationCode.addTextChangedListener(new InputTextWatcher(codeBit));
    }

    @Override
    public void onClick(View v) {
        int viewResId = v.getId();
        // The countdown starts and focus moves to the code field before the request goes out, and
        // this happens whether or not the send succeeds.
        if (viewResId == R.id.tv_verification_code_btn) {
            binding.includeInputPhone.tvVerificationCodeBtn.startCountDown();
            binding.includeInputPhone.etVerificationCode.requestFocus();
            viewModel.sendVerifyCode(binding.includeInputPhone.etPhone.getPhoneText());
        } else if (viewResId == R.id.iv_clear_phone) {
            binding.includeInputPhone.etPhone.setText("");
        }
    }

    private void updateSubmitEnabled() {
        // 检验所有输入是否合法
        binding.tvSubmit.setEnabled(validMask == 0b0011);
    }

    /**
     * Recomputes one bit of validMask from the emptiness of its field, then refreshes the submit
     * button.
     */
    private class InputTextWatcher extends SimpleTextWatcher {

        private int inputIndex;

        private InputTextWatcher(int index) {
            this.inputIndex = index;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any inputIndex other than phoneBit is treated as the code field.
            if (inputIndex == phoneBit) {
                // 手机号输入合法性验证
                validMask = TextUtils.isEmpty(s) ? validMask & ~phoneBit : validMask | phoneBit;
                binding.includeInputPhone.ivClearPhone.setVisibility((validMask & phoneBit) == phoneBit ? View.VISIBLE : View.GONE);
                // The code button is enabled only when the raw text is exactly 13 characters long,
                // which is stricter than the non-empty test used for the mask.
                binding.includeInputPhone.tvVerificationCodeBtn.setEnabled(s.length() == 13);
            } else {
                // 验证码输入合法性验证
                validMask = TextUtils.isEmpty(s) ? validMask & ~codeBit : validMask | codeBit;
            }
            updateSubmitEnabled();
        }
    }
}
