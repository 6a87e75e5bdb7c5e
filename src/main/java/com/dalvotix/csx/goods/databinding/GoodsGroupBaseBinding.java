/*
 * Abstract base that holds the GoodsGroupItemViewModel and the two TextViews that
 * GoodsGroupBinding fills from it; the binding logic itself lives in that subclass.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class GoodsGroupBaseBinding extends ViewDataBinding {
    protected com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel viewModel;
    public final TextView codeText;
    public final TextView flagText;

    protected GoodsGroupBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView codeText, TextView flagText) {
        super(bindingComponent, root, localFieldCount);
        this.codeText = codeText;
        this.flagText = flagText;
    }

}
