/*
 * Holds one image resource of a single-image component. Its click command passes that resource to
 * the parent's bindResources, which sends it to onResourceClick together with the parent's
 * component.
 */
package com.dalvotix.csx.home.viewmodel.component;

import android.databinding.ObservableField;

import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

import me.goldze.mvvmhabit.base.e_2;
import me.goldze.mvvmhabit.binding.a.b_2;

public class Image1ItemViewModel extends e_2<HomeViewModel> {
    public ObservableField<CmsResultResponse.Resources> resources = new ObservableField<>();
    /**
     * The lambda reads resources at click time, so a later set on resources changes which resource
     * is reported.
     */
    public b_2 command = new b_2(() -> onClick());
    public ComponentViewModel parent;

    public Image1ItemViewModel(ComponentViewModel parent, CmsResultResponse.Resources resources) {
        super(parent.getModel());
        this.parent = parent;
        this.resources.set(resources);
    }

    private void onClick() {
        parent.bindResources(resources.get());
    }
}
