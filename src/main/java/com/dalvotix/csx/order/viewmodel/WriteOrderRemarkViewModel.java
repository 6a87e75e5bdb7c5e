/*
 * Backs the order remark input screen: textChangeCommand rewrites countText as the current length
 * over a fixed 300, wrapped in HTML font markup, and finishCommand returns remarkText in an Intent
 * under "inputRemark" with RESULT_OK.
 */
package com.dalvotix.csx.order.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 撰写订单备注
 */

public class WriteOrderRemarkViewModel extends BaseViewModel {

    /**
     * Matches what updateCountText produces for empty text.
     */
    public ObservableField<String> countText = new ObservableField<>("<font color='#FF6060'>0</font>/300");
    public ObservableField<String> remarkText = new ObservableField<>("");
    public me.goldze.mvvmhabit.binding.a.b_2<String> textChangeCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(WriteOrderRemarkViewModel.this::updateCountText);
    public me.goldze.mvvmhabit.binding.a.b_2 finishCommand = new me.goldze.mvvmhabit.binding.a.b_2(WriteOrderRemarkViewModel.this::finishWithRemark);

    public WriteOrderRemarkViewModel(Application application) {
        super(application);
    }

    private void updateCountText(String remark) {
        // For "hello" this gives the same markup with 5 in place of 0; length counts UTF-16 chars,
        // nothing here caps input at 300, and remark must not be null.
        countText.set((String.format("<font color='#FF6060'>%s</font>/300", remark.length())));
    }

    private void finishWithRemark() {
        Intent intent = new Intent();
        // Returns remarkText, not the last string passed to updateCountText; the two are updated
        // separately.
        intent.putExtra("inputRemark", remarkText.get());
        a(Activity.RESULT_OK, intent);
    }
}
