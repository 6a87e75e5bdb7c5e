/*
 * One two-image row: it copies the parent's whole resource list into its own observable list and
 * records the index of its pair's first image within that list.
 */
package com.dalvotix.csx.home.viewmodel.component;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.e_2;

public class Image2ItemViewModel extends e_2<HomeViewModel> {
    public ObservableList<CmsResultResponse.Resources> resources = new ObservableArrayList<>();
    public ComponentViewModel parent;
    public int position;

    public Image2ItemViewModel(ComponentViewModel parent, List<CmsResultResponse.Resources> resources, int position) {
        super(parent.getModel());
        this.parent = parent;
        // addAll copies the element references, so later changes to the parent's list do not
        // change this row's list.
        this.resources.addAll(resources);
        this.position = position;
    }
}
