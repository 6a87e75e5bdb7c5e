/*
 * Item view model holding one text string in an observable field, set once in the constructor,
 * with the parent BaseViewModel passed to the e_2 superclass.
 */
package com.dalvotix.csx.order.viewmodel;

import android.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.e_2;

public class TextItemViewModel extends e_2<BaseViewModel> {

    public ObservableField<String> text = new ObservableField<>();

    public TextItemViewModel(BaseViewModel viewModel, String content) {
        super(viewModel);
        text.set(content);
    }
}
