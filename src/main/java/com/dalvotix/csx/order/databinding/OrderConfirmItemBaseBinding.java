/*
 * Abstract base for the consignee item binding. It holds the two icon views and three text views
 * handed to its constructor, plus the ConsigneeItemViewModel field a subclass binds.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.order.viewmodel.item.ConsigneeItemViewModel;

public abstract class OrderConfirmItemBaseBinding extends ViewDataBinding {
    /**
     * Left for a subclass to assign and read when it writes the views; null until then.
     */
    protected ConsigneeItemViewModel mViewModel;
    public final ImageView leftIconView;
    public final ImageView rightIconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    protected OrderConfirmItemBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView leftIconView
        , ImageView rightIconView
        , TextView titleView
        , TextView subtitleView
        , TextView valueView
        ) {
        // The view references are final and set once here, so a subclass must resolve them all
        // before this constructor runs.
        super(bindingComponent, root_, localFieldCount);
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
}
