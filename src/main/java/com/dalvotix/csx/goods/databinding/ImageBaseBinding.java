/*
 * Abstract base that only holds the KeywordItemViewModel; ImageBinding sets it and binds its
 * keyword to an ImageView.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ImageBaseBinding extends ViewDataBinding {
    protected com.dalvotix.csx.goods.viewmodel.item.KeywordItemViewModel viewModel;

    protected ImageBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
