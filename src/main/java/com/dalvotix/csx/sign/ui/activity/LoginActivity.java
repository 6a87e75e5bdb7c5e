/*
 * Login screen that enables its button only when both the phone field and the code field hold
 * text. Each field has its own watcher that sets or clears one bit of inputState, so any change
 * rechecks the button. The code button starts a countdown, moves focus to the code field and asks
 * the view model to send a code for the entered phone. A d_2 instance, registered in initData and
 * released in onDestroy, scrolls the form to the login button through its sized callback.
 */
package com.dalvotix.csx.sign.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.ui.widget.SimpleTextWatcher;
import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.SignConstants;
import com.dalvotix.csx.sign.binding.LoginViewBinding;
import com.dalvotix.csx.sign.viewmodel.LoginViewModel;

import me.goldze.mvvmhabit.d.d_2;

/** 描述：登录页
 *
 */
public class LoginActivity extends BaseActivity<LoginViewBinding, LoginViewModel> implements View.OnClickListener {

    /**
     * Bit flags for inputState: bit 1 means the phone field is non-empty and bit 2 means the code
     * field is non-empty.
     */
    public final int phoneFlag = 1;
    public final int codeFlag = 2;
    public int inputState = 0;

    private d_2 keyboardHelper;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.sign_login_activity;
    }

    @Override
    public int initVariableId() {
        return SignConstants.MODE_EDIT;
    }

    @Override
    public void initData() {
        binding.includeInputPhone.tvVerificationCodeBtn.setOnClickListener(this);
        binding.includeInputPhone.ivClearPhone.setOnClickListener(this);

        binding.includeInputPhone.etPhone.addTextChangedListener(new LoginTextWatcher(phoneFlag));
        binding.includeInputPhone.etVerificationCode.addTextChangedListener(new LoginTextWatcher(codeFlag));

        binding.loginTitle.setVisibility(View.GONE);


        keyboardHelper = new d_2();
        keyboardHelper.a(this, new d_2.a_2() {

            @Override
            public void a(int keyboardHeight) {
                // Scrolls so the login button's top Y offset lines up with the top of the scroll
                // container.
                binding.scrollContainer.smoothScrollTo(0, (int) binding.loginButton.getY());
            }

            @Override
            public void a() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(); it releases what keyboardHelper.a(this, ...) registered in
        // initData.
        keyboardHelper.a();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_verification_code_btn) {
            // The countdown starts and focus moves before the request is sent, whatever its
            // result.
            binding.includeInputPhone.tvVerificationCodeBtn.startCountDown();
            binding.includeInputPhone.etVerificationCode.requestFocus();
            viewModel.sendVerifyCode(binding.includeInputPhone.etPhone.getPhoneText());
        } else if (id == R.id.iv_clear_phone) {
            binding.includeInputPhone.etPhone.setText("");
        }

    }

    private void updateLoginEnabled() {
        // 3 equals phoneFlag | codeFlag, so both fields must be non-empty.
        binding.loginButton.setEnabled(inputState == 3);
    }

    @Override
    protected boolean isStatusEnabled() {
        return false;
    }

    private class LoginTextWatcher extends SimpleTextWatcher {

        private int fieldType;

        private LoginTextWatcher(int fieldType) {
            this.fieldType = fieldType;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (fieldType == phoneFlag) {
                // Clearing the phone field from state 3 gives 3 & ~1 = 2, which hides the clear
                // icon and disables login.
                inputState = TextUtils.isEmpty(s) ? (inputState & (~phoneFlag)) : (inputState | phoneFlag);
                binding.includeInputPhone.ivClearPhone.setVisibility((inputState & phoneFlag) == phoneFlag ? View.VISIBLE : View.GONE);
                // The code button is enabled only at exactly 13 characters, counted from the raw
                // field text.
                binding.includeInputPhone.tvVerificationCodeBtn.setEnabled(s.length() == 13);
            } else {
                inputState = TextUtils.isEmpty(s) ? (inputState & (~codeFlag)) : (inputState | codeFlag);
            }
            updateLoginEnabled();
        }
    }
}
