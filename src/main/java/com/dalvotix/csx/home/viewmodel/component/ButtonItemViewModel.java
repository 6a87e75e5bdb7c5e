/*
 * Holds one button resource of a button list component for data binding, and keeps a reference
 * back to the list that owns it.
 */
package com.dalvotix.csx.home.viewmodel.component;

import android.databinding.ObservableField;

import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

import me.goldze.mvvmhabit.base.e_2;

public class ButtonItemViewModel extends e_2<HomeViewModel> {
    public ObservableField<CmsResultResponse.Resources> resources = new ObservableField<>();
    public ButtonListViewModel parent;


    public ButtonItemViewModel(ButtonListViewModel parent, CmsResultResponse.Resources resources) {
        // Uses the list's home model, so each button binds against the same page model as its
        // list.
        super(parent.getModel());
        this.parent = parent;
        this.resources.set(resources);
    }
}
