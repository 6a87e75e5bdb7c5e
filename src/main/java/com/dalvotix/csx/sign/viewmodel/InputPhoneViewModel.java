/*
 * Holds the phone and verification-code text as observable fields, both starting empty and never
 * null, for two-way binding; subclasses read them.
 */
package com.dalvotix.csx.sign.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class InputPhoneViewModel extends BaseViewModel {

    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> codeText = new ObservableField<>("");

    public InputPhoneViewModel(Application application) {
        super(application);
    }
}
