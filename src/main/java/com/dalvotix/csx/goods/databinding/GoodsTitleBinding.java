/*
 * Abstract binding base that keeps the title TextView passed in by a subclass, plus a
 * CategoryTreeItemViewModel slot that nothing in this class assigns.
 */
package com.dalvotix.csx.goods.databinding;

import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.goods.viewmodel.item.CategoryTreeItemViewModel;

public abstract class GoodsTitleBinding extends android.databinding.ViewDataBinding {
    public final android.widget.TextView titleView;

    protected CategoryTreeItemViewModel mViewModel;

    protected GoodsTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
