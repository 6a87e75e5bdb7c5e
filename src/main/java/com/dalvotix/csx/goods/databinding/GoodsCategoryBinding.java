/*
 * Abstract data binding base for a layout bound to one SearchKeywordItemViewModel, with no view
 * references of its own.
 */
package com.dalvotix.csx.goods.databinding;

import android.view.View;

import com.dalvotix.csx.goods.viewmodel.item.SearchKeywordItemViewModel;

public abstract class GoodsCategoryBinding extends android.databinding.ViewDataBinding {

    /**
     * Held for subclasses to assign and read; nothing in this class sets it.
     */
    protected SearchKeywordItemViewModel mViewModel;

    protected GoodsCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
