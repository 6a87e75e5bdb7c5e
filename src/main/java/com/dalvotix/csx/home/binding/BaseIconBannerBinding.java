/*
 * Abstract base for a notice-style item binding. It holds the icon ImageView and the
 * TextBannerView that a subclass locates in its layout, plus a ComponentViewModel slot the
 * subclass sets and reads.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.superluo.textbannerlibrary.TextBannerView;
import com.dalvotix.csx.home.viewmodel.component.ComponentViewModel;

public abstract class BaseIconBannerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextBannerView bannerTextView;
    // variables
    protected ComponentViewModel viewModel;


    /**
     * Both views arrive already mapped from the layout and are stored as final fields, so every
     * later binding pass works on the same instances.
     */
    protected BaseIconBannerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconView, TextBannerView bannerTextView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.bannerTextView = bannerTextView;
    }
}
